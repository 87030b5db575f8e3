package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event;

/**
 * Arguments carried by a ConfirmEvent when the confirm button of a confirm content is clicked.
 */
public class ConfirmEventArgs {

}
