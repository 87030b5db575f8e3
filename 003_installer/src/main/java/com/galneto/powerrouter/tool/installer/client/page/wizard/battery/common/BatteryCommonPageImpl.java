/*
 * Concrete common battery view: it binds BatteryCommonPage.ui.xml, adds a max DOD box checked
 * between 0 and 100, and ties that box to the page modes. Max DOD is hidden only in not-configured
 * mode and shown in branded, lead-acid and predefined modes. validate adds its check to the base
 * result only while the box is visible.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPageImpl;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

public class BatteryCommonPageImpl extends BatteryPageImpl<BatteryCommonPresenter> implements BatteryCommonPage {

    /**
     * Bounds handed to the LongValidator for max DOD.
     */
    public static final Long MIN_MAX_DOD = 0L;
    public static final Long MAX_MAX_DOD = 100L;

    @UiTemplate("BatteryCommonPage.ui.xml")
    interface Binder extends UiBinder<Widget, BatteryCommonPageImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField(provided = true)
    TextBoxWithValidation maxDOD = new TextBoxWithValidation(true);
    @UiField
    HTMLPanel maxDODContainer;

    /**
     * Binds the template before the base setup(), which sets the title; the data overload runs
     * later.
     */
    public BatteryCommonPageImpl() {
	initWidget(BINDER.createAndBindUi(this));
	setup();
    }

    @Override
    public void setup(PowerRouterSystemInformationDto sysInfo,
	    BatteryPackInfoDto batteryPackInfo,
	    SettingsVersionType settingsVersion,
	    ValueDto<BatteryTypeDto> batteryTypeModel) {
	super.setup(sysInfo, batteryPackInfo, settingsVersion, batteryTypeModel);
	// The max DOD validators are added after the base setup, which leaves this box alone.
	maxDOD.addValidator(new LongValidator(MIN_MAX_DOD, MAX_MAX_DOD));
	maxDOD.addLiveValidator(new RegexValidator("-?[0-9]*"));
    }

    @Override
    public void setMaxDOD(String value, boolean fireEvent) {
	maxDOD.setValue(value, fireEvent);
	updateHints();
    }

    @UiHandler("maxDOD")
    void handleMaxDODValueChange(ValueChangeEvent<String> event) {
	presenter.onMaxDODValueChange(event.getValue());
	updateHints();
    }

    @Override
    public void setNotConfiguredMode() {
	super.setNotConfiguredMode();

	maxDOD.setEnabled(false);
	maxDODContainer.setVisible(false);
    }

    @Override
    public void setBrandedBatteryMode() {
	super.setBrandedBatteryMode();

	maxDOD.setEnabled(true);
	maxDODContainer.setVisible(true);
    }

    @Override
    public void setLeadAcidMode() {
	super.setLeadAcidMode();

	maxDOD.setEnabled(true);
	maxDODContainer.setVisible(true);
    }

    @Override
    protected void handleLeadAcidMode() {
	super.handleLeadAcidMode();

	// Predefined mode reaches this override too, so max DOD is shown there as well.
	maxDOD.setEnabled(true);
	maxDODContainer.setVisible(true);
    }

    @Override
    public void clearErrors() {
	super.clearErrors();
	maxDOD.clearError();
    }

    @Override
    public Long getMaxDOD() {
	try {
	    // Returns null for empty or non-numeric text instead of throwing.
	    return Long.valueOf(maxDOD.getTrimmedText());
	} catch (NumberFormatException nfe) {
	    return null;
	}
    }

    @Override
    public boolean validate() {
	boolean retVal = super.validate();

	// Tied to the max DOD container, so max DOD is checked whenever it is shown.
	if (maxDODContainer.isVisible()) {
	    retVal &= maxDOD.validate();
	}

	return retVal;
    }
}
