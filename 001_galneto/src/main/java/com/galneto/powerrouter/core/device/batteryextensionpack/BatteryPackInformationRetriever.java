/*
 * Queries the device through an IPowerRouterMessageSender for battery extension pack details and
 * for the supported 48V pack types. readBatteryExtensionPackInfo runs three request/response
 * exchanges in order: system modules, install date, then module id. It builds a
 * BatteryExtensionPackInfo from the answers. Both public methods log communication failures and
 * return null instead of throwing, so callers must check for null.
 */
package com.galneto.powerrouter.core.device.batteryextensionpack;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_MODULE_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SUPPORTED_PACK_TYPES;
import com.galneto.powerrouter.communication.model.message.SERVICE_CONFIG_DATE_BATT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_MODULES;
import com.galneto.powerrouter.communication.utils.ValueType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackInformationRetriever implements IBatteryPackInformationRetriever {

    /**
     * Selector sent with SERVICE_CONFIG_DATE_BATT to choose which stored date is returned; only
     * INSTALL is used here.
     */
    private enum DateCode {
        INSTALL(0L), CONFIG(1L);

        private final long code;

        private DateCode(final long code) {
            this.code = code;
        }

        public long getCode() {
            return code;
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryExtensionPackInfo.class);

    private final IPowerRouterMessageSender messageSender;

    public BatteryPackInformationRetriever(final IPowerRouterMessageSender messageSender) {
        this.messageSender = messageSender;
    }

    @Override
    public BatteryExtensionPackInfo readBatteryExtensionPackInfo() {
        try {
            // Java evaluates constructor arguments left to right, which fixes the request order.
            // If one read throws a caught exception, the later requests are not sent and null is
            // returned.
            return new BatteryExtensionPackInfo(readBatteryExtensionPackPresent(), readBatteryInstallDate(),
                    readBatteryModuleId());
        } catch (final CommunicatorException e) {
            LOGGER.error("Error happened while trying to get battery extension pack information.", e);
            return null;
        } catch (final ConversionException e) {
            LOGGER.error("Error happened while trying to get battery extension pack information.", e);
            return null;
        }
    }

    /**
     * The battery extension pack is present when bit 0x04 of the detected
     * expansion modules is set.
     */
    boolean readBatteryExtensionPackPresent() throws CommunicatorException {
        LOGGER.info("Read 48V system modules with version {}.", messageSender.getVersion().toString());
        final SYSTEM_MODULES.Response systemModules = messageSender.sendMessageAndWaitResponse(
                new SYSTEM_MODULES.Request(messageSender.getVersion()));

        // Example: modules 0x05 give 0x05 & 0x04 = 0x04, so the pack is present; 0x03 gives 0, so
        // it is absent. A null value would throw NullPointerException on unboxing, which the
        // caller does not catch.
        final Long expansionModules = systemModules.getExpansionModulesDetected();
        final boolean batteryExtensionPackPresent = (expansionModules & 0x04) == 0x04;
        LOGGER.info("Battery extension pack present: {}.", batteryExtensionPackPresent);
        return batteryExtensionPackPresent;
    }

    String readBatteryModuleId() throws CommunicatorException, ConversionException {
        final FCONFIG_BATTERY_MODULE_ID.Response batteryModuleId = messageSender
                .sendMessageAndWaitResponse(new FCONFIG_BATTERY_MODULE_ID.Request(messageSender.getVersion()));
        final StringConverter stringConverter = new StringConverter();
        // The raw name field is converted to a String as UINT8_T values; a ConversionException
        // propagates to readBatteryExtensionPackInfo, which logs it and returns null.
        final String moduleId = stringConverter.toJavaValue(batteryModuleId.getNameOfTheBatteryModule(), ValueType.UINT8_T);
        LOGGER.info("Battery extension pack module id: {}.", moduleId);
        return moduleId;
    }

    long readBatteryInstallDate() throws CommunicatorException {
        final SERVICE_CONFIG_DATE_BATT.Response batteryInstallationDate = messageSender
                .sendMessageAndWaitResponse(new SERVICE_CONFIG_DATE_BATT.Request(messageSender.getVersion(),
                        DateCode.INSTALL.getCode()));
        final Long timestamp = batteryInstallationDate.getTimestamp();
        LOGGER.info("Battery extension pack installation timestamp: {}.", timestamp);
        // Returning the Long as a primitive long unboxes it, so a missing timestamp throws
        // NullPointerException instead of reaching BatteryExtensionPackInfo as null.
        return timestamp;
    }

    @Override
    public SupportedBatteryPackTypes read48VBatterySupport() {
        try {
            LOGGER.info("Read 48V supported battery types with version {}.", messageSender.getVersion().toString());
            final FCONFIG_SUPPORTED_PACK_TYPES.Response supportedPackTypes = messageSender
                    .sendMessageAndWaitResponse(new FCONFIG_SUPPORTED_PACK_TYPES.Request(messageSender.getVersion()));
            final long bitField = supportedPackTypes.getSupportedPackTypes();
            LOGGER.info("Supported battery 48V pack types: {}.", bitField);
            // The bit field maps straight to a constant, for example 0x03 to BOTH. Any value
            // without a matching constant also yields null, the same result as a communication
            // failure.
            return SupportedBatteryPackTypes.findByCode(bitField);
        } catch (final CommunicatorException e) {
            LOGGER.error("Error happened while trying to read 48V battery pack support.", e);
            return null;
        }
    }
}
