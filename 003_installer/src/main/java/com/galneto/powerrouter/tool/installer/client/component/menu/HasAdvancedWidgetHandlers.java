/*
 * Marker type for widgets that accept advanced-menu event handlers.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu;

import com.google.gwt.event.shared.HasHandlers;

public interface HasAdvancedWidgetHandlers extends HasHandlers {

}
