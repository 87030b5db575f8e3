/*
 * Base for dashboard device icons that exposes mouse, click and double-click handler registration
 * by forwarding every call to the content panel. Subclasses supply the UiBinder template and call
 * initWidget, which fills content; only after that can handlers be added, since each add method
 * dereferences content. The returned HandlerRegistration comes straight from the panel, so
 * removing it detaches the handler from that panel.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.DoubleClickHandler;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.dom.client.MouseUpHandler;
import com.google.gwt.event.dom.client.MouseWheelHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.galneto.powerrouter.tool.installer.client.widget.FocusHTMLPanel;
import com.galneto.powerrouter.tool.installer.client.widget.HasMouseHandlers;

public abstract class DeviceIconWidget extends Composite implements HasMouseHandlers {

    /**
     * Set by the subclass's UiBinder during initWidget; until then it is null and every add method
     * would throw a NullPointerException.
     */
    @UiField
    public FocusHTMLPanel content;

    public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
        return content.addMouseDownHandler(handler);
    }

    public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
        return content.addMouseUpHandler(handler);
    }

    public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
        return content.addMouseOutHandler(handler);
    }

    public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
        return content.addMouseOverHandler(handler);
    }

    public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
        return content.addMouseMoveHandler(handler);
    }

    public HandlerRegistration addMouseWheelHandler(MouseWheelHandler handler) {
        return content.addMouseWheelHandler(handler);
    }

    public HandlerRegistration addClickHandler(ClickHandler handler) {
        return content.addClickHandler(handler);
    }

    public HandlerRegistration addDoubleClickHandler(DoubleClickHandler handler) {
        return content.addDoubleClickHandler(handler);
    }
}
