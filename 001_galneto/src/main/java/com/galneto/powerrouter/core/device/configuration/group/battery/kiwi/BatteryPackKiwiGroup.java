/*
 * Holds the battery pack description and exchanges it with the device through CONFIG_BATTERYPACK
 * messages. The type and capacity are kept by BatteryPackBaseGroup, and this class adds the block
 * voltage, block capacity and block count. fetch sends a Request tagged with the device version
 * and copies a non-null Response into all five setters, while apply sends the same five values in
 * a Change. apply does nothing for an empty group, throws for one that fails isValidToApply, and
 * wraps any CommunicatorException in a DeviceConfigurationException. Its order number, 4010, is
 * the lowest of the groups in this package.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackBaseGroup;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This group will configure the type, capacity, the block specifications and the amount of blocks of the battery
 * that are used.
 *
 */
public class BatteryPackKiwiGroup extends BatteryPackBaseGroup<BatteryPackKiwiGroup>{
    /**
     * These defaults are used by getDefaultInstance, and the constructor takes them in the order
     * they are declared: type, capacity, block voltage, block capacity, block count.
     */
    public static final long DEFAULT_TYPE = 0;
    public static final long DEFAULT_CAPACITY = 150;
    public static final long DEFAULT_BLOCK_VOLTAGE = 12;
    public static final long DEFAULT_BLOCK_CAPACITY = 200;
    public static final long DEFAULT_BLOCK_COUNT = 2;

    private static final int ORDER = 4010;
    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackKiwiGroup.class);
    /**
     * The block fields are nullable, and the no-argument constructor leaves them null.
     */
    private Long blockVoltage;
    private Long blockCapacity;
    private Long blockCount;

    public BatteryPackKiwiGroup() {
        super(EGroupType.BATTERY_PACK_KIWI);
    }

    /**
     * setType and setCapacity are inherited from BatteryPackBaseGroup, while the block values go
     * through this class's own setters.
     */
    public BatteryPackKiwiGroup(Long type, Long capacity, Long blockVoltage, Long blockCapacity, Long blockCount) {
        super(EGroupType.BATTERY_PACK_KIWI);
        setType(type);
        setCapacity(capacity);
        setBlockVoltage(blockVoltage);
        setBlockCapacity(blockCapacity);
        setBlockCount(blockCount);
    }

    public Long getBlockVoltage() {
        return blockVoltage;
    }

    public void setBlockVoltage(Long blockVoltage) {
        this.blockVoltage = blockVoltage;
    }

    public Long getBlockCapacity() {
        return blockCapacity;
    }

    public void setBlockCapacity(Long blockCapacity) {
        this.blockCapacity = blockCapacity;
    }

    public Long getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(Long count) {
        this.blockCount = count;
    }

    /**
     * Builds a new group on each call, so callers may change the returned group freely.
     */
    public static BatteryPackKiwiGroup getDefaultInstance() {
        return new BatteryPackKiwiGroup(DEFAULT_TYPE, DEFAULT_CAPACITY, DEFAULT_BLOCK_VOLTAGE, DEFAULT_BLOCK_CAPACITY, DEFAULT_BLOCK_COUNT);
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_BATTERYPACK.Response batteryPackResponse =
                transportService.sendFetchMessage(new CONFIG_BATTERYPACK.Request(
                    transportService.getDeviceVersion()));
            // A null response keeps the current values of all five fields.
            if (null != batteryPackResponse) {
                this.setType(batteryPackResponse.getType());
                this.setCapacity(batteryPackResponse.getCapacity());
                this.setBlockVoltage(batteryPackResponse.getBlockVoltage());
                this.setBlockCapacity(batteryPackResponse.getBlockCapacity());
                this.setBlockCount(batteryPackResponse.getBlockCount());
            }

        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occured", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // An empty group is logged and skipped without contacting the device.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty.", getGroupType());

        } else if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");

        } else {
            try {
                // The Change takes the device version first, then the five values in the same
                // order as the constructor; nulls are passed as they are.
                transportService.sendApplyMessage(new CONFIG_BATTERYPACK.Change(
                    transportService.getDeviceVersion(),
                    this.getType(),
                    this.getCapacity(),
                    this.getBlockVoltage(),
                    this.getBlockCapacity(),
                    this.getBlockCount()));
            } catch (CommunicatorException e) {
                LOGGER.error("Failed to apply group {}, communication error occured.", getGroupType(), e.getMessage());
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
