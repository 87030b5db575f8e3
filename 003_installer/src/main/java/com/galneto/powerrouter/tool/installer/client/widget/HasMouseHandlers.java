/*
 * Combines the GWT mouse, click and double-click handler interfaces with access to the underlying
 * DOM element, so one type can describe such widgets.
 */
package com.galneto.powerrouter.tool.installer.client.widget;

import com.google.gwt.event.dom.client.HasAllMouseHandlers;
import com.google.gwt.event.dom.client.HasClickHandlers;
import com.google.gwt.event.dom.client.HasDoubleClickHandlers;
import com.google.gwt.user.client.Element;

public interface HasMouseHandlers extends
		HasAllMouseHandlers,		
		HasClickHandlers,
		HasDoubleClickHandlers {
	public Element getElement();
}
