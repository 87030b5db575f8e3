/*
 * Holds one configuration group: a custom-enable flag, twenty-four Long regulation parameters, and
 * one reference-value object per country. fetch copies the flag from the AI custom settings group
 * and reads the parameters from the device in one CONFIG_AI_CUSTOM_APR request. It then fills each
 * country's reference values, from constants for custom countries and from the device for the
 * others. apply hands the flag back to the AI custom settings group and sends one
 * CONFIG_AI_CUSTOM_APR change. That change carries either this group's own values or the constant
 * reference set for the resolved country and power type. The AI custom settings group must be in
 * the passed collection for both calls, and apply also needs the country group.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValuesConstsMap;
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
 * Parameterised with itself so that the overridden copy can return this concrete type.
 */
public class ActivePowerRegulationPriscillaGroup extends AbstractConfigurationGroup<ActivePowerRegulationPriscillaGroup>
{
    /**
     * Each string equals the name of the matching field declared below, so code that addresses
     * fields by name stays in step with them; renaming a field means changing its constant as
     * well.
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
    public static final String OVER_FREQUENCY_RECOVER_SLOPE_A = "overFrequencyRecoverSlopeA";
    public static final String OVER_FREQUENCY_RECOVER_SLOPE_B = "overFrequencyRecoverSlopeB";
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

    /**
     * Names the per-country map field, in the same way as the parameter constants above.
     */
    public static final String ACTIVE_POWER_REGULATION_REF_VALUES = "activePowerRegulationRefValues";

    public static final String DEFAULT_INSTANCE = "defaultInstance";

    /**
     * Used only for the top-level parameter values in getDefaultInstance; the per-country entries
     * are filled from their own country's constants.
     */
    private static final DeviceCountry DEFAULT_COUNTRY = DeviceCountry.GERMANY;
    /**
     * Used only by the no-argument getDefaultInstance.
     */
    private static final DevicePowerType DEFAULT_POWER_TYPE = DevicePowerType.PR50;

    /**
     * Returned by both getFetchOrderNumber and getApplyOrderNumber, so this group sits at the same
     * position in fetch and apply sequences.
     */
    private static final int ORDER = 3070;
    /**
     * Passed to DeviceCountry.getRegularAndCustomCountries in the constructor; it decides which
     * custom countries get a map entry besides the regular ones.
     */
    private static final int MAX_CUSTOM_COUNTRY_CODE = 2;

    private static final Logger LOGGER = LoggerFactory.getLogger(ActivePowerRegulationPriscillaGroup.class);

    /**
     * Nonzero makes apply send this group's own values, zero makes it send the constant reference
     * set. It is read from and written to the AI custom settings group and is not part of this
     * group's own message.
     */
    private Long customActivePowerRegulationEnabled;
    /**
     * The parameters start null and are set by getDefaultInstance, the setters or fetch. fetch
     * leaves them unchanged when the device returns no response, and apply sends them unchanged
     * when the custom flag is nonzero.
     */
    private Long normalConnectGradient;
    private Long trippedConnectGradient;
    private Long shortTrippedConnectGradient;
    private Long overFrequencyActivateLevel;
    private Long overFrequencyMethod;
    private Long overFrequencyReductionSlope;
    private Long overFrequencyMaxValidFrequency;
    private Long overFrequencyMinValidFrequency;
    private Long overFrequencyValidPeriod;
    private Long overFrequencyRecoverPercentageA;
    private Long overFrequencyRecoverSlopeA;
    private Long overFrequencyRecoverSlopeB;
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
     * Fixed at construction. It selects which constant reference set getRefValues returns in
     * getDefaultInstance, fetch and apply, and it is passed on to copies.
     */
    private final DevicePowerType powerType;
    /**
     * One entry per regular and custom country, created in the constructor. It is not final
     * because copy installs a deep-copied map on the new instance.
     */
    private Map<DeviceCountry, ActivePowerRegulationPriscillaRefValues> activePowerRegulationRefValues;

    /**
     * Builds a group with every parameter null and every country key mapped to a fresh ref-values
     * object built from just that country; getDefaultInstance or fetch fill these later.
     */
    public ActivePowerRegulationPriscillaGroup(DevicePowerType powerType)
    {
        super(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);

        this.powerType = powerType;
        activePowerRegulationRefValues = new HashMap<>();
        // The key set is fixed here; no other method adds or removes countries, so later loops
        // cover exactly these entries.
        for (DeviceCountry country : DeviceCountry.getRegularAndCustomCountries(MAX_CUSTOM_COUNTRY_CODE))
        {
            activePowerRegulationRefValues.put(country, new ActivePowerRegulationPriscillaRefValues(country));
        }
    }

    /**
     * Same as getDefaultInstance with the PR50 power type.
     */
    public static ActivePowerRegulationPriscillaGroup getDefaultInstance() throws DeviceConfigurationException
    {
        return getDefaultInstance(DEFAULT_POWER_TYPE);
    }

    /**
     * Builds a populated group for the given power type. The flag comes from the AI custom
     * settings defaults, the parameters from the GERMANY constant set, and each country entry from
     * that country's constants. A DeviceConfigurationException from either default lookup is
     * thrown to the caller unchanged.
     */
    public static ActivePowerRegulationPriscillaGroup getDefaultInstance(DevicePowerType powerType)
            throws DeviceConfigurationException
    {
        // Construction already creates the country keys that the loop at the end fills.
        ActivePowerRegulationPriscillaGroup defaultInstance = new ActivePowerRegulationPriscillaGroup(powerType);

        //Grab the custom enabled value.
        defaultInstance.setCustomActivePowerRegulationEnabled(AiCustomSettingsGroup.getDefaultInstance().getCustomActivePowerRegulationEnabled());

        //Get default parameter set.
        ActivePowerRegulationPriscillaRefValues refValues =
                ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(DEFAULT_COUNTRY, powerType);

        //Apply value set to defaultInstance
        defaultInstance.setNormalConnectGradient(refValues.getNormalConnectGradient());
        // The remaining parameters are copied one by one in the same order as the field
        // declarations; a new parameter needs a line here, in fetch, in both Change calls and in
        // the accessors.
        defaultInstance.setTrippedConnectGradient(refValues.getTrippedConnectGradient());
        defaultInstance.setShortTrippedConnectGradient(refValues.getShortTrippedConnectGradient());
        defaultInstance.setOverFrequencyActivateLevel(refValues.getOverFrequencyActivateLevel());
        defaultInstance.setOverFrequencyMethod(refValues.getOverFrequencyMethod());
        defaultInstance.setOverFrequencyReductionSlope(refValues.getOverFrequencyReductionSlope());
        defaultInstance.setOverFrequencyMaxValidFrequency(refValues.getOverFrequencyMaxValidFrequency());
        defaultInstance.setOverFrequencyMinValidFrequency(refValues.getOverFrequencyMinValidFrequency());
        defaultInstance.setOverFrequencyValidPeriod(refValues.getOverFrequencyValidPeriod());
        defaultInstance.setOverFrequencyRecoverPercentageA(refValues.getOverFrequencyRecoverPercentageA());
        defaultInstance.setOverFrequencyRecoverSlopeA(refValues.getOverFrequencyRecoverSlopeA());
        defaultInstance.setOverFrequencyRecoverSlopeB(refValues.getOverFrequencyRecoverSlopeB());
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

        //Fill the ref values of every country with the constants for this power type
        for (Map.Entry<DeviceCountry, ActivePowerRegulationPriscillaRefValues> entry :
                defaultInstance.getActivePowerRegulationRefValues().entrySet())
        {
            // Custom countries are included: every key created by the constructor gets its
            // constant set here, whereas fetch reads the regular countries from the device.
            DeviceCountry country = entry.getKey();
            entry.getValue().setGroupParameters(ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, powerType));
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

    /**
     * Needs an AI custom settings group in fetchingGroups; the flag is copied from whatever state
     * that group holds when this runs, before any device traffic for this group.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
                      IConfigurationTransportService transportService)
            throws DeviceConfigurationException {

        // The cast assumes the group registered as AI_CUSTOM_SETTINGS is an AiCustomSettingsGroup;
        // any other type throws ClassCastException.
        AiCustomSettingsGroup aiCustomSettings = (AiCustomSettingsGroup)findGroup(
                fetchingGroups, EGroupType.AI_CUSTOM_SETTINGS);

        customActivePowerRegulationEnabled = aiCustomSettings.getCustomActivePowerRegulationEnabled();

        try {
            // A single request, built with the device version reported by the transport service,
            // returns all twenty-four parameters in one response.
            CONFIG_AI_CUSTOM_APR.Response response = transportService.sendFetchMessage(
                    new CONFIG_AI_CUSTOM_APR.Request(transportService.getDeviceVersion()));

            // A null response leaves the parameters as they were (still null on a fresh group),
            // but the per-country loop below runs regardless.
            if (null != response) {
                normalConnectGradient = response.getNormalConnectGradient();
                trippedConnectGradient = response.getTrippedConnectGradient();
                shortTrippedConnectGradient = response.getShortTrippedConnectGradient();
                overFrequencyActivateLevel = response.getOverFrequencyActivateLevel();
                overFrequencyMethod = response.getOverFrequencyMethod();
                overFrequencyReductionSlope = response.getOverFrequencyReductionSlope();
                overFrequencyMaxValidFrequency = response.getOverFrequencyMaxValidFrequency();
                overFrequencyMinValidFrequency = response.getOverFrequencyMinValidFrequency();
                overFrequencyValidPeriod = response.getOverFrequencyValidPeriod();
                overFrequencyRecoverPercentageA = response.getOverFrequencyRecoverPercentageA();
                overFrequencyRecoverSlopeA = response.getOverFrequencyRecoverSlopeA();
                overFrequencyRecoverSlopeB = response.getOverFrequencyRecoverSlopeB();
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

            //Fetch the ref values as well; custom countries get the constant ref values instead
            for (ActivePowerRegulationPriscillaRefValues refValue : activePowerRegulationRefValues.values()) {
                // Custom countries are never read from the device; they get the constant set for
                // their country and this group's power type, the same call getDefaultInstance
                // uses.
                if (DeviceCountry.isCustomCountry(refValue.getCountry())) {
                    refValue.setGroupParameters(ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(refValue.getCountry(), powerType));
                }
                else {
                    // Regular countries fetch themselves with the same group collection and
                    // transport service. An exception from one ends the loop, so entries after it
                    // in HashMap order keep their previous values.
                    refValue.fetch(fetchingGroups, transportService);
                }
            }
        } catch (CommunicatorException e) {
            // Communication failures are logged and rethrown as DeviceConfigurationException with
            // the caught exception as cause, so callers deal with one exception type.
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Skips an empty group quietly and rejects an invalid one before anything is sent. Otherwise
     * it hands the flag to the AI custom settings group, resolves the country, and sends one
     * CONFIG_AI_CUSTOM_APR change. Both the AI custom settings group and the country group must be
     * in applyingGroups.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
                      IConfigurationTransportService transportService)
            throws DeviceConfigurationException {

        // Checked before validity, so an empty group returns without throwing even if it would not
        // pass isValidToApply.
        if (isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // Nothing has been changed or sent at this point, so a rejection leaves the other groups
        // untouched.
        if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }

        //First, let's grab a couple of values
        AiCustomSettingsGroup aiCustomSettings = (AiCustomSettingsGroup)findGroup(
                applyingGroups, EGroupType.AI_CUSTOM_SETTINGS);

        //Pass the custom enabled flag on to the AI custom settings group
        aiCustomSettings.setChanged(true);
        // The Change messages below take no flag argument; instead the flag is handed to the
        // settings group, and that group is marked changed.
        aiCustomSettings.setCustomActivePowerRegulationEnabled(customActivePowerRegulationEnabled);

        //Other packet data:
        CountryGroup countryGroup = (CountryGroup)findGroup(applyingGroups, EGroupType.COUNTRY);
        // Resolved before the try even though only the non-custom branch uses it, so an unknown
        // country fails apply in both branches and keeps its own message instead of being
        // rewrapped by the catch below.
        DeviceCountry country = extractDeviceCountry(countryGroup, aiCustomSettings);

        // customEnabled unboxes the flag, so a null flag throws NullPointerException, which
        // neither catch clause handles.
        try {
            //A small switch here. If customEnabled is set, we use our local settings - otherwise,
            //our packet will contain the refvalues instead..
            if  (customEnabled(customActivePowerRegulationEnabled)) {
                // Custom branch: sends this group's current field values in the fixed argument
                // order of the Change constructor, with null fields passed through as they are.
                transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_APR.Change(
                        transportService.getDeviceVersion(),
                        normalConnectGradient,
                        trippedConnectGradient,
                        shortTrippedConnectGradient,
                        overFrequencyActivateLevel,
                        overFrequencyMethod,
                        overFrequencyReductionSlope,
                        overFrequencyMaxValidFrequency,
                        overFrequencyMinValidFrequency,
                        overFrequencyValidPeriod,
                        overFrequencyRecoverPercentageA,
                        overFrequencyRecoverSlopeA,
                        overFrequencyRecoverSlopeB,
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
            }
            else {
                // Non-custom branch: the local parameter fields are ignored and the constant set
                // for the resolved country and this power type is sent instead, so edits to the
                // fields reach the device only when the flag is nonzero.
                ActivePowerRegulationPriscillaRefValues refValues =
                        ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, powerType);

                transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_APR.Change(
                        transportService.getDeviceVersion(),
                        refValues.getNormalConnectGradient(),
                        refValues.getTrippedConnectGradient(),
                        refValues.getShortTrippedConnectGradient(),
                        refValues.getOverFrequencyActivateLevel(),
                        refValues.getOverFrequencyMethod(),
                        refValues.getOverFrequencyReductionSlope(),
                        refValues.getOverFrequencyMaxValidFrequency(),
                        refValues.getOverFrequencyMinValidFrequency(),
                        refValues.getOverFrequencyValidPeriod(),
                        refValues.getOverFrequencyRecoverPercentageA(),
                        refValues.getOverFrequencyRecoverSlopeA(),
                        refValues.getOverFrequencyRecoverSlopeB(),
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

            }
        } catch (DeviceConfigurationException e) {
            // Any DeviceConfigurationException raised inside the try is logged and rethrown under
            // a message about an unsupported power type, with the caught exception as cause.
            LOGGER.error("Failed to apply group {}: {}", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Reference values requested for unsupported power type", e);
        } catch (CommunicatorException e) {
            // Same handling as in fetch: logged, then wrapped with the communication failure as
            // cause.
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Valid only if the base checks pass and every country entry is fetch-valid; a
     * GroupValidationException from any check propagates to the caller.
     */
    @Override
    public boolean isFetchValid() throws GroupValidationException
    {
        if (!super.isFetchValid()) {
            return false;
        }

        // Stops at the first failing entry; with an empty map the loop passes and the result
        // depends only on the base check.
        for (ActivePowerRegulationPriscillaRefValues refValue : activePowerRegulationRefValues.values()) {
            if (!refValue.isFetchValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * The power type is handed to the constructor because that field is final.
     */
    @Override
    public ActivePowerRegulationPriscillaGroup copy() throws GroupCopyException
    {
        // The copy first builds its own per-country map. After the reflective copy, that map is
        // replaced by a new map holding a copy of each of this group's ref-value objects, so
        // editing one group does not change the other.
        ActivePowerRegulationPriscillaGroup copy = new ActivePowerRegulationPriscillaGroup(powerType);

        try {
            // Runs before the map is replaced, so whatever it does to the map field is overwritten
            // by the deep copy that follows.
            ReflectionUtil.copy(copy, this);
            Map<DeviceCountry, ActivePowerRegulationPriscillaRefValues> refValuesCopy = new HashMap<>();
            for (Map.Entry<DeviceCountry, ActivePowerRegulationPriscillaRefValues> entry :
                    activePowerRegulationRefValues.entrySet()) {
                ActivePowerRegulationPriscillaRefValues refValueCopy =
                        new ActivePowerRegulationPriscillaRefValues(entry.getKey());
                ReflectionUtil.copy(refValueCopy, entry.getValue());
                refValuesCopy.put(entry.getKey(), refValueCopy);
            }
            // Uses the private setter; this is the only place the map reference is swapped.
            copy.setActivePowerRegulationRefValues(refValuesCopy);
        } catch (ReflectionUtilException e) {
            // Reflection failures from either the group copy or any entry copy surface only as
            // GroupCopyException, and the partly built copy is discarded.
            throw new GroupCopyException(e);
        }

        return copy;
    }

    /**
     * The accessors below store and return values as given, with no range or null check.
     */
    public Long getCustomActivePowerRegulationEnabled() {
        return customActivePowerRegulationEnabled;
    }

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

    public Long getOverFrequencyActivateLevel() {
        return overFrequencyActivateLevel;
    }

    public void setOverFrequencyActivateLevel(Long overFrequencyActivateLevel) {
        this.overFrequencyActivateLevel = overFrequencyActivateLevel;
    }

    public Long getOverFrequencyMethod() {
        return overFrequencyMethod;
    }

    public void setOverFrequencyMethod(Long overFrequencyMethod) {
        this.overFrequencyMethod = overFrequencyMethod;
    }

    public Long getOverFrequencyReductionSlope() {
        return overFrequencyReductionSlope;
    }

    public void setOverFrequencyReductionSlope(Long overFrequencyReductionSlope) {
        this.overFrequencyReductionSlope = overFrequencyReductionSlope;
    }

    public Long getOverFrequencyMaxValidFrequency() {
        return overFrequencyMaxValidFrequency;
    }

    public void setOverFrequencyMaxValidFrequency(Long overFrequencyMaxValidFrequency) {
        this.overFrequencyMaxValidFrequency = overFrequencyMaxValidFrequency;
    }

    public Long getOverFrequencyMinValidFrequency() {
        return overFrequencyMinValidFrequency;
    }

    public void setOverFrequencyMinValidFrequency(Long overFrequencyMinValidFrequency) {
        this.overFrequencyMinValidFrequency = overFrequencyMinValidFrequency;
    }

    public Long getOverFrequencyValidPeriod() {
        return overFrequencyValidPeriod;
    }

    public void setOverFrequencyValidPeriod(Long overFrequencyValidPeriod) {
        this.overFrequencyValidPeriod = overFrequencyValidPeriod;
    }

    public Long getOverFrequencyRecoverPercentageA() {
        return overFrequencyRecoverPercentageA;
    }

    public void setOverFrequencyRecoverPercentageA(Long overFrequencyRecoverPercentageA) {
        this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
    }

    public Long getOverFrequencyRecoverSlopeA() {
        return overFrequencyRecoverSlopeA;
    }

    public void setOverFrequencyRecoverSlopeA(Long overFrequencyRecoverSlopeA) {
        this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
    }

    public Long getOverFrequencyRecoverSlopeB() {
        return overFrequencyRecoverSlopeB;
    }

    public void setOverFrequencyRecoverSlopeB(Long overFrequencyRecoverSlopeB) {
        this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
    }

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
     * Returns the live map, not a copy; changes to its entries affect this group directly, which
     * getDefaultInstance relies on when filling each country.
     */
    public Map<DeviceCountry, ActivePowerRegulationPriscillaRefValues> getActivePowerRegulationRefValues() {
        return activePowerRegulationRefValues;
    }

    /**
     * Any nonzero value counts as enabled, so 1 or 2 both select the local values and only 0
     * selects the reference set.
     */
    private boolean customEnabled(Long customActivePowerRegulationEnabled) {
        return customActivePowerRegulationEnabled != 0;
    }

    /**
     * Private, so only copy can replace the whole map.
     */
    private void setActivePowerRegulationRefValues(Map<DeviceCountry, ActivePowerRegulationPriscillaRefValues> activePowerRegulationRefValues) {
        this.activePowerRegulationRefValues = activePowerRegulationRefValues;
    }

    /**
     * Combines the main country code from the country group with the custom country code from the
     * AI custom settings group. A pair that DeviceCountry.getByCodes maps to null becomes a
     * DeviceConfigurationException, so callers never receive a null country.
     */
    private DeviceCountry extractDeviceCountry(CountryGroup countryGroup, AiCustomSettingsGroup aiCustomSettingsGroup)
            throws DeviceConfigurationException
    {
        // Both codes are logged before the lookup, so the pair is visible in the log even when the
        // lookup fails.
        LOGGER.debug("Country code: {}, custom country code: {}",
            countryGroup.getCountryCode(), aiCustomSettingsGroup.getCustomCountryCode());
        DeviceCountry country =
                DeviceCountry.getByCodes(countryGroup.getCountryCode(), aiCustomSettingsGroup.getCustomCountryCode());

        if (null == country) {
            throw new DeviceConfigurationException("Could not determine device country from country code " +
                    "and custom country code");
        }

        return country;
    }
}
