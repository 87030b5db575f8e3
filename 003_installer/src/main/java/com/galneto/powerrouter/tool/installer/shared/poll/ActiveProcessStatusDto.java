/*
 * Status of a process that is still running: every constructor fixes the type to ACTIVE and adds
 * an integer progress value, optionally with a per-module firmware error map handed to the parent.
 */
package com.galneto.powerrouter.tool.installer.shared.poll;

import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;

import java.util.HashMap;

public class ActiveProcessStatusDto extends ProcessStatusDto {

    private static final long serialVersionUID = 3315887849454483367L;

    /**
     * Is 0 after the no-argument constructor; no range is enforced here.
     */
    private int progress;

    public ActiveProcessStatusDto() {
        super(ProcessStatusType.ACTIVE);
    }

    public ActiveProcessStatusDto(int progress) {
        super(ProcessStatusType.ACTIVE);
        this.progress = progress;
    }

    public ActiveProcessStatusDto(int progress, HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        super(ProcessStatusType.ACTIVE, firmwareUpdateErrorMap);
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}
