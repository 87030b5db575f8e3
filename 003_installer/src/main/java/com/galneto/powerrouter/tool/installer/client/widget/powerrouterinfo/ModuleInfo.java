/*
 * A small composite that shows one name and value pair as two labels, used as a row in the module
 * list.
 */
package com.galneto.powerrouter.tool.installer.client.widget.powerrouterinfo;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

public class ModuleInfo extends Composite {

  private static ModuleInfoUiBinder uiBinder = GWT.create(ModuleInfoUiBinder.class);

  interface ModuleInfoUiBinder extends UiBinder<Widget, ModuleInfo> {}

  @UiField
  Label name;

  @UiField
  Label value;

  public ModuleInfo(String name, String value) {
    // Binding must come first, because the label fields are only filled in by createAndBindUi.
    initWidget(uiBinder.createAndBindUi(this));
    this.name.setText(name);
    this.value.setText(value);
  }
}
