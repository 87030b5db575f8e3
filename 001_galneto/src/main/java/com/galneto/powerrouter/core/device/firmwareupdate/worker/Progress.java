/*
 * Holds one snapshot of update progress: status, percentage, module count and index, and an error
 * list. The constructor taking a long parameter derives the percentage from the status, the int
 * constructor stores a percentage as given, and the no-argument one describes an idle update with
 * no errors.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import java.util.ArrayList;
import java.util.List;

public class Progress {

    /**
     * Fixed percentage per phase: uploading scales up to 70, CRC check is 75, distribution 80,
     * finished or completed 100.
     */
    private static final int UPLOAD_PERCENTAGE = 70;
    private static final int CRCCHECK_PERCENTAGE = 75;
    private static final int DISTRIBUTE_PERCENTAGE = 80;
    private static final int COMPLETE_PERCENTAGE = 100;

    private final FirmwareUpdateProgressStatus progressStatus;
    private final int percentage;
    private final int moduleCount;
    private final int moduleIndex;
    private final List<FirmwareUpdateDeviceError> errors;

    public Progress(){
        this.progressStatus = FirmwareUpdateProgressStatus.IDLE;
        this.percentage = 0;
        this.moduleCount = 0;
        this.moduleIndex = 0;
        this.errors = new ArrayList<>();
    }

    public Progress(FirmwareUpdateProgressStatus progressType, int percentage, int moduleCount, int moduleIndex, List<FirmwareUpdateDeviceError> errors){
        this.progressStatus = progressType;
        this.percentage = percentage;
        this.moduleCount = moduleCount;
        this.moduleIndex = moduleIndex;
        // The list is kept as given, not copied, so later changes by its owner show through
        // getErrors and hasErrors.
        this.errors = errors;
    }

    /**
     * Chosen when the second argument is a long, as in collectProgressInfo; an int argument picks
     * the constructor above and skips the calculation.
     */
    public Progress(FirmwareUpdateProgressStatus progressStatus, long parameter, int moduleCount, int moduleIndex, List<FirmwareUpdateDeviceError> errors){
        this.percentage = calculatePercentage(progressStatus, parameter);
        this.progressStatus = progressStatus;
        this.moduleCount = moduleCount;
        this.moduleIndex = moduleIndex;
        this.errors = errors;
    }

    public FirmwareUpdateProgressStatus getProgressStatus() {
        return progressStatus;
    }

    public int getPercentage() {
        return percentage;
    }

    public boolean hasErrors(){
        return !errors.isEmpty();
    }

    public List<FirmwareUpdateDeviceError> getErrors() {
        return errors;
    }

    public int getModuleCount() {
        return moduleCount;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("progress status: ").append(progressStatus).append(", ");
        sb.append("module count: ").append(moduleCount).append(", ");
        sb.append("module index: ").append(moduleIndex).append(", ");

        return sb.toString();
    }

    private int calculatePercentage(FirmwareUpdateProgressStatus progressStatus, long param) {
        switch (progressStatus){
            case IDLE: return 0;
            // The parameter is scaled by 70 out of 100: 50 gives 35, 100 gives 70, and the int
            // cast truncates any fraction.
            case UPLOADING: return (int)(param / 100d * UPLOAD_PERCENTAGE);
            case CHECKING_CRC: return CRCCHECK_PERCENTAGE;
            case DISTRIBUTING: return DISTRIBUTE_PERCENTAGE;
            case FINISHED:
            case COMPLETED:
                return COMPLETE_PERCENTAGE;
            // Any status not listed above yields 0.
            default: return 0;
        }
    }

}
