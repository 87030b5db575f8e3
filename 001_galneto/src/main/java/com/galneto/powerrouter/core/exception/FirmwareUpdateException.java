/*
 * Checked PowerRouterException with a set of fixed message strings that callers pass to its
 * constructors. FirmwareUpdateIllegalOperation extends it, so catching this type catches both.
 */
package com.galneto.powerrouter.core.exception;

public class FirmwareUpdateException extends PowerRouterException {

    private static final long serialVersionUID = -4186587522337618241L;

    /**
     * The messages carry no codes or parameters, so telling cases apart means comparing getMessage
     * against these constants.
     */
    public static final String BLOCK_ID_MISMATCH = "Block id mismatch.";
    public static final String FINISH_STATUS_NOT_RECEIVED = "Upload finished status expected.";
    public static final String UPLOAD_TO_HW_FAILED = "Device notified that firmware upload failed.";
    public static final String UPLOAD_HW_SENT_UNEXPECTED_STATUS = "Device sent unexpected status during upload.";
    public static final String REQUEST_COUNTER_EXCEEDED = "Number of requests to device exceeded maximum number.";
    public static final String CRC_CHECK_DISTRIBUTE_HW_SENT_UNEXPECTED_STATUS = "Device sent unexpected status during CRC check or distrubution of firware.";
    public static final String UPDATE_IN_PROGRESS = "Firmware update start/retry/finalize called while update still in progress.";
    public static final String MODULE_UPDATE_LIST_NOT_DEFINED = "List of modules that should be updated was not defined.";
    public static final String LOADING_BINARIES_FAILED = "Could not load binaries fro";

    public FirmwareUpdateException(Throwable t) {
        super(t);
    }

    public FirmwareUpdateException(String message) {
        super(message);
    }

    /**
     * Lets a caller wrap an underlying failure under one of the constants above, or under its own
     * text.
     */
    public FirmwareUpdateException(String message, Throwable t) {
        super(message, t);
    }
}
