/*
 * Listener whose onClose runs when a simple popup content fires its close event.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event;

import com.google.gwt.event.shared.EventHandler;

public interface CloseHandler extends EventHandler {

	/**
	 * on close
	 */
	public void onClose();

}
