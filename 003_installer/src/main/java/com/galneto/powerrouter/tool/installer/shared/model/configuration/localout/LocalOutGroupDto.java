/*
 * Holds the one editable setting of the local-out group, a boolean custom island mode flag wrapped
 * in a ValueDto, and plugs it into the GroupDto contract. setValues, revert and isChanged each
 * pass that one field to the inherited helper of the same name, so the group's changed state is
 * the field's changed state.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.localout;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class LocalOutGroupDto extends GroupDto<LocalOutGroupDto> {
 
    private static final long serialVersionUID = 8655815792743032428L;
    
    /**
     * Custom island mode enabled for local out.
     */
    private ValueDto<Boolean> customIslandModeEnabled;

    public LocalOutGroupDto() {
        super(SettingsCategory.LOCAL_OUT, GroupType.LOCAL_OUT);
    }

    @Override
    public void setValues(LocalOutGroupDto newValue) {
        // A null incoming group is ignored, and the current value stays as it is.
        if (newValue != null) {
            setValue(customIslandModeEnabled, newValue.getCustomIslandModeEnabled());
        }
    }

    @Override
    public void revert() {
        revert(customIslandModeEnabled);
    }

    @Override
    public boolean isChanged() {
        return isChanged(customIslandModeEnabled);
    }
    
    public void revertToRefvalues() {
        // Writes false straight into the held ValueDto instead of going through revert, so the
        // field must already be assigned through the setter.
        this.customIslandModeEnabled.setValue(false);
    }

    /* Getters and setters. */
    public ValueDto<Boolean> getCustomIslandModeEnabled() {
        return customIslandModeEnabled;
    }

    public void setCustomIslandModeEnabled(ValueDto<Boolean> customIslandModeEnabled) {
        this.customIslandModeEnabled = customIslandModeEnabled;
    }
}
