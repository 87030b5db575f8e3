/*
 * Shows one drop-down entry as an HTMLPanel built from the value's text and keeps the value for
 * the caller to read back. Marking goes through the root element's class attribute, and mouse-over
 * and click handlers attach straight to that element.
 */
package com.galneto.powerrouter.tool.installer.client.widget.dropdown.item;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;

/**
 * A drop-down entry holding its value; marked entries carry the class "s".
 */
public class DropDownItem<T> extends Composite {
  private final DropDownItemValue<T> value;

  public DropDownItem(DropDownItemValue<T> value) {
    this.value = value;
    // The text is used as HTML, so markup in it renders.
    initWidget(new HTMLPanel(value.getText()));
  }

  public DropDownItemValue<T> getValue() {
    return value;
  }

  public void mark() {
    // setClassName replaces the whole class attribute, and unmark removes it entirely, so no other
    // class can be kept on this element.
    getElement().setClassName("s");
  }

  public void unmark() {
    getElement().removeAttribute("class");
  }

  public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
    return addDomHandler(handler, MouseOverEvent.getType());
  }

  public HandlerRegistration addClickHandler(ClickHandler handler) {
    return addDomHandler(handler, ClickEvent.getType());
  }
}
