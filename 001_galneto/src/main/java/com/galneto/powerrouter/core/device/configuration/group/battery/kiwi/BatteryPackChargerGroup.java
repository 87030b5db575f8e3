/*
 * Holds the battery pack charging settings as seven nullable Long fields and moves them between
 * the device and this object with CONFIG_BATTERYPACK_CHARGER messages. fetch sends a Request
 * stamped with the transport's device version and copies each field of a non-null Response through
 * the setters. apply reads the same fields back through the getters into a Change message. apply
 * first checks isEmpty and then isValidToApply from the base class, so a message goes out only
 * when the group is not empty and passes validation. Communication failures in either direction
 * are logged and rethrown as DeviceConfigurationException with the original exception attached as
 * the cause.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CHARGER;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configures the settings for charging.
 *
 */
public class BatteryPackChargerGroup extends AbstractConfigurationGroup<BatteryPackChargerGroup> {

    /**
     * The default values for the BatteryPackChargerGroup
     */
    public static final long DEFAULT_CHARGE_METHOD = 1;
    /**
     * These defaults are in the device's own units and are used only by getDefaultInstance; the
     * setters do not clamp or check values against them.
     */
    public static final long DEFAULT_ABSORPTION_VOLTAGE = 2880;
    public static final long DEFAULT_FLOAT_VOLTAGE = 2720;
    public static final long DEFAULT_MAX_CHARGE_CURRENT = 2000;
    public static final long DEFAULT_MAX_FLOAT_CURRENT = 2000;
    public static final long DEFAULT_ABS_TO_FLOAT_CURRENT_LIMIT = 100;
    public static final long DEFAULT_PACK_TEMPERATURE_LIMIT = 350;

    /**
     * Shared by getFetchOrderNumber and getApplyOrderNumber, so this group takes the same position
     * when fetching and when applying; it sits just after the pack group (4010) and before the
     * discharge group (4012).
     */
    private static final int ORDER = 4011;

    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackChargerGroup.class);

    /**
     * Each setting is a boxed Long so that null can mean not set; the no-argument constructor
     * leaves all seven fields null.
     */
    private Long chargeMethod;
    private Long absorptionVoltage;
    private Long floatVoltage;
    private Long maxChargeCurrent;
    private Long maxFloatCurrent;
    private Long absToFloatCurrentLimit;
    private Long packTemperatureLimit;

    public BatteryPackChargerGroup() {
        super(EGroupType.BATTERY_PACK_CHARGE);
    }

    /**
     * Each value is routed through its setter rather than assigned directly, so a subclass that
     * overrides a setter also sees constructor values; nulls are accepted as they are.
     */
    public BatteryPackChargerGroup(Long chargeMethod, Long absorptionVoltage, Long floatVoltage,
        Long maxChargeCurrent, Long maxFloatCurrent, Long absToFloatCurrentLimit, Long packTemperatureLimit) {
        super(EGroupType.BATTERY_PACK_CHARGE);
        setChargeMethod(chargeMethod);
        setAbsorptionVoltage(absorptionVoltage);
        setFloatVoltage(floatVoltage);
        setMaxChargeCurrent(maxChargeCurrent);
        setMaxFloatCurrent(maxFloatCurrent);
        setAbsToFloatCurrentLimit(absToFloatCurrentLimit);
        setPackTemperatureLimit(packTemperatureLimit);
    }

    /**
     * Builds a fresh instance on each call, so a caller can change the returned group without
     * affecting later defaults.
     */
    public static BatteryPackChargerGroup getDefaultInstance() {
        return new BatteryPackChargerGroup(DEFAULT_CHARGE_METHOD, DEFAULT_ABSORPTION_VOLTAGE, DEFAULT_FLOAT_VOLTAGE,
            DEFAULT_MAX_CHARGE_CURRENT, DEFAULT_MAX_FLOAT_CURRENT, DEFAULT_ABS_TO_FLOAT_CURRENT_LIMIT,
            DEFAULT_PACK_TEMPERATURE_LIMIT);
    }

    public Long getChargeMethod() {
        return chargeMethod;
    }

    public void setChargeMethod(Long chargeMethod) {
        this.chargeMethod = chargeMethod;
    }

    public Long getAbsorptionVoltage() {
        return absorptionVoltage;
    }

    public void setAbsorptionVoltage(Long absorptionVoltage) {
        this.absorptionVoltage = absorptionVoltage;
    }

    public Long getFloatVoltage() {
        return floatVoltage;
    }

    public void setFloatVoltage(Long floatVoltage) {
        this.floatVoltage = floatVoltage;
    }

    public Long getMaxChargeCurrent() {
        return maxChargeCurrent;
    }

    public void setMaxChargeCurrent(Long maxChargeCurrent) {
        this.maxChargeCurrent = maxChargeCurrent;
    }

    public Long getMaxFloatCurrent() {
        return maxFloatCurrent;
    }

    public void setMaxFloatCurrent(Long maxFloatCurrent) {
        this.maxFloatCurrent = maxFloatCurrent;
    }

    public Long getAbsToFloatCurrentLimit() {
        return absToFloatCurrentLimit;
    }

    public void setAbsToFloatCurrentLimit(Long absToFloatCurrentLimit) {
        this.absToFloatCurrentLimit = absToFloatCurrentLimit;
    }

    public Long getPackTemperatureLimit() {
        return packTemperatureLimit;
    }

    public void setPackTemperatureLimit(Long packTemperatureLimit) {
        this.packTemperatureLimit = packTemperatureLimit;
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
                      IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            // The request carries only the device version; the reply comes back typed as the
            // charger Response.
            CONFIG_BATTERYPACK_CHARGER.Response batteryPackChargerResponse =
                transportService.sendFetchMessage(new CONFIG_BATTERYPACK_CHARGER.Request(
                    transportService.getDeviceVersion()));
            // A null response leaves every field as it was, so a previous or default value
            // survives a fetch that returns nothing.
            if (null != batteryPackChargerResponse) {
                setChargeMethod(batteryPackChargerResponse.getChargeMethod());
                setAbsorptionVoltage(batteryPackChargerResponse.getAbsorptionVoltage());
                setFloatVoltage(batteryPackChargerResponse.getFloatVoltage());
                setMaxChargeCurrent(batteryPackChargerResponse.getMaxChargeCurrent());
                // Each setter writes only its own field, so setting the temperature limit ahead of
                // the float current fields has no effect on the result.
                setPackTemperatureLimit(batteryPackChargerResponse.getPackTemperatureLimit());
                setMaxFloatCurrent(batteryPackChargerResponse.getMaxFloatCurrent());
                setAbsToFloatCurrentLimit(batteryPackChargerResponse.getAbsToFloatCurrentLimit());
            }

        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            // The CommunicatorException is kept as the cause so that callers can still see the
            // underlying transport error.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
                      IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // An empty group is skipped without error and no message is sent, so callers see a normal
        // return.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
        } else if (!isValidToApply()) {
            // A validation failure aborts before anything is sent to the device.
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        } else {
            try {
                // The Change arguments are positional, and the inline labels tie each getter to
                // its slot; any null field is passed through unchanged.
                transportService.sendApplyMessage(new CONFIG_BATTERYPACK_CHARGER.Change(
                    transportService.getDeviceVersion(),
                    /* ChargeMethod = */this.getChargeMethod(),
                    /* AbsorptionVoltage = */this.getAbsorptionVoltage(),
                    /* FloatVoltage = */this.getFloatVoltage(),
                    /* MaxChargeCurrent = */this.getMaxChargeCurrent(),
                    /* MaxFloatCurrent = */this.getMaxFloatCurrent(),
                    /* AbsToFloatCurrentLimit = */this.getAbsToFloatCurrentLimit(),
                    /* PackTemperatureLimit = */this.getPackTemperatureLimit()));
            } catch (CommunicatorException e) {
                LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
                throw new DeviceConfigurationException("Communication with a device failed", e);
            }
        }
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

}
