/*
 * Holds the battery pack discharge limits: the maximum discharge current, dodMax and dodMaxCyclic.
 * These values move to and from the device in CONFIG_BATTERYPACK_DISCHARGE messages. Lombok's
 * @Getter and @Setter generate the accessors for the three instance fields, and the constructor,
 * fetch and apply all go through those accessors. fetch copies a non-null Response into the
 * fields. apply skips an empty group, rejects one that fails isValidToApply, and otherwise sends a
 * Change. Transport errors are rethrown as DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_DISCHARGE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configures the settings for discharging.
 *
 */
@Getter
@Setter
public class BatteryPackDischargeGroup extends AbstractConfigurationGroup<BatteryPackDischargeGroup> {

    /**
     * These defaults are used by getDefaultInstance; the constructor takes the current first, then
     * dodMax, then dodMaxCyclic, which differs from the order the constants are declared in.
     */
    public static final long DEFAULT_DOD_MAX = 60;
    public static final long DEFAULT_DOD_MAX_CYCLIC = 50;
    public static final long DEFAULT_MAX_DISCHARGE_CURRENT = 2000;

    private Long maxDischargeCurrent;
    private Long dodMax;
    private Long dodMaxCyclic;
    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackDischargeGroup.class);
    /**
     * Used for both fetch and apply ordering, placing this group between the charger group (4011)
     * and the custom group (4018).
     */
    private static final int ORDER = 4012;

    public BatteryPackDischargeGroup() {
        super(EGroupType.BATTERY_PACK_DISCHARGE);
    }

    /**
     * The setters called here are the ones Lombok generates from the fields.
     */
    public BatteryPackDischargeGroup(Long maxDischargeCurrent, Long dodMax, Long dodMaxCyclic) {
        super(EGroupType.BATTERY_PACK_DISCHARGE);
        setMaxDischargeCurrent(maxDischargeCurrent);
        setDodMax(dodMax);
        setDodMaxCyclic(dodMaxCyclic);
    }

    public static BatteryPackDischargeGroup getDefaultInstance() {
        return new BatteryPackDischargeGroup(DEFAULT_MAX_DISCHARGE_CURRENT, DEFAULT_DOD_MAX, DEFAULT_DOD_MAX_CYCLIC);
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
                      IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_BATTERYPACK_DISCHARGE.Response batteryPackDischargeResponse =
                transportService.sendFetchMessage(new CONFIG_BATTERYPACK_DISCHARGE.Request(
                    transportService.getDeviceVersion()));
            // The Response accessors getDodmax and getDodmaxCyclic map onto dodMax and
            // dodMaxCyclic; a null response changes nothing.
            if (null != batteryPackDischargeResponse) {
                setMaxDischargeCurrent(batteryPackDischargeResponse.getMaxDischargeCurrent());
                setDodMax(batteryPackDischargeResponse.getDodmax());
                setDodMaxCyclic(batteryPackDischargeResponse.getDodmaxCyclic());
            }

        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
                      IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // An empty group is treated as a no-op, not as an error.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
        } else if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        } else {
            try {
                // After the device version, the Change takes its arguments in the order current,
                // dodMax, dodMaxCyclic; a null field is passed as null.
                transportService.sendApplyMessage(new CONFIG_BATTERYPACK_DISCHARGE.Change(
                    transportService.getDeviceVersion(),
                    this.getMaxDischargeCurrent(),
                    this.getDodMax(),
                    this.getDodMaxCyclic()));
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
