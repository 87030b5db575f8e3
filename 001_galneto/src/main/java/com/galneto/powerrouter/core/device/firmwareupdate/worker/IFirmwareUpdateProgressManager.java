package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.powerrouter.core.device.firmwareupdate.manager.ModuleUpdateInfo;

import java.util.List;

/**
 * Progress bookkeeping used by the states. pollNextModule advances the module index, and
 * setStatusResponse supplies the parameter behind the upload percentage.
 */
public interface IFirmwareUpdateProgressManager {

    /**
     * Collect all firmware process progress information. The parameters are used to calculate progress percentage
     */
    public Progress collectProgressInfo();

    public void setStatusResponse(DeviceStatusResponse statusResponse);
    public void setModuleCount(int moduleCount);
    public void setModuleIndex(int moduleIndex);
    public void setQueue(List<ModuleUpdateInfo> modulesUpdateInfo);
    public void pollNextModule();
    public boolean isUpdateCompleted();
    public void errorOccurred(ErrorCode errorCode);

}
