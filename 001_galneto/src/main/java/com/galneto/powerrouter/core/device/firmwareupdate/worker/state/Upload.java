/*
 * Sends the module binary to the device block by block and turns the replies into the next state.
 * Blocks go out in list order with ids counted from 1, and every reply must carry the BUSY status.
 * The reply to the last block must also carry one of two accepted parameter values. Cancellation
 * is checked before each block. UploadResult then maps the loop's result to the CRC check start
 * state or to a failed state, after which the state manager's onEntry is called.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker.state;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.ModuleUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.DeviceStatusResponse;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.ErrorCode;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateDeviceStatus;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.IFirmwareUpdateWorkerServices;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Upload extends AbstractFirmwareUpdateState {

    private static final Logger LOGGER = LoggerFactory.getLogger(Upload.class);
    /**
     * These are the two parameter values accepted in the reply to the last block; any other value
     * fails the upload.
     */
    private static final int UPLOAD_FINISHED = 0xFD;
    private static final int WAITS_FOR_CRC_CHECK = 0xFE;

    public Upload(IFirmwareUpdateWorkerServices services) {
        super(services, FirmwareUpdateStateType.UPLOAD);
    }

    @Override
    public void onEntry() {
        // Each way the loop ends sets this, provided the block list is not empty; with no blocks
        // it stays null.
        UploadResult uploadResult = null;
        ModuleUpdateInfo updatingModule = services.getStateManager().getUpdatingModuleInfo();
        LOGGER.info("starting upload of {} module binary", updatingModule.getModuleFirmwareVersion().getModuleType());
        List<byte[]> binaryBlocks = updatingModule.getBinaryBlocks();
        try {
            for (int index = 0; index < binaryBlocks.size(); index++) {
                // Checked before each send, so a cancel that comes after the last block has been
                // sent does not stop the upload.
                if (isCancelled()) {
                    uploadResult = UploadResult.CANCELLED;
                    break;
                }
                // Block ids start at 1: with three blocks, indexes 0, 1 and 2 go out as ids 1, 2
                // and 3.
                long blockId = index + 1;
                DeviceStatusResponse statusResponse = services.getMessageSender().sendUpdate(blockId, binaryBlocks.get(index));
                // The loop ends after this block without a break, so the result set here is never
                // overwritten.
                if (isLastBlock(index, binaryBlocks)) {
                    if (FirmwareUpdateDeviceStatus.BUSY == statusResponse.getStatus()) {
                        if (UPLOAD_FINISHED != statusResponse.getParam() && WAITS_FOR_CRC_CHECK != statusResponse.getParam()) {
                            uploadResult = UploadResult.UNEXPECTED_PARAMETER;
                        } else {
                            uploadResult = UploadResult.SUCCESSFUL;
                        }
                    } else {
                        uploadResult = UploadResult.UNEXPECTED_STATUS;
                    }
                } else if (FirmwareUpdateDeviceStatus.BUSY != statusResponse.getStatus()) {
                    uploadResult = UploadResult.UNEXPECTED_STATUS;
                    break;
                }
            }

        } catch (CommunicatorException e) {
            uploadResult = UploadResult.COMMUNICATION_FAILED;
        }
        uploadResult.process(services);
        services.getStateManager().onEntry();
    }

    @Override
    public boolean isTransitionValid(AbstractFirmwareUpdateState newState) {
        return validate(newState, FirmwareUpdateStateType.START_CRCCHECK, FirmwareUpdateStateType.FAILED);
    }

    /**
     * True only for index size - 1, for example index 2 in a three-block list.
     */
    private boolean isLastBlock(int index, List<byte[]> binaryBlocks) {
        return index == binaryBlocks.size() - 1;
    }

    private enum UploadResult {
        SUCCESSFUL {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new StartCrcCheck(services));
            }
        },
        UNEXPECTED_STATUS {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.UPLOADING_RECEIVED_UNEXPECTED_STATUS));
            }
        },
        /**
         * Reports the same error code as UNEXPECTED_STATUS.
         */
        UNEXPECTED_PARAMETER {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.UPLOADING_RECEIVED_UNEXPECTED_STATUS));
            }
        },
        COMMUNICATION_FAILED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.UPLOADING_COMMUNICATION_FAILED));
            }

        },
        CANCELLED {
            @Override
            public void process(IFirmwareUpdateWorkerServices services) {
                services.getStateManager().changeState(new Failed(services, ErrorCode.CANCELLED));
            }
        };

        public abstract void process(IFirmwareUpdateWorkerServices services);
    }
}
