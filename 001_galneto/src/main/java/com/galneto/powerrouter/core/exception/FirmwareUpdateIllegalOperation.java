/*
 * FirmwareUpdateException subtype with two message constants of its own, so it can be caught on
 * its own or together with its parent.
 */
package com.galneto.powerrouter.core.exception;

public class FirmwareUpdateIllegalOperation extends FirmwareUpdateException {

    private static final long serialVersionUID = -8559260465808495197L;
    
    public final static String UPDATE_NOT_AVAILABLE = "Firmware update operation is not available";
    public final static String CANNOT_CREATE_HANDLER = "Cannot create handler for NONE firmware update type";

    public FirmwareUpdateIllegalOperation(String message) {
        super(message);
    }

    public FirmwareUpdateIllegalOperation(Throwable t) {
        super(t);
    }

    public FirmwareUpdateIllegalOperation(String message, Throwable t) {
        super(message, t);
    }

}
