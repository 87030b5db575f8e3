package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

/**
 * Represent the local out group
 * Holds information about how the device should behave under local grid.
 * 
 *
 */
public class LocalOutGroup extends AbstractConfigurationGroup<LocalOutGroup> {

    /**
     * Island mode is off by default.
     */
    private static final Long DEFAULT_CUSTOM_ISLAND_MODE_ENABLED = 0L;

    private static final int ORDER = 3090;

    private Long customIslandModeEnabled;

    /**
     * Initialize an empty group
     */
    public LocalOutGroup() {
        super(EGroupType.LOCAL_OUT);
    }

    /**
     * @return the default instance with default values (to set group)
     */
    public static LocalOutGroup getDefaultInstance() {
        LocalOutGroup lo = new LocalOutGroup();
        lo.setCustomIslandModeEnabled(DEFAULT_CUSTOM_ISLAND_MODE_ENABLED);
        return lo;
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
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
            throws DeviceConfigurationException {
        AiCustomSettingsGroup aiCustomSettingsGroup = (AiCustomSettingsGroup) findGroup(fetchingGroups, EGroupType.AI_CUSTOM_SETTINGS);
        // The value lives in AiCustomSettingsGroup, so it is read from the instance in the
        // collection, not from the transport.
        customIslandModeEnabled = aiCustomSettingsGroup.getCustomIslandModeEnabled();
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) 
   throws DeviceConfigurationException {
        
        // This group sends nothing itself. There is no empty check, so a null value is also
        // written into the custom settings group, which is marked changed.
        AiCustomSettingsGroup aiCustomSettingsGroup = (AiCustomSettingsGroup) findGroup(applyingGroups, EGroupType.AI_CUSTOM_SETTINGS);
        aiCustomSettingsGroup.setChanged(true);

        // we have to set this value within aiCustomSettings group since it is a part of it internal structure.
        aiCustomSettingsGroup.setCustomIslandModeEnabled(customIslandModeEnabled);
    }

    public Long getCustomIslandModeEnabled() {
        return customIslandModeEnabled;
    }

    public void setCustomIslandModeEnabled(Long customIslandModeEnabled) {
        this.customIslandModeEnabled = customIslandModeEnabled;
    }
}
