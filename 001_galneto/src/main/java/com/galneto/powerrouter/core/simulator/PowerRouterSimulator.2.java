package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_ALARM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BACKLIGHT;
import com.galneto.powerrouter.communication.model.message.CONFIG_DISPLAY_ITEMS;
import com.galneto.powerrouter.communication.model.message.CONFIG_INSTALL_COMPLETE;
import com.galneto.powerrouter.communication.model.message.CONFIG_LANGUAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_RELAY;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTCHECK;
import com.galneto.powerrouter.communication.model.message.POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.SYSTEM_HEARTBEAT;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.display.BacklightGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.DisplayGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.ScenarioGroup;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simulated PowerRouter that answers protocol messages from in-memory state. Request handlers read
 * that state, and Change handlers overwrite it and return an Acknowledge. When a configuration
 * group is missing, a handler logs the problem and returns null instead of a response.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

	private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

	private ModuleInfo platform;
	private ModuleInfo battery;
	private ModuleInfo solar;
	private ModuleInfo dcac;
	private ModuleInfo wind;
	private ModuleInfo extWind;
	private ModuleInfo batteryTi;

	private String platformHwRev;
	private String solarHwRev;
	private String batteryHwRev;
	private String dcacHwRev;
	private String windHwRev;
	private String extWindHwRev;
	private String batteryTiHwRev;
	private String extBmmHwRev;

	private VersionNumber platformBLVersion;
	private VersionNumber dcacBLVersion;
	private VersionNumber batteryBLVersion;
	private VersionNumber solarBLVersion;
	private VersionNumber windBLVersion;
	private VersionNumber extWindBLVersion;
	private VersionNumber batteryTiBLVersion;
	private VersionNumber extBmmBLVersion;

	private String powerrouterId;

	private boolean installCompleted;

	/**
	 * Only the heartbeat handler reads this flag. All other messages are still answered while a
	 * reset is in progress.
	 */
	private boolean resetInProgress;

	/**
	 * Every CONFIG handler reads and mutates the groups of this object in place, so a Change
	 * becomes visible to the next Request. The field must be non-null before any CONFIG message
	 * arrives.
	 */
	private AbstractConfiguration workingCopyConfig;

	private final StringConverter stringConverter = new StringConverter();

	/**
	 * The heartbeat reports the whole seconds between these two calendars.
	 */
	final Calendar epochStartCalendar;
	final Calendar currentCalendar;

	@Override
	public SYSTEM_HEARTBEAT.Response on_SYSTEM_HEARTBEAT_Request(SYSTEM_HEARTBEAT.Request request) {

		if (resetInProgress) { // no heartbeat while a reset is running
			return null;
		}

		long epochStartInMillis = epochStartCalendar.getTimeInMillis();
		long currentTimeInMillis = currentCalendar.getTimeInMillis();
		// Integer division truncates toward zero. A gap of 90,500 ms reports 90 seconds. If
		// currentCalendar is before epochStartCalendar, the value is negative: -1,500 ms gives -1.
		long secondsSinceEpoch = (currentTimeInMillis - epochStartInMillis) / 1000L;

		return new SYSTEM_HEARTBEAT.Response(secondsSinceEpoch);
	}

	@Override
	public VERSION_INFO_BL.Response on_VERSION_INFO_BL_Request(VERSION_INFO_BL.Request message) {

		VERSION_INFO_BL.Response response = new VERSION_INFO_BL.Response();

		// Every bootloader version field must be non-null before this request arrives. A missing
		// one throws NullPointerException and no response is built.
		response.setVersionPlatform(platformBLVersion.toPowerRouterFormat());
		response.setVersionDcac(dcacBLVersion.toPowerRouterFormat());
		response.setVersionBatt(batteryBLVersion.toPowerRouterFormat());
		response.setVersionSolr(solarBLVersion.toPowerRouterFormat());
		response.setVersionWind(windBLVersion.toPowerRouterFormat());
		response.setVersionExtw(extWindBLVersion.toPowerRouterFormat());
		response.setVersionBattTi(batteryTiBLVersion.toPowerRouterFormat());
		response.setVersionExtBmm(extBmmBLVersion.toPowerRouterFormat());
		return response;
	}

	@Override
	public VERSION_INFO_HWREV.Response on_VERSION_INFO_HWREV_Request(VERSION_INFO_HWREV.Request message) {

		VERSION_INFO_HWREV.Response response = new VERSION_INFO_HWREV.Response();

		// an empty hardware revision is sent as four zero bytes
		byte[] empty = {0, 0, 0, 0};

		// Every hardware revision string must be non-null, because isEmpty is called on it. A
		// non-empty string is sent with its own length in the platform default charset and is not
		// padded to four bytes: "A1" becomes two bytes.
		response.setVersionPlatform(platformHwRev.isEmpty() ? empty : platformHwRev.getBytes());
		response.setVersionDcac(dcacHwRev.isEmpty() ? empty : dcacHwRev.getBytes());
		response.setVersionBatt(batteryHwRev.isEmpty() ? empty : batteryHwRev.getBytes());
		response.setVersionSolr(solarHwRev.isEmpty() ? empty : solarHwRev.getBytes());
		response.setVersionWind(windHwRev.isEmpty() ? empty : windHwRev.getBytes());
		response.setVersionExtw(extWindHwRev.isEmpty() ? empty : extWindHwRev.getBytes());
		response.setVersionBattTi(batteryTiHwRev.isEmpty() ? empty : batteryTiHwRev.getBytes());
		response.setVersionExtBmm(extBmmHwRev.isEmpty() ? empty : extBmmHwRev.getBytes());
		return response;
	}

	@Override
	public POWERROUTER_ID.Response on_POWERROUTER_ID_Request(POWERROUTER_ID.Request message) {

		POWERROUTER_ID.Response response = new POWERROUTER_ID.Response();

		try {
			// The id is converted as a UINT8_T string value. If conversion fails, the error is
			// logged and an empty name is sent instead of failing the request.
			response.setNameOfThePowerrouter(stringConverter.fromJavaValue(powerrouterId, ValueType.UINT8_T));
		} catch (ConversionException e) {
			LOGGER.error(e.getMessage());
			response.setNameOfThePowerrouter(new byte[0]);
		}
		return response;
	}

	@Override
	public VERSION_INFO_MODULETYPE.Response on_VERSION_INFO_MODULETYPE_Request(
			VERSION_INFO_MODULETYPE.Request message) {

		VERSION_INFO_MODULETYPE.Response response = new VERSION_INFO_MODULETYPE.Response();

		// A module that is not present (null) is reported with component id 0.
		long platformComponentID = platform == null ? 0l : platform.getModuleType().getComponentId();
		long DCACComponentID = dcac == null ? 0l : dcac.getModuleType().getComponentId();
		long solarComponentID = solar == null ? 0l : solar.getModuleType().getComponentId();
		long batteryMCComponentID = battery == null ? 0l : battery.getModuleType().getComponentId();
		long batteryTIComponentID = batteryTi == null ? 0l : batteryTi.getModuleType().getComponentId();

		long windcomponentID = wind == null ? 0l : wind.getModuleType().getComponentId();
		long externalWindComponentId = extWind == null ? 0l : extWind.getModuleType().getComponentId();

		response.setPlatformComponentId(platformComponentID);
		response.setDcacComponentId(DCACComponentID);
		response.setSolrComponentId(solarComponentID);
		response.setBattComponentId(batteryMCComponentID);
		response.setBattTiComponentId(batteryTIComponentID);
		response.setWindComponentId(windcomponentID);
		response.setExtwComponentId(externalWindComponentId);
		// The external BMM slot is always reported as BATTERY_EXTERN, whether or not such a module
		// is configured.
		response.setExtbmmComponentId(ModuleType.BATTERY_EXTERN.getComponentId());
		return response;
	}

    @Override
	public CONFIG_INSTALL_COMPLETE.Response on_CONFIG_INSTALL_COMPLETE_Request(
			CONFIG_INSTALL_COMPLETE.Request message) {

		return new CONFIG_INSTALL_COMPLETE.Response(installCompleted);

	}

	@Override
	public CONFIG_INSTALL_COMPLETE.Acknowledge on_CONFIG_INSTALL_COMPLETE_Change(CONFIG_INSTALL_COMPLETE.Change change){

		// The flag is stored verbatim, and later install-complete requests echo it back.
		installCompleted = change.getCompleted();

		return new CONFIG_INSTALL_COMPLETE.Acknowledge();
	}

    @Override
	public void on_FIRMWAREUPDATE_STARTCHECK_Undefined(FIRMWAREUPDATE_STARTCHECK.Undefined message) throws ConversionException {

		// This override only delegates to the base class and adds no behaviour.
		super.on_FIRMWAREUPDATE_STARTCHECK_Undefined(message);
	}

    @Override
	public CONFIG_DISPLAY_ITEMS.Response on_CONFIG_DISPLAY_ITEMS_Request(CONFIG_DISPLAY_ITEMS.Request request) {

		// The cast assumes that the group registered under DISPLAY is a DisplayGroup. A group of
		// another type throws ClassCastException.
		DisplayGroup group = (DisplayGroup) workingCopyConfig.getGroup(EGroupType.DISPLAY);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.DISPLAY, request);

			return null;
		}

		return new CONFIG_DISPLAY_ITEMS.Response(group.getLine1(), group.getLine2(), group.getLine3(), group.getLine4());
	}

    @Override
	public CONFIG_DISPLAY_ITEMS.Acknowledge on_CONFIG_DISPLAY_ITEMS_Change(CONFIG_DISPLAY_ITEMS.Change change) {
		DisplayGroup group = (DisplayGroup) workingCopyConfig.getGroup(EGroupType.DISPLAY);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.DISPLAY, change);

			return null;
		}

		// All four lines are copied without validation, overwriting the previous display settings.
		group.setLine1(change.getSettingLine1());
		group.setLine2(change.getSettingLine2());
		group.setLine3(change.getSettingLine3());
		group.setLine4(change.getSettingLine4());

		return new CONFIG_DISPLAY_ITEMS.Acknowledge();
	}

	@Override
	public CONFIG_LANGUAGE.Response on_CONFIG_LANGUAGE_Request(CONFIG_LANGUAGE.Request request) {

		LanguageGroup group = (LanguageGroup) workingCopyConfig.getGroup(EGroupType.LANGUAGE);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.LANGUAGE, request);

			return null;
		}

		return new CONFIG_LANGUAGE.Response(
				group.getLanguage());
	}

	@Override
	public CONFIG_LANGUAGE.Acknowledge on_CONFIG_LANGUAGE_Change(CONFIG_LANGUAGE.Change change) {
		LanguageGroup group = (LanguageGroup) workingCopyConfig.getGroup(EGroupType.LANGUAGE);
		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.LANGUAGE, change);

			return null;
		}
		group.setLanguage(change.getLanguage());

		return new CONFIG_LANGUAGE.Acknowledge();
	}


	@Override
	public CONFIG_BACKLIGHT.Response on_CONFIG_BACKLIGHT_Request(CONFIG_BACKLIGHT.Request request) {

		BacklightGroup group = (BacklightGroup) workingCopyConfig.getGroup(EGroupType.BACKLIGHT);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BACKLIGHT, request);

			return null;
		}

		return new CONFIG_BACKLIGHT.Response(
				group.getBacklightMode());
	}

	@Override
	public CONFIG_BACKLIGHT.Acknowledge on_CONFIG_BACKLIGHT_Change(CONFIG_BACKLIGHT.Change change) {
		BacklightGroup group = (BacklightGroup) workingCopyConfig.getGroup(EGroupType.BACKLIGHT);
		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BACKLIGHT, change);

			return null;
		}
		group.setBacklightMode(change.getBacklightMode());


		return new CONFIG_BACKLIGHT.Acknowledge();
	}

	@Override
	public CONFIG_SCENARIO.Response on_CONFIG_SCENARIO_Request(CONFIG_SCENARIO.Request request) {

		ScenarioGroup group = (ScenarioGroup) workingCopyConfig.getGroup(EGroupType.SCENARIO);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.SCENARIO, request);

			return null;
		}

		return new CONFIG_SCENARIO.Response(
				group.getScenario());
	}


	@Override
	public CONFIG_SCENARIO.Acknowledge on_CONFIG_SCENARIO_Change(CONFIG_SCENARIO.Change change) {

		ScenarioGroup group = (ScenarioGroup) workingCopyConfig.getGroup(EGroupType.SCENARIO);
		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.SCENARIO, change);

			return null;
		}

		group.setScenario(change.getScenario());

		return new CONFIG_SCENARIO.Acknowledge();
	}


	@Override
	public CONFIG_RELAY.Response on_CONFIG_RELAY_Request(CONFIG_RELAY.Request request) throws ErrorResponseException {
        try {
			// If the RelayNumber attribute cannot be read as a long, the catch below hands the
			// request to the base class unchanged.
			long relayNumber = request.getAttribute("RelayNumber").getLongValue();

			// Every relay number other than 1 is answered from RELAY2, including 0 and values
			// above 2.
			if (relayNumber == 1) {
				Relay1Group relay1 = (Relay1Group) workingCopyConfig.getGroup(EGroupType.RELAY1);
                if (null == relay1) {

                    logger.error("Group {} is missing, unable to respond to {}", EGroupType.RELAY1, request);

                    return null;
                }

                return new CONFIG_RELAY.Response(
                        relayNumber,
                        relay1.getType(),
                        relay1.getPulseDuration(),
                        relay1.getAlarmNumber());
			} else {
				Relay2Group relay2 = (Relay2Group) workingCopyConfig.getGroup(EGroupType.RELAY2);
                if (null == relay2) {

                    logger.error("Group {} is missing, unable to respond to {}", EGroupType.RELAY2, request);

                    return null;
                }

                return new CONFIG_RELAY.Response(
                        relayNumber,
                        relay2.getType(),
                        relay2.getPulseDuration(),
                        relay2.getAlarmNumber());
			}
		} catch (ByteConversionException ex) {
			// The fallback passes the original request to the base class handler.
			return super.on_CONFIG_RELAY_Request(request);
		}
	}

	@Override
	public CONFIG_RELAY.Acknowledge on_CONFIG_RELAY_Change(CONFIG_RELAY.Change change) {

		if (change.getRelayNumber() == 1) {
			Relay1Group group = (Relay1Group) workingCopyConfig.getGroup(EGroupType.RELAY1);
			if (null == group) {

				LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.RELAY1, change);

				return null;
			}

			group.setAlarmNumber(change.getAlarmNumber());
			group.setPulseDuration(change.getPulseDuration());
			// The received relay number is stored as is. The RELAY2 group can therefore hold a
			// number such as 3 after a change.
			group.setRelayNumber(change.getRelayNumber());
			group.setType(change.getType());

		} else { // any relay number other than 1 is handled as relay 2
			Relay2Group group = (Relay2Group) workingCopyConfig.getGroup(EGroupType.RELAY2);
			if (null == group) {

				LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.RELAY2, change);

				return null;
			}

			group.setAlarmNumber(change.getAlarmNumber());
			group.setPulseDuration(change.getPulseDuration());
			group.setRelayNumber(change.getRelayNumber());
			group.setType(change.getType());
		}

		return new CONFIG_RELAY.Acknowledge();
	}

	@Override
	public CONFIG_ALARM.Response on_CONFIG_ALARM_Request(CONFIG_ALARM.Request request) throws ErrorResponseException {
        try {
			Long alarmNumber = request.getAttribute("AlarmNumber").getLongValue();

			// Only alarm numbers 1 and 2 are served. Any other number throws
			// IllegalStateException, and the ByteConversionException handler below does not catch
			// it, so it reaches the caller.
			if (alarmNumber.equals(1L)) {
				Alarm1Group alarm1Group = (Alarm1Group) workingCopyConfig.getGroup(EGroupType.ALARM1);

                if (null == alarm1Group) {

                    LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ALARM1, request);

                    return null;
                }

                return new CONFIG_ALARM.Response(
                        alarmNumber,
                        alarm1Group.getAlarmId(),
                        alarm1Group.getActivateFallingLimit(),
                        alarm1Group.getActivateRisingLimit(),
                        alarm1Group.getActivateDelay(),
                        alarm1Group.getMaximumActiveTime(),
                        alarm1Group.getMinimumActiveTime(),
                        alarm1Group.getDeactivateFallingLimit(),
                        alarm1Group.getDeactivateRisingLimit(),
                        alarm1Group.getDeactivateDelay(),
                        alarm1Group.getMaximumInactiveTime(),
                        alarm1Group.getMinimumInactiveTime());
			} else if (alarmNumber.equals(2L)) {
				Alarm2Group alarm2Group = (Alarm2Group) workingCopyConfig.getGroup(EGroupType.ALARM2);
                if (null == alarm2Group) {

                    LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ALARM2, request);

                    return null;
                }

                return new CONFIG_ALARM.Response(
                        alarmNumber,
                        alarm2Group.getAlarmId(),
                        alarm2Group.getActivateFallingLimit(),
                        alarm2Group.getActivateRisingLimit(),
                        alarm2Group.getActivateDelay(),
                        alarm2Group.getMaximumActiveTime(),
                        alarm2Group.getMinimumActiveTime(),
                        alarm2Group.getDeactivateFallingLimit(),
                        alarm2Group.getDeactivateRisingLimit(),
                        alarm2Group.getDeactivateDelay(),
                        alarm2Group.getMaximumInactiveTime(),
                        alarm2Group.getMinimumInactiveTime());
			} else {
				throw new IllegalStateException("Illegal alarm number value");
			}
		} catch (ByteConversionException ex) {
			// The fallback passes the original request to the base class handler.
			return super.on_CONFIG_ALARM_Request(request);
		}
	}

	@Override
	public CONFIG_ALARM.Acknowledge on_CONFIG_ALARM_Change(CONFIG_ALARM.Change change) {

		// intValue keeps only the low 32 bits of the alarm number. A value of 4294967297 (2^32 +
		// 1) therefore selects case 1, while setAlarmNumber below still stores the full value.
		switch (change.getAlarmNumber().intValue()) {

			case 1:
				Alarm1Group alarm1Group = (Alarm1Group) workingCopyConfig.getGroup(EGroupType.ALARM1);
				if (null == alarm1Group) {

					LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ALARM1, change);

					return null;
				}

				// The whole alarm group is overwritten from the change, field by field. No field
				// keeps its previous value.
				alarm1Group.setAlarmNumber(change.getAlarmNumber());
				alarm1Group.setAlarmId(change.getAlarmId());
				alarm1Group.setActivateFallingLimit(change.getActivateFallingLimit());
				alarm1Group.setActivateRisingLimit(change.getActivateRisingLimit());
				alarm1Group.setActivateDelay(change.getActivateDelay());
				alarm1Group.setMaximumActiveTime(change.getMaximumActiveTime());
				alarm1Group.setMinimumActiveTime(change.getMinimumActiveTime());
				alarm1Group.setDeactivateFallingLimit(change.getDeactivateFallingLimit());
				alarm1Group.setDeactivateRisingLimit(change.getDeactivateRisingLimit());
				alarm1Group.setDeactivateDelay(change.getDeactivateDelay());
				alarm1Group.setMaximumInactiveTime(change.getMaximumInactiveTime());
				alarm1Group.setMinimumInactiveTime(change.getMinimumInactiveTime());
				break;

			case 2:
				Alarm2Group alarm2Group = (Alarm2Group) workingCopyConfig.getGroup(EGroupType.ALARM2);
                    if (null == alarm2Group) {

                        LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ALARM2, change);

                        return null;
                    }

				alarm2Group.setAlarmNumber(change.getAlarmNumber());
				alarm2Group.setAlarmId(change.getAlarmId());
				alarm2Group.setActivateFallingLimit(change.getActivateFallingLimit());
				alarm2Group.setActivateRisingLimit(change.getActivateRisingLimit());
				alarm2Group.setActivateDelay(change.getActivateDelay());
				alarm2Group.setMaximumActiveTime(change.getMaximumActiveTime());
				alarm2Group.setMinimumActiveTime(change.getMinimumActiveTime());
				alarm2Group.setDeactivateFallingLimit(change.getDeactivateFallingLimit());
				alarm2Group.setDeactivateRisingLimit(change.getDeactivateRisingLimit());
				alarm2Group.setDeactivateDelay(change.getDeactivateDelay());
				alarm2Group.setMaximumInactiveTime(change.getMaximumInactiveTime());
				alarm2Group.setMinimumInactiveTime(change.getMinimumInactiveTime());

				break;
			default:
				// An unsupported alarm number in a change is logged and gets no acknowledge. The
				// matching Request handler throws in the same situation.
				LOGGER.error("Unsupported alarm number received: {}, unable to apply {}", change.getAlarmNumber(), change);

				return null;
		}
		return new CONFIG_ALARM.Acknowledge();
	}
}
