/*
 * Holds the custom battery pack switch and the selected custom preset, and exchanges them with the
 * device through CONFIG_BATTERYPACK_CUSTOM messages. The switch is stored twice, as customEnabled
 * and extendedCustomEnabled, and the setters write both fields, except that
 * setExtendedCustomEnabled ignores a null argument. fetch copies the response through these
 * setters, and apply sends both copies plus the preset in a Change. Whether the group is valid for
 * fetching or applying is decided by isValid on the version field inherited from the base class.
 * attributeValid reports whether a Request built for that version defines a given attribute name.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.Attribute;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CUSTOM;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.GroupValidationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration settings for custom battery pack
 *
 */
public class BatteryPackCustomGroup extends AbstractConfigurationGroup<BatteryPackCustomGroup> {

    /**
     * These defaults are used only by getDefaultInstance; the preset id default is written as is
     * and is not checked against any list of presets here.
     */
    public static final long DEFAULT_CUSTOM_ENABLED = 0;
    public static final long DEFAULT_ID_CUSTOM_PRESET = 0;

    private static final int ORDER = 4018;
    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackCustomGroup.class);

    /**
     * The setters and the two-argument constructor keep customEnabled and extendedCustomEnabled
     * equal; assigning one without the other would make apply send two differing values.
     */
    private Long customEnabled;
    private Long extendedCustomEnabled;
    private Long idCustomPreset;

    public BatteryPackCustomGroup() {
        super(EGroupType.BATTERY_PACK_CUSTOM);
    }

    /**
     * customEnabled is a primitive long here, so the switch cannot start out null through this
     * constructor, while the preset id can.
     */
    public BatteryPackCustomGroup(long customEnabled, Long idCustomPreset) {
        super(EGroupType.BATTERY_PACK_CUSTOM);
        this.customEnabled = customEnabled;
        this.extendedCustomEnabled = customEnabled;
        this.idCustomPreset = idCustomPreset;
    }

    public static BatteryPackCustomGroup getDefaultInstance() {
        return new BatteryPackCustomGroup(DEFAULT_CUSTOM_ENABLED, DEFAULT_ID_CUSTOM_PRESET);
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_BATTERYPACK_CUSTOM.Response response =
                transportService.sendFetchMessage(new CONFIG_BATTERYPACK_CUSTOM.Request(
                    transportService.getDeviceVersion()));

            if (null != response) {
                // setCustomEnabled runs first and writes both copies; setExtendedCustomEnabled
                // then overwrites both only when the device returned a non-null extended value.
                // For example, custom 1 with extended null leaves both at 1, while custom 1 with
                // extended 2 leaves both at 2.
                this.setCustomEnabled(response.getCustomEnabled());
                this.setExtendedCustomEnabled(response.getExtendedCustomEnabled());
                this.setIdCustomPreset(response.getIdCustomPreset());
            }

        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred.", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {

        // An empty group returns without sending anything to the device.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty.", getGroupType());

        } else if (!isValid(version)) {
            // This branch calls isValid(version) directly, which gives the same answer as
            // isValidToApply further down.
            LOGGER.error("Failed to apply group {}, group not in valid state.", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");

        } else {
            try {
                // Both copies of the switch are sent, custom first and then extended, followed by
                // the preset id.
                transportService.sendApplyMessage(new CONFIG_BATTERYPACK_CUSTOM.Change(
                    transportService.getDeviceVersion(),
                    this.getCustomEnabled(),
                    this.getExtendedCustomEnabled(),
                    this.getIdCustomPreset()));

            } catch (CommunicatorException e) {
                // Communication errors are logged and rethrown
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

    /**
     * @return value of custom enabled
     */
    public Long getCustomEnabled() {
        return customEnabled;
    }

    /**
     * Sets both the custom enabled and the extended custom enabled value.
     *
     * @param customEnabled value of custom enabled
     */
    public void setCustomEnabled(Long customEnabled) {
        // Unlike setExtendedCustomEnabled, this setter accepts null, and a null here clears both
        // copies.
        this.customEnabled = customEnabled;
        this.extendedCustomEnabled = customEnabled;
    }

    /**
     * @return value of extended custom enabled
     */
    public Long getExtendedCustomEnabled() {
        return extendedCustomEnabled;
    }

    /**
     * Updates both the extended custom enabled and the custom enabled value, unless the given value is null.
     *
     * @param extendedCustomEnabled value of extended custom enabled
     */
    public void setExtendedCustomEnabled(Long extendedCustomEnabled) {
        // A null argument is ignored, so a missing extended value in a fetch response does not
        // wipe the value already written by setCustomEnabled.
        if (null != extendedCustomEnabled) {
            this.customEnabled = extendedCustomEnabled;
            this.extendedCustomEnabled = extendedCustomEnabled;
        }
    }

    public Long getIdCustomPreset() {
        return idCustomPreset;
    }

    public void setIdCustomPreset(Long idCustomPreset) {
        this.idCustomPreset = idCustomPreset;
    }

    @Override
    public boolean isFetchValid() throws GroupValidationException {
        // Fetch validity and apply validity share one check against the version field inherited
        // from the base class.
        return isValid(version);
    }

    @Override
    public boolean isValidToApply() throws GroupValidationException {
        return isValid(version);
    }

    /**
     * Returns boolean regarding the validity of the attribute with the given name in this message.
     *
     * @param name the name of the attribute under test
     * @return true if the attribute is valid, false otherwise.
     */
    @Override
    public boolean attributeValid(String name) {
        // A Request built for the current version serves as the list of known attributes, and any
        // name it does not define counts as invalid.
        CONFIG_BATTERYPACK_CUSTOM.Request request = new CONFIG_BATTERYPACK_CUSTOM.Request(version);
        Attribute attribute = request.getAttribute(name);
        if (attribute == null) {
            return false;
        }
        return true;
    }
}
