/*
 * Holds a device's custom active and reactive power regulation settings, reads them from the
 * device, writes them back, and keeps a table of reference values for each country. fetch takes
 * the enable flag from the AI custom settings group. It then fills the scalar fields from one
 * CONFIG_AI_CUSTOM_APR reply and one CONFIG_AI_CUSTOM_APR_EXT reply, and fills each country entry:
 * from the device for regular countries, from the constant table for custom ones. apply writes the
 * flag back into the AI custom settings group and sends the same two message types. They carry
 * this group's fields when the flag is nonzero, and the constant reference values for the device's
 * country when it is zero. The power type fixed at construction selects which constant reference
 * values are used everywhere.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.GroupCopyException;
import com.galneto.powerrouter.core.exception.GroupValidationException;
import com.galneto.powerrouter.core.exception.ReflectionUtilException;
import com.galneto.powerrouter.core.util.ReflectionUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All settings are boxed Longs that start as null, so a newly constructed group carries no values
 * until fetch, getDefaultInstance or the setters fill them. apply relies on the base class's
 * isEmpty and isValidToApply to decide whether the current values may be sent at all.
 */
public class ActivePowerRegulationPriscillaExtGroup extends
		AbstractConfigurationGroup<ActivePowerRegulationPriscillaExtGroup> {

	/**
	 * String names for settings of this group; most of them equal the name of a field declared
	 * below, for example normalConnectGradient, while a few, such as overFrequencyMethod, have no
	 * field of that name here.
	 */
	public static final String CUSTOM_ACTIVE_POWER_REGULATION_ENABLED = "customActivePowerRegulationEnabled";
	public static final String NORMAL_CONNECT_GRADIENT = "normalConnectGradient";
	public static final String TRIPPED_CONNECT_GRADIENT = "trippedConnectGradient";
	public static final String SHORT_TRIPPED_CONNECT_GRADIENT = "shortTrippedConnectGradient";
	public static final String OVER_FREQUENCY_ACTIVATE_LEVEL = "overFrequencyActivateLevel";
	public static final String OVER_FREQUENCY_METHOD = "overFrequencyMethod";
	public static final String OVER_FREQUENCY_REDUCTION_SLOPE = "overFrequencyReductionSlope";
	public static final String OVER_FREQUENCY_MAX_VALID_FREQUENCY = "overFrequencyMaxValidFrequency";
	public static final String OVER_FREQUENCY_MIN_VALID_FREQUENCY = "overFrequencyMinValidFrequency";
	public static final String OVER_FREQUENCY_VALID_PERIOD = "overFrequencyValidPeriod";
	public static final String OVER_FREQUENCY_RECOVER_PERCENTAGE_A = "overFrequencyRecoverPercentageA";
	public static final String OVER_FREQUENCY_RECOVER_SLOPE_A ="overFrequencyRecoverSlopeA";
	public static final String OVER_FREQUENCY_RECOVER_SLOPE_B ="overFrequencyRecoverSlopeB";
	public static final String REACTIVE_POWER_POINT_0_FACTOR = "reactivePowerPoint0Factor";
	public static final String REACTIVE_POWER_POINT_0_COS_PHI = "reactivePowerPoint0CosPhi";
	public static final String REACTIVE_POWER_POINT_1_FACTOR = "reactivePowerPoint1Factor";
	public static final String REACTIVE_POWER_POINT_1_COS_PHI = "reactivePowerPoint1CosPhi";
	public static final String REACTIVE_POWER_POINT_2_FACTOR = "reactivePowerPoint2Factor";
	public static final String REACTIVE_POWER_POINT_2_COS_PHI = "reactivePowerPoint2CosPhi";
	public static final String REACTIVE_POWER_POINT_3_FACTOR = "reactivePowerPoint3Factor";
	public static final String REACTIVE_POWER_POINT_3_COS_PHI = "reactivePowerPoint3CosPhi";
	public static final String REACTIVE_POWER_ACTIVATE_LEVEL = "reactivePowerActivateLevel";
	public static final String REACTIVE_POWER_DEACTIVATE_LEVEL = "reactivePowerDeactivateLevel";
	public static final String REACTIVE_POWER_ACTIVATE_METHOD = "reactivePowerActivateMethod";
	public static final String REACTIVE_POWER_MAX_VA = "reactivePowerMaxVa";
	public static final String ACTIVE_POWER_REGULATION_REF_VALUES = "activePowerRegulationRefValues";
	public static final String DEFAULT_INSTANCE = "defaultInstance";

	/**
	 * Country whose reference values seed the scalar fields of a default instance; the per-country
	 * entries of that instance are still filled for every country separately.
	 */
	private static final DeviceCountry DEFAULT_COUNTRY = DeviceCountry.GERMANY;
	/**
	 * Power type used when getDefaultInstance is called without one.
	 */
	private static final DevicePowerType DEFAULT_POWER_TYPE = DevicePowerType.PR50;
	/**
	 * Returned for both the fetch order and the apply order, so this group holds position 3070 in
	 * both sequences.
	 */
	private static final int ORDER = 3070;
	/**
	 * Passed to DeviceCountry.getRegularAndCustomCountries, which decides which countries get an
	 * entry in the reference value table.
	 */
	private static final int MAX_CUSTOM_COUNTRY_CODE = 2;
	private static final Logger LOGGER = LoggerFactory.getLogger(ActivePowerRegulationPriscillaExtGroup.class);

	/**
	 * Zero selects the constant reference values in apply, and any other value selects this
	 * group's own fields; it mirrors the flag held by the AI custom settings group, being read
	 * from it in fetch and written back to it in apply.
	 */
	private Long customActivePowerRegulationEnabled;
	/**
	 * The fields from here to reactivePowerMaxVa are filled from a CONFIG_AI_CUSTOM_APR reply and
	 * are sent back in a CONFIG_AI_CUSTOM_APR change only when the custom flag is nonzero.
	 */
	private Long normalConnectGradient;
	private Long trippedConnectGradient;
	private Long shortTrippedConnectGradient;
	private Long reactivePowerPoint0Factor;
	private Long reactivePowerPoint0CosPhi;
	private Long reactivePowerPoint1Factor;
	private Long reactivePowerPoint1CosPhi;
	private Long reactivePowerPoint2Factor;
	private Long reactivePowerPoint2CosPhi;
	private Long reactivePowerPoint3Factor;
	private Long reactivePowerPoint3CosPhi;
	private Long reactivePowerActivateLevel;
	private Long reactivePowerDeactivateLevel;
	private Long reactivePowerActivateMethod;
	private Long reactivePowerMaxVa;
	/**
	 * Final, so copy must pass it to the constructor; it is the second key, after the country, for
	 * every lookup in APRVersion5RefValuesConstsMap.
	 */
	private final DevicePowerType powerType;
	/**
	 * One entry per country returned for MAX_CUSTOM_COUNTRY_CODE, created in the constructor;
	 * callers change the entries in place rather than replacing the map, except copy, which
	 * installs a fresh map.
	 */
	private Map<DeviceCountry, APRVersion5RefValues> activePowerRegulationRefValues;

	/**
	 * The fields from here to frequencyValidPeriod travel in the CONFIG_AI_CUSTOM_APR_EXT
	 * messages, filled from its reply in fetch and sent in its change in apply when the custom
	 * flag is nonzero.
	 */
	private Long overFrequencyActivationDelay;
	private Long overFrequencyFActivate;
	private Long overFrequencyFEndpoint;
	private Long overFrequencyPEndpoint;
	private Long overFrequencyRecoverPercentageA;
	private Long overFrequencyRecoverSlopeA;
	private Long overFrequencyRecoverSlopeB;
	private Long overFrequencyReductionSlope;
	private Long underFrequencyActivationDelay;
	private Long underFrequencyFEndpoint;
	private Long underFrequencyFActivate;
	private Long underFrequencyPEndpoint;
	private Long underFrequencyRecoverPercentageA;
	private Long underFrequencyRecoverSlopeA;
	private Long underFrequencyRecoverSlopeB;
	private Long frequencyConfig;
	private Long frequencyValidMin;
	private Long frequencyValidMax;
	private Long frequencyValidPeriod;

	/**
	 * Builds the country table with an empty APRVersion5RefValues for each country, so later loops
	 * can fill entries without checking whether a key exists; every scalar field stays null.
	 */
	public ActivePowerRegulationPriscillaExtGroup(DevicePowerType powerType) {
		super(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
		this.powerType = powerType;
		activePowerRegulationRefValues = new HashMap<DeviceCountry, APRVersion5RefValues>();
		for (DeviceCountry country : DeviceCountry.getRegularAndCustomCountries(MAX_CUSTOM_COUNTRY_CODE)) {
			activePowerRegulationRefValues.put(country, new APRVersion5RefValues(country));
		}
	}

	/**
	 * Same as getDefaultInstance(PR50).
	 */
	public static ActivePowerRegulationPriscillaExtGroup getDefaultInstance() throws DeviceConfigurationException {
		return getDefaultInstance(DEFAULT_POWER_TYPE);
	}

	/**
	 * The scalar fields come from the constant values for Germany at the given power type, while
	 * each country entry is filled from the constant values for its own country. The result never
	 * contacts a device, and any DeviceConfigurationException from the lookups reaches the caller
	 * unchanged.
	 */
	public static ActivePowerRegulationPriscillaExtGroup getDefaultInstance(DevicePowerType powerType) throws DeviceConfigurationException {
		ActivePowerRegulationPriscillaExtGroup defaultInstance = new ActivePowerRegulationPriscillaExtGroup(powerType);

		// The flag is copied from the AI custom settings group's own default, so the two groups
		// start with the same value.
		defaultInstance.setCustomActivePowerRegulationEnabled(AiCustomSettingsGroup.getDefaultInstance().getCustomActivePowerRegulationEnabled());

		APRVersion5RefValues refValues = APRVersion5RefValuesConstsMap.getRefValues(DEFAULT_COUNTRY, powerType);
		defaultInstance.setNormalConnectGradient(refValues.getNormalConnectGradient());
		defaultInstance.setTrippedConnectGradient(refValues.getTrippedConnectGradient());
		defaultInstance.setShortTrippedConnectGradient(refValues.getShortTrippedConnectGradient());
		defaultInstance.setReactivePowerPoint0Factor(refValues.getReactivePowerPoint0Factor());
		defaultInstance.setReactivePowerPoint0CosPhi(refValues.getReactivePowerPoint0CosPhi());
		defaultInstance.setReactivePowerPoint1Factor(refValues.getReactivePowerPoint1Factor());
		defaultInstance.setReactivePowerPoint1CosPhi(refValues.getReactivePowerPoint1CosPhi());
		defaultInstance.setReactivePowerPoint2Factor(refValues.getReactivePowerPoint2Factor());
		defaultInstance.setReactivePowerPoint2CosPhi(refValues.getReactivePowerPoint2CosPhi());
		defaultInstance.setReactivePowerPoint3Factor(refValues.getReactivePowerPoint3Factor());
		defaultInstance.setReactivePowerPoint3CosPhi(refValues.getReactivePowerPoint3CosPhi());
		defaultInstance.setReactivePowerActivateLevel(refValues.getReactivePowerActivateLevel());
		defaultInstance.setReactivePowerDeactivateLevel(refValues.getReactivePowerDeactivateLevel());
		defaultInstance.setReactivePowerActivateMethod(refValues.getReactivePowerActivateMethod());
		defaultInstance.setReactivePowerMaxVa(refValues.getReactivePowerMaxVa());

		defaultInstance.setFrequencyConfig(refValues.getFrequencyConfig());
		defaultInstance.setFrequencyValidMin(refValues.getFrequencyValidMin());
		defaultInstance.setFrequencyValidMax(refValues.getFrequencyValidMax());
		defaultInstance.setFrequencyValidPeriod(refValues.getFrequencyValidPeriod());
		defaultInstance.setOverFrequencyRecoverPercentageA(refValues.getOverFrequencyRecoverPercentageA());
		defaultInstance.setOverFrequencyRecoverSlopeA(refValues.getOverFrequencyRecoverSlopeA());
		defaultInstance.setOverFrequencyRecoverSlopeB(refValues.getOverFrequencyRecoverSlopeB());
		defaultInstance.setOverFrequencyFActivate(refValues.getOverFrequencyFActivate());
		defaultInstance.setOverFrequencyFEndpoint(refValues.getOverFrequencyFEndpoint());
		defaultInstance.setOverFrequencyPEndpoint(refValues.getOverFrequencyPEndpoint());
		defaultInstance.setOverFrequencyReductionSlope(refValues.getOverFrequencyReductionSlope());
		defaultInstance.setOverFrequencyActivationDelay(refValues.getOverFrequencyActivationDelay());
		defaultInstance.setUnderFrequencyRecoverPercentageA(refValues.getUnderFrequencyRecoverPercentageA());
		defaultInstance.setUnderFrequencyRecoverSlopeA(refValues.getUnderFrequencyRecoverSlopeA());
		defaultInstance.setUnderFrequencyRecoverSlopeB(refValues.getUnderFrequencyRecoverSlopeB());
		defaultInstance.setUnderFrequencyFActivate(refValues.getUnderFrequencyFActivate());
		defaultInstance.setUnderFrequencyFEndpoint(refValues.getUnderFrequencyFEndpoint());
		defaultInstance.setUnderFrequencyPEndpoint(refValues.getUnderFrequencyPEndpoint());
		defaultInstance.setUnderFrequencyActivationDelay(refValues.getUnderFrequencyActivationDelay());

		// Works only because getActivePowerRegulationRefValues returns the live map, so setting
		// parameters on each entry changes this instance's table.
		for (Map.Entry<DeviceCountry, APRVersion5RefValues> entry : defaultInstance.getActivePowerRegulationRefValues().entrySet()) {
			DeviceCountry country = entry.getKey();
			entry.getValue().setGroupParameters(APRVersion5RefValuesConstsMap.getRefValues(country, powerType));
		}

		return defaultInstance;
	}

	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	@Override
	public void fetch(final Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
		AiCustomSettingsGroup aiCustomSettings = findGroup(fetchingGroups, EGroupType.AI_CUSTOM_SETTINGS);
		// Takes whatever flag value the AI custom settings group holds at the moment this runs; no
		// message is sent for it here.
		customActivePowerRegulationEnabled = aiCustomSettings.getCustomActivePowerRegulationEnabled();
		try {
			CONFIG_AI_CUSTOM_APR.Response response = transportService.sendFetchMessage(new CONFIG_AI_CUSTOM_APR.Request(transportService.getDeviceVersion()));
			// A null reply leaves the previous values of these fields untouched, so on a fresh
			// group they stay null.
			if (null != response) {
				normalConnectGradient = response.getNormalConnectGradient();
				trippedConnectGradient = response.getTrippedConnectGradient();
				shortTrippedConnectGradient = response.getShortTrippedConnectGradient();
				reactivePowerPoint0Factor = response.getReactivePowerPoint0Factor();
				reactivePowerPoint0CosPhi = response.getReactivePowerPoint0CosPhi();
				reactivePowerPoint1Factor = response.getReactivePowerPoint1Factor();
				reactivePowerPoint1CosPhi = response.getReactivePowerPoint1CosPhi();
				reactivePowerPoint2Factor = response.getReactivePowerPoint2Factor();
				reactivePowerPoint2CosPhi = response.getReactivePowerPoint2CosPhi();
				reactivePowerPoint3Factor = response.getReactivePowerPoint3Factor();
				reactivePowerPoint3CosPhi = response.getReactivePowerPoint3CosPhi();
				reactivePowerActivateLevel = response.getReactivePowerActivateLevel();
				reactivePowerDeactivateLevel = response.getReactivePowerDeactivateLevel();
				reactivePowerActivateMethod = response.getReactivePowerActivateMethod();
				reactivePowerMaxVa = response.getReactivePowerMaxVa();
			}
			CONFIG_AI_CUSTOM_APR_EXT.Response response_ext = transportService.sendFetchMessage(
					new CONFIG_AI_CUSTOM_APR_EXT.Request(transportService.getDeviceVersion()));
			// Handled the same way as the base reply: on null, the extension fields keep their
			// earlier values.
			if (null != response_ext) {
				frequencyConfig = response_ext.getFrequencyConfig();
				frequencyValidMin = response_ext.getFrequencyValidMin();
				frequencyValidMax = response_ext.getFrequencyValidMax();
				frequencyValidPeriod = response_ext.getFrequencyValidPeriod();
				overFrequencyRecoverPercentageA = response_ext.getOverFrequencyRecoverPercentageA();
				overFrequencyRecoverSlopeA = response_ext.getOverFrequencyRecoverSlopeA();
				overFrequencyRecoverSlopeB = response_ext.getOverFrequencyRecoverSlopeB();
				overFrequencyFActivate = response_ext.getOverFrequencyFActivate();
				overFrequencyFEndpoint = response_ext.getOverFrequencyFEndpoint();
				overFrequencyPEndpoint = response_ext.getOverFrequencyPEndpoint();
				overFrequencyActivationDelay = response_ext.getOverFrequencyActivationDelay();
				overFrequencyReductionSlope = response_ext.getOverFrequencyReductionSlope();
				underFrequencyRecoverPercentageA = response_ext.getUnderFrequencyRecoverPercentageA();
				underFrequencyRecoverSlopeA = response_ext.getUnderFrequencyRecoverSlopeA();
				underFrequencyRecoverSlopeB = response_ext.getUnderFrequencyRecoverSlopeB();
				underFrequencyFActivate = response_ext.getUnderFrequencyFActivate();
				underFrequencyFEndpoint = response_ext.getUnderFrequencyFEndpoint();
				underFrequencyPEndpoint = response_ext.getUnderFrequencyPEndpoint();
				underFrequencyActivationDelay = response_ext.getUnderFrequencyActivationDelay();
			}
			// Custom countries are never read from the device; their entries are reset to the
			// constant values for this power type on every fetch. All other countries delegate to
			// the entry's own fetch with the same groups and transport.
			for (APRVersion5RefValues refValue : activePowerRegulationRefValues.values()) {
				if (DeviceCountry.isCustomCountry(refValue.getCountry())) {
					refValue.setGroupParameters(APRVersion5RefValuesConstsMap.getRefValues(refValue.getCountry(), powerType));
				} else {
					refValue.fetch(fetchingGroups, transportService);
				}
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
		// An empty group returns before touching the AI custom settings group, so that group's
		// flag and changed state stay as they were.
		if (isEmpty()) {
			// if group is empty, nothing to send
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		AiCustomSettingsGroup aiCustomSettings = findGroup(applyingGroups, EGroupType.AI_CUSTOM_SETTINGS);
		// Marked changed before the new flag is written into it, so that group's changed state
		// reflects the value pushed from here.
		aiCustomSettings.setChanged(true);
		aiCustomSettings.setCustomActivePowerRegulationEnabled(customActivePowerRegulationEnabled);

		CountryGroup countryGroup = findGroup(applyingGroups, EGroupType.COUNTRY);
		// Resolved before the try block, so if no country matches, the exception from
		// extractDeviceCountry reaches the caller without the rewrapping below. It is resolved
		// even when the custom branch sends this group's own fields.
		DeviceCountry country = extractDeviceCountry(countryGroup, aiCustomSettings);
		try {
			// For example, a flag of 1 sends the stored fields below, while a flag of 0 ignores
			// them and sends the constant values for the resolved country and power type.
			if (customEnabled(customActivePowerRegulationEnabled)) {
				// The same nine zero values fill the positions between the three gradients and the
				// reactive power points in both branches, so those positions never carry a field
				// of this group.
				transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_APR.Change(transportService.getDeviceVersion(),
						normalConnectGradient,
						trippedConnectGradient,
						shortTrippedConnectGradient,
						0L, 0L, 0L, 0L, 0L ,0L ,0L, 0L, 0L,
						reactivePowerPoint0Factor,
						reactivePowerPoint0CosPhi,
						reactivePowerPoint1Factor,
						reactivePowerPoint1CosPhi,
						reactivePowerPoint2Factor,
						reactivePowerPoint2CosPhi,
						reactivePowerPoint3Factor,
						reactivePowerPoint3CosPhi,
						reactivePowerActivateLevel,
						reactivePowerDeactivateLevel,
						reactivePowerActivateMethod,
						reactivePowerMaxVa));
				transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_APR_EXT.Change(transportService.getDeviceVersion(), frequencyConfig, frequencyValidMin, frequencyValidMax, frequencyValidPeriod,
						overFrequencyRecoverPercentageA, overFrequencyRecoverSlopeA, overFrequencyRecoverSlopeB, overFrequencyFActivate, overFrequencyFEndpoint,
						overFrequencyPEndpoint, overFrequencyActivationDelay, overFrequencyReductionSlope, underFrequencyRecoverPercentageA, underFrequencyRecoverSlopeA,
						underFrequencyRecoverSlopeB, underFrequencyFActivate, underFrequencyFEndpoint, underFrequencyPEndpoint, underFrequencyActivationDelay));
			} else {
				// Looked up fresh on every apply, so this branch does not depend on fetch or on
				// any value stored in this group.
				APRVersion5RefValues refValues = APRVersion5RefValuesConstsMap.getRefValues(country, powerType);
				transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_APR.Change(transportService.getDeviceVersion(),
						refValues.getNormalConnectGradient(),
						refValues.getTrippedConnectGradient(),
						refValues.getShortTrippedConnectGradient(),
						0L, 0L, 0L, 0L, 0L ,0L ,0L, 0L, 0L,
						refValues.getReactivePowerPoint0Factor(),
						refValues.getReactivePowerPoint0CosPhi(),
						refValues.getReactivePowerPoint1Factor(),
						refValues.getReactivePowerPoint1CosPhi(),
						refValues.getReactivePowerPoint2Factor(),
						refValues.getReactivePowerPoint2CosPhi(),
						refValues.getReactivePowerPoint3Factor(),
						refValues.getReactivePowerPoint3CosPhi(),
						refValues.getReactivePowerActivateLevel(),
						refValues.getReactivePowerDeactivateLevel(),
						refValues.getReactivePowerActivateMethod(),
						refValues.getReactivePowerMaxVa()));
				transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_APR_EXT.Change(transportService.getDeviceVersion(),
						refValues.getFrequencyConfig(),
						refValues.getFrequencyValidMin(),
						refValues.getFrequencyValidMax(),
						refValues.getFrequencyValidPeriod(),
						refValues.getOverFrequencyRecoverPercentageA(),
						refValues.getOverFrequencyRecoverSlopeA(),
						refValues.getOverFrequencyRecoverSlopeB(),
						refValues.getOverFrequencyFActivate(),
						refValues.getOverFrequencyFEndpoint(),
						refValues.getOverFrequencyPEndpoint(),
						refValues.getOverFrequencyActivationDelay(),
						refValues.getOverFrequencyReductionSlope(),
						refValues.getUnderFrequencyRecoverPercentageA(),
						refValues.getUnderFrequencyRecoverSlopeA(),
						refValues.getUnderFrequencyRecoverSlopeB(),
						refValues.getUnderFrequencyFActivate(),
						refValues.getUnderFrequencyFEndpoint(),
						refValues.getUnderFrequencyPEndpoint(),
						refValues.getUnderFrequencyActivationDelay()));
			}
		} catch (DeviceConfigurationException e) {
			LOGGER.error("Failed to apply group {}: {}", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Reference values requested for unsupported power type", e);
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	@Override
	public boolean isFetchValid() throws GroupValidationException {
		if (!super.isFetchValid()) {
			// problem with fetched data
			return false;
		}
		for (APRVersion5RefValues refValue : activePowerRegulationRefValues.values()) {
			if (!refValue.isFetchValid()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ActivePowerRegulationPriscillaExtGroup copy() throws GroupCopyException {
		ActivePowerRegulationPriscillaExtGroup copy = new ActivePowerRegulationPriscillaExtGroup(powerType);
		try {
			ReflectionUtil.copy(copy, this);
			// The copy is given its own map with its own entries, so changes through either object
			// stay on that object.
			Map<DeviceCountry, APRVersion5RefValues> refValuesCopy = new HashMap<DeviceCountry, APRVersion5RefValues>();
			for (Map.Entry<DeviceCountry, APRVersion5RefValues> entry : activePowerRegulationRefValues.entrySet()) {
				// Each entry is rebuilt with the same country key and its fields copied by
				// reflection, so the copy's map holds the same countries as this one.
				APRVersion5RefValues refValue = new APRVersion5RefValues(entry.getKey());
				ReflectionUtil.copy(refValue, entry.getValue());
				refValuesCopy.put(entry.getKey(), refValue);
			}
			copy.setActivePowerRegulationRefValues(refValuesCopy);
		} catch (ReflectionUtilException e) {
			throw new GroupCopyException(e);
		}
		return copy;
	}

	/**
	 * The accessors below only read or replace the stored value; nothing is checked or converted,
	 * and null is accepted.
	 */
	public Long getCustomActivePowerRegulationEnabled() {
		return customActivePowerRegulationEnabled;
	}

	/**
	 * The value set here decides in apply which of the two branches sends data, so it must be
	 * non-null by then.
	 */
	public void setCustomActivePowerRegulationEnabled(Long customActivePowerRegulationEnabled) {
		this.customActivePowerRegulationEnabled = customActivePowerRegulationEnabled;
	}

	public Long getNormalConnectGradient() {
		return normalConnectGradient;
	}

	public void setNormalConnectGradient(Long normalConnectGradient) {
		this.normalConnectGradient = normalConnectGradient;
	}

	public Long getTrippedConnectGradient() {
		return trippedConnectGradient;
	}

	public void setTrippedConnectGradient(Long trippedConnectGradient) {
		this.trippedConnectGradient = trippedConnectGradient;
	}

	public Long getShortTrippedConnectGradient() {
		return shortTrippedConnectGradient;
	}

	public void setShortTrippedConnectGradient(Long shortTrippedConnectGradient) {
		this.shortTrippedConnectGradient = shortTrippedConnectGradient;
	}

	/**
	 * The frequency accessors here feed the CONFIG_AI_CUSTOM_APR_EXT change in the custom branch;
	 * in the reference branch their stored values are not sent.
	 */
	public Long getFrequencyConfig() {
		return frequencyConfig;
	}

	public void setFrequencyConfig(Long frequencyConfig) {
		this.frequencyConfig = frequencyConfig;
	}

	public Long getFrequencyValidMin() {
		return frequencyValidMin;
	}

	public void setFrequencyValidMin(Long frequencyValidMin) {
		this.frequencyValidMin = frequencyValidMin;
	}

	public Long getFrequencyValidMax() {
		return frequencyValidMax;
	}

	public void setFrequencyValidMax(Long frequencyValidMax) {
		this.frequencyValidMax = frequencyValidMax;
	}

	public Long getFrequencyValidPeriod() {
		return frequencyValidPeriod;
	}

	public void setFrequencyValidPeriod(Long frequencyValidPeriod) {
		this.frequencyValidPeriod = frequencyValidPeriod;
	}

	/**
	 * The over- and under-frequency getters that follow come first, with the matching setters
	 * after them, unlike the get and set pairs elsewhere in the class.
	 */
	public Long getOverFrequencyActivationDelay() {
		return overFrequencyActivationDelay;
	}

	public Long getOverFrequencyFActivate() {
		return overFrequencyFActivate;
	}

	public Long getOverFrequencyFEndpoint() {
		return overFrequencyFEndpoint;
	}

	public Long getOverFrequencyPEndpoint() {
		return overFrequencyPEndpoint;
	}

	public Long getOverFrequencyRecoverPercentageA() {
		return overFrequencyRecoverPercentageA;
	}

	public Long getOverFrequencyRecoverSlopeA() {
		return overFrequencyRecoverSlopeA;
	}

	public Long getOverFrequencyRecoverSlopeB() {
		return overFrequencyRecoverSlopeB;
	}

	public Long getOverFrequencyReductionSlope() {
		return overFrequencyReductionSlope;
	}

	public Long getUnderFrequencyActivationDelay() {
		return underFrequencyActivationDelay;
	}

	public Long getUnderFrequencyFEndpoint() {
		return underFrequencyFEndpoint;
	}

	public Long getUnderFrequencyFActivate() {
		return underFrequencyFActivate;
	}

	public Long getUnderFrequencyPEndpoint() {
		return underFrequencyPEndpoint;
	}

	public Long getUnderFrequencyRecoverPercentageA() {
		return underFrequencyRecoverPercentageA;
	}

	public Long getUnderFrequencyRecoverSlopeA() {
		return underFrequencyRecoverSlopeA;
	}

	public Long getUnderFrequencyRecoverSlopeB() {
		return underFrequencyRecoverSlopeB;
	}

	/**
	 * Used by getDefaultInstance to seed the value from the default country's reference values.
	 */
	public void setOverFrequencyActivationDelay(Long overFrequencyActivationDelay) {
		this.overFrequencyActivationDelay = overFrequencyActivationDelay;
	}

	public void setOverFrequencyFActivate(Long overFrequencyFActivate) {
		this.overFrequencyFActivate = overFrequencyFActivate;
	}

	public void setOverFrequencyFEndpoint(Long overFrequencyFEndpoint) {
		this.overFrequencyFEndpoint = overFrequencyFEndpoint;
	}

	public void setOverFrequencyPEndpoint(Long overFrequencyPEndpoint) {
		this.overFrequencyPEndpoint = overFrequencyPEndpoint;
	}

	public void setOverFrequencyRecoverPercentageA(Long overFrequencyRecoverPercentageA) {
		this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
	}

	public void setOverFrequencyRecoverSlopeA(Long overFrequencyRecoverSlopeA) {
		this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
	}

	public void setOverFrequencyRecoverSlopeB(Long overFrequencyRecoverSlopeB) {
		this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
	}

	public void setOverFrequencyReductionSlope(Long overFrequencyReductionSlope) {
		this.overFrequencyReductionSlope = overFrequencyReductionSlope;
	}

	public void setUnderFrequencyActivationDelay(Long underFrequencyActivationDelay) {
		this.underFrequencyActivationDelay = underFrequencyActivationDelay;
	}

	public void setUnderFrequencyFEndpoint(Long underFrequencyFEndpoint) {
		this.underFrequencyFEndpoint = underFrequencyFEndpoint;
	}

	public void setUnderFrequencyFActivate(Long underFrequencyFActivate) {
		this.underFrequencyFActivate = underFrequencyFActivate;
	}

	public void setUnderFrequencyPEndpoint(Long underFrequencyPEndpoint) {
		this.underFrequencyPEndpoint = underFrequencyPEndpoint;
	}

	public void setUnderFrequencyRecoverPercentageA(Long underFrequencyRecoverPercentageA) {
		this.underFrequencyRecoverPercentageA = underFrequencyRecoverPercentageA;
	}

	public void setUnderFrequencyRecoverSlopeA(Long underFrequencyRecoverSlopeA) {
		this.underFrequencyRecoverSlopeA = underFrequencyRecoverSlopeA;
	}

	public void setUnderFrequencyRecoverSlopeB(Long underFrequencyRecoverSlopeB) {
		this.underFrequencyRecoverSlopeB = underFrequencyRecoverSlopeB;
	}

	/**
	 * The four reactive power points are stored as separate factor and cos phi pairs, numbered 0
	 * to 3, and are sent in that order in the base message.
	 */
	public Long getReactivePowerPoint0Factor() {
		return reactivePowerPoint0Factor;
	}

	public void setReactivePowerPoint0Factor(Long reactivePowerPoint0Factor) {
		this.reactivePowerPoint0Factor = reactivePowerPoint0Factor;
	}

	public Long getReactivePowerPoint0CosPhi() {
		return reactivePowerPoint0CosPhi;
	}

	public void setReactivePowerPoint0CosPhi(Long reactivePowerPoint0CosPhi) {
		this.reactivePowerPoint0CosPhi = reactivePowerPoint0CosPhi;
	}

	public Long getReactivePowerPoint1Factor() {
		return reactivePowerPoint1Factor;
	}

	public void setReactivePowerPoint1Factor(Long reactivePowerPoint1Factor) {
		this.reactivePowerPoint1Factor = reactivePowerPoint1Factor;
	}

	public Long getReactivePowerPoint1CosPhi() {
		return reactivePowerPoint1CosPhi;
	}

	public void setReactivePowerPoint1CosPhi(Long reactivePowerPoint1CosPhi) {
		this.reactivePowerPoint1CosPhi = reactivePowerPoint1CosPhi;
	}

	public Long getReactivePowerPoint2Factor() {
		return reactivePowerPoint2Factor;
	}

	public void setReactivePowerPoint2Factor(Long reactivePowerPoint2Factor) {
		this.reactivePowerPoint2Factor = reactivePowerPoint2Factor;
	}

	public Long getReactivePowerPoint2CosPhi() {
		return reactivePowerPoint2CosPhi;
	}

	public void setReactivePowerPoint2CosPhi(Long reactivePowerPoint2CosPhi) {
		this.reactivePowerPoint2CosPhi = reactivePowerPoint2CosPhi;
	}

	public Long getReactivePowerPoint3Factor() {
		return reactivePowerPoint3Factor;
	}

	public void setReactivePowerPoint3Factor(Long reactivePowerPoint3Factor) {
		this.reactivePowerPoint3Factor = reactivePowerPoint3Factor;
	}

	public Long getReactivePowerPoint3CosPhi() {
		return reactivePowerPoint3CosPhi;
	}

	public void setReactivePowerPoint3CosPhi(Long reactivePowerPoint3CosPhi) {
		this.reactivePowerPoint3CosPhi = reactivePowerPoint3CosPhi;
	}

	public Long getReactivePowerActivateLevel() {
		return reactivePowerActivateLevel;
	}

	public void setReactivePowerActivateLevel(Long reactivePowerActivateLevel) {
		this.reactivePowerActivateLevel = reactivePowerActivateLevel;
	}

	public Long getReactivePowerDeactivateLevel() {
		return reactivePowerDeactivateLevel;
	}

	public void setReactivePowerDeactivateLevel(Long reactivePowerDeactivateLevel) {
		this.reactivePowerDeactivateLevel = reactivePowerDeactivateLevel;
	}

	public Long getReactivePowerActivateMethod() {
		return reactivePowerActivateMethod;
	}

	public void setReactivePowerActivateMethod(Long reactivePowerActivateMethod) {
		this.reactivePowerActivateMethod = reactivePowerActivateMethod;
	}

	public Long getReactivePowerMaxVa() {
		return reactivePowerMaxVa;
	}

	public void setReactivePowerMaxVa(Long reactivePowerMaxVa) {
		this.reactivePowerMaxVa = reactivePowerMaxVa;
	}

	/**
	 * Returns the field itself rather than a copy, so changes to the returned map or its entries
	 * change this group; getDefaultInstance relies on this to fill the entries.
	 */
	public Map<DeviceCountry, APRVersion5RefValues> getActivePowerRegulationRefValues() {
		return activePowerRegulationRefValues;
	}

	/**
	 * The argument is unboxed for the comparison, so it must be non-null. For example, 2L gives
	 * true and 0L gives false.
	 */
	private boolean customEnabled(Long customActivePowerRegulationEnabled) {
		return customActivePowerRegulationEnabled != 0L;
	}

	/**
	 * Private, with copy as its only caller; it installs the freshly built map that gives the copy
	 * a table of its own.
	 */
	private void setActivePowerRegulationRefValues(Map<DeviceCountry, APRVersion5RefValues> activePowerRegulationRefValues) {
		this.activePowerRegulationRefValues = activePowerRegulationRefValues;
	}

	/**
	 * Combines the country group's code with the AI custom settings group's custom country code. A
	 * pair that DeviceCountry.getByCodes cannot match gives null, which becomes a
	 * DeviceConfigurationException, so apply never proceeds without a country.
	 */
	private DeviceCountry extractDeviceCountry(CountryGroup countryGroup, AiCustomSettingsGroup aiCustomSettingsGroup) throws DeviceConfigurationException {
		LOGGER.debug("Country code: {}, custom country code: {}", countryGroup.getCountryCode(), aiCustomSettingsGroup.getCustomCountryCode());
		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), aiCustomSettingsGroup.getCustomCountryCode());
		if (null == country) {
			throw new DeviceConfigurationException("Could not determine device country from country code and custom country code");
		}
		return country;
	}

}
