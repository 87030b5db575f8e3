/*
 * Builds a hover menu whose button panel appears while the pointer is over the container and hides
 * when it leaves. The UiBinder template binds the fields and routes the container's mouse events
 * to the protected hooks. Subclasses can call onMouseOut to close the panel themselves.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu;

import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.galneto.powerrouter.tool.installer.client.widget.FocusHTMLPanel;

public class AdvancedWidget extends Composite implements HasAdvancedWidgetHandlers {

    /**
     * Mirrors the panel's visibility and is written on every change. It starts false, matching a
     * panel that only shows after the first mouse-over.
     */
    private boolean buttonContainerVisible = false;

    @UiField
    public Label advancedButton;

    @UiField
    public HTMLPanel buttonContainer;

    @UiField
    public FocusHTMLPanel container;

    @UiHandler("container")
    public void onMouseOver(final MouseOverEvent e) {
        onMouseOver();
    }

    @UiHandler("container")
    public void onMouseOut(final MouseOutEvent e) {
        onMouseOut();
    }

    /**
     * The flag is set before setVisible, so both always agree after either hook runs.
     */
    protected void onMouseOver() {
        buttonContainerVisible = true;
        buttonContainer.setVisible(buttonContainerVisible);
    }

    protected void onMouseOut() {
        buttonContainerVisible = false;
        buttonContainer.setVisible(buttonContainerVisible);
    }

}
