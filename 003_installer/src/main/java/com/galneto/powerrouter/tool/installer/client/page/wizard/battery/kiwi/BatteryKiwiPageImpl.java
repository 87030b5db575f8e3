/*
 * Builds the Kiwi battery page view from its UiBinder template and reuses the shared battery page
 * behavior; the constructor binds the template, installs the widget, then runs the base setup.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPageImpl;

public class BatteryKiwiPageImpl extends BatteryPageImpl<BatteryKiwiPresenter> implements BatteryKiwiPage {

    @UiTemplate("BatteryKiwiPage.ui.xml")
    interface Binder extends UiBinder<Widget, BatteryKiwiPageImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    public BatteryKiwiPageImpl() {
        final Widget widget = BINDER.createAndBindUi(this);
        initWidget(widget);
        // Called last, so setup works on the bound and initialized widget.
        setup();
    }
}
