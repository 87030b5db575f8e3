/*
 * Running-process status for an update that works through several modules. To the inherited
 * progress it adds a module count, the number of the module being worked on and that module's
 * current ModuleUpdateState. The two full constructors pass progress, and optionally the error
 * map, to ActiveProcessStatusDto, which fixes the type to ACTIVE.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.install;

import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ActiveProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;

public class ActiveModuleProcessStatusDto extends ActiveProcessStatusDto {

    private static final long serialVersionUID = -5448994873692467630L;

    private int modules;
    private int activeModule;
    private ModuleUpdateState state;

    /**
     * Relies on the parent's no-argument constructor, so the type is still ACTIVE while modules
     * and activeModule are 0 and state is null.
     */
    public ActiveModuleProcessStatusDto() {
    }

    public ActiveModuleProcessStatusDto(int progress, int modules, int activeModule, ModuleUpdateState state) {
        super(progress);
        this.modules = modules;
        this.activeModule = activeModule;
        this.state = state;
    }

    public ActiveModuleProcessStatusDto(int progress, int modules, int activeModule, ModuleUpdateState state, HashMap<ModuleFirmwareVersionDto,
            FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        super(progress, firmwareUpdateErrorMap);
        this.modules = modules;
        this.activeModule = activeModule;
        this.state = state;
    }

    public int getModules() {
        return modules;
    }

    public void setModules(int modules) {
        this.modules = modules;
    }

    public int getActiveModule() {
        return activeModule;
    }

    public void setActiveModule(int activeModule) {
        this.activeModule = activeModule;
    }

    public ModuleUpdateState getState() {
        return state;
    }

    public void setState(ModuleUpdateState state) {
        this.state = state;
    }

}
