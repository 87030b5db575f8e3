/*
 * UiBinder view for the EEG2012 step, with two validated text boxes: one for installed solar power
 * and one for the feed limit percent. setup attaches a bounded integer validator and a live regex
 * validator to each box. The setters show Long values as text, and the getters parse the text
 * back. Any value change in either box reruns validate, which checks both boxes and enables or
 * disables Continue from the combined result.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageImplWithProgressIndicationImpl;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerType;

public class EEG2012PageImpl extends WizardPageImplWithProgressIndicationImpl<EEG2012Presenter> implements
        EEG2012Page {

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    TextBoxWithValidation installedSolarPower;

    @UiField
    TextBoxWithValidation eegLimit;

    private final PowerType powerType;

    public EEG2012PageImpl(PowerType powerType) {
        // The binder must run before setup, which uses the bound fields and the title. powerType
        // is assigned before setup runs, and setInstalledSolarPower reads it later.
        initWidget(BINDER.createAndBindUi(this));
        this.powerType = powerType;
        setup();
    }

    @Override
    protected void setup() {
        super.setup();

        title.setText(Installer.messages.eeg2012());

        // The bounds 0 and 7000 go to the validator run by validate(). The live regex accepts only
        // an optional minus followed by digits, so a value such as "-5" passes the live check and
        // is left to the bounded validator.
        installedSolarPower.addValidator(new IntegerValidator(0, 7000));
        installedSolarPower.addLiveValidator(new RegexValidator("-?[0-9]*"));

        // The percent limit follows the same pattern, with bounds 0 and 100.
        eegLimit.addValidator(new IntegerValidator(0, 100));
        eegLimit.addLiveValidator(new RegexValidator("-?[0-9]*"));
    }

    @Override
    public void setInstalledSolarPower(Long installedSolarPowerValue) {
        // A stored zero is shown as powerType.getMaxPnom() instead, while for example 4000 is
        // shown as "4000". The comparison unboxes the Long, so the argument must not be null.
        if (installedSolarPowerValue == 0) {
            installedSolarPower.setValue(String.valueOf(powerType.getMaxPnom()));
        } else {
            installedSolarPower.setValue(String.valueOf(installedSolarPowerValue));
        }
    }

    @Override
    public Long getInstalledSolarPower() {
        // Parses the box text; Long.valueOf throws NumberFormatException when the text is not a
        // decimal long.
        return Long.valueOf(installedSolarPower.getValue());
    }

    @Override
    public void setMaxFeedPercent(Long percent) {
        eegLimit.setValue(String.valueOf(percent));
    }

    @Override
    public Long getMaxFeedPercent() {
        return Long.valueOf(eegLimit.getValue());
    }

    @UiHandler("installedSolarPower")
    public void onInstalledSolarPower(ValueChangeEvent<String> event) {
        validate();
    }

    @UiHandler("eegLimit")
    public void onEegLimit(ValueChangeEvent<String> event) {
        validate();
    }

    public boolean validate() {
        installedSolarPower.clearError();
        eegLimit.clearError();
        // Both validations run before they are combined, so each box can show its own error. A
        // single && expression would skip the second box whenever the first one fails.
        boolean power_validate = installedSolarPower.validate();
        boolean eeg_validate = eegLimit.validate();
        boolean validate = power_validate && eeg_validate;
        // Continue is enabled only when both boxes are valid.
        setContinueEnabled(validate);
        return validate;
    }

    @UiTemplate("EEG2012Page.ui.xml")
    interface Binder extends UiBinder<Widget, EEG2012PageImpl> {
    }
}
