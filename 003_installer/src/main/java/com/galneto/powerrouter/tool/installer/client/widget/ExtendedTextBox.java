/*
 * Extends the GWT TextBox so that pasting also fires a ValueChangeEvent carrying the box's text,
 * alongside the box's normal event handling.
 */
package com.galneto.powerrouter.tool.installer.client.widget;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.TextBox;

public class ExtendedTextBox extends TextBox {

	public ExtendedTextBox() {
		// Without sinking paste events, onBrowserEvent would never receive them and the paste case
		// would not run.
		sinkEvents(Event.ONPASTE);
	}

	@Override
	public void onBrowserEvent(Event event) {
		super.onBrowserEvent(event);
		switch (DOM.eventGetType(event)) {
		case Event.ONPASTE:

			// the pasted text is only available after the paste event has been handled
			Scheduler.get().scheduleDeferred(new Command() {
				@Override
				public void execute() {
					ValueChangeEvent.fire(ExtendedTextBox.this, getText());
				}
			});
			break;
		}
	}
}
