/*
 * Event arguments for a confirm in the firmware install popup: whether the release is a custom
 * product release, and which modules were ticked.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.event;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;

import java.util.List;

public class FirmwareInstallUpdateEventArgs extends ConfirmEventArgs {
    private final boolean customProductRelease;
    private final List<ModuleFirmwareVersionDto> selectedModules;

    public FirmwareInstallUpdateEventArgs(boolean customProductRelease, List<ModuleFirmwareVersionDto> selectedModules) {
        super();
        this.customProductRelease = customProductRelease;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getSelectedModules.
        this.selectedModules = selectedModules;
    }

    public boolean isCustomProductRelease() {
        return customProductRelease;
    }

    public List<ModuleFirmwareVersionDto> getSelectedModules() {
        return selectedModules;
    }

}
