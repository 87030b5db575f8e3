/*
 * Names the steps of the firmware-update state machine and maps each step to the coarser progress
 * status reported outward. Most steps map to a fixed status, whatever the arguments. IDLE instead
 * uses the module index and count to decide whether a run never started, completed or failed.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

public enum FirmwareUpdateStateType {
    IDLE {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            if (moduleCount == 0) {
                return FirmwareUpdateProgressStatus.IDLE;
            } else if (moduleCount - moduleIndex == moduleCount ) {
                return FirmwareUpdateProgressStatus.COMPLETED;
            } else {
                return FirmwareUpdateProgressStatus.FAILED;
            }
        }
    },
    CHECK_DEVICE_STATUS {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            // Checking the device status happens before any upload, so it is reported outward as
            // still idle.
            return FirmwareUpdateProgressStatus.IDLE;
        }
    },
    START_UPLOAD {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.UPLOADING;
        }
    },
    UPLOAD {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.UPLOADING;
        }
    },
    START_CRCCHECK {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.CHECKING_CRC;
        }
    },
    CRCCHECK {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.CHECKING_CRC;
        }
    },
    DISTRIBUTE {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.DISTRIBUTING;
        }
    },
    FAILED {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.FAILED;
        }
    },
    FINISHED {
        @Override
        public FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount) {
            return FirmwareUpdateProgressStatus.FINISHED;
        }
    };

    /**
     * True for every state except IDLE, including FAILED and FINISHED.
     */
    public boolean inProgress() {
        return this != FirmwareUpdateStateType.IDLE;
    }

    public abstract FirmwareUpdateProgressStatus toProgressType(final int moduleIndex, final int moduleCount);

}
