/*
 * An entry of a light drop-down list that renders an HTML string and shows its selected state
 * through the class "s" on its panel element.
 */
package com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.item;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;

public class DropDownItem extends Composite {
  interface DropDownItemUiBinder extends UiBinder<Widget, DropDownItem> { }

  private static DropDownItemUiBinder uiBinder = GWT.create(DropDownItemUiBinder.class);

  @UiField
  HTMLPanel value;

  public DropDownItem(String v) {
    initWidget(uiBinder.createAndBindUi(this));
    value.getElement().setInnerHTML(v);
  }

  public void mark() {
    // setClassName replaces all existing classes, so a marked entry has exactly the class "s";
    // unmark() removes the attribute again.
    value.getElement().setClassName("s");
  }

  public void unmark() {
    value.getElement().removeAttribute("class");
  }

  public boolean isMarked() {
    // After unmark() the style name is empty, so this returns false.
    return value.getStyleName().contains("s");
  }

  public String getText() {
    return value.getElement().getInnerHTML();
  }
}
