/*
 * Groups a command's fixed id and name with at most one message definition per message type. The
 * definitions are filled in through setters after construction. Every message slot stays null
 * until its setter runs, and a later call replaces the earlier definition for that type. The
 * setters do not check that the MessageDef passed in points back to this command.
 */
package com.galneto.powerrouter.communication;

/**
 * A PowerRouter command: its id and name, and the message definitions registered for it, one per
 * message type.
 */
public class CommandDef {

    private final int id;
    private final String name;
    private MessageDef usbRequestData;
    private MessageDef usbDataResponse;
    private MessageDef usbSendReqDataChange;
    private MessageDef acknowledge;
    private MessageDef usbError;
    private MessageDef undefined;

    public CommandDef(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setUsbRequestData(MessageDef usbRequestData) {
        this.usbRequestData = usbRequestData;
    }

    public void setUsbDataResponse(MessageDef usbDataResponse) {
        this.usbDataResponse = usbDataResponse;
    }

    public void setUsbSendReqDataChange(MessageDef usbSendReqDataChange) {
        this.usbSendReqDataChange = usbSendReqDataChange;
    }

    public void setAcknowledge(MessageDef acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setUsbError(MessageDef usbError) {
        this.usbError = usbError;
    }

    public void setUndefined(MessageDef undefined) {
        this.undefined = undefined;
    }
}
