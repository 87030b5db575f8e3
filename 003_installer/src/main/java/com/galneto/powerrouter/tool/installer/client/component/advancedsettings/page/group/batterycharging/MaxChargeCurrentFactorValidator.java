/*
 * Checks a charge-current factor against a range derived from the i10 field. The lower bound
 * rounds 15 / i10 up to two decimals and the upper bound rounds 155 / i10 down, both clamped to
 * 0.1 – 10.0. For example, an i10 of 20 gives the range [0.75 - 7.75]. Each successful call also
 * writes that range into the factor box as its hint.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterycharging;

import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;

public class MaxChargeCurrentFactorValidator implements Validator<String> {

    private final TextBoxWithValidation factor;
    private final TextBoxWithValidation i10;

    private static final double MIN_FACTOR = 0.1D;
    private static final double MAX_FACTOR = 10.0D;

    public MaxChargeCurrentFactorValidator(TextBoxWithModel<Double> factor, TextBoxWithModel<Double> i10) {
        this.factor = factor;
        this.i10 = i10;
    }

    @Override
    public boolean validate(String value) {
        try {
            double i10Value = CultureIndependentDouble.parse(i10.getValue());
            // If i10 is zero the lower bound becomes infinite, so every factor is rejected.
            double minFactorValue = Math.ceil(15 / i10Value * 100) / 100;
            minFactorValue = Math.max(MIN_FACTOR, minFactorValue);
            double maxFactorValue = Math.floor(155 / i10Value * 100) / 100;
            maxFactorValue = Math.min(MAX_FACTOR, maxFactorValue);
            double factorValue = CultureIndependentDouble.parse(value);
            StringBuilder strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
            String factorHint = strBuilder.append("[").append(minFactorValue).append(" - ").append(maxFactorValue).append("]").toString();
            factor.updateHintTextManually(factorHint);
            if (factorValue < minFactorValue || factorValue > maxFactorValue) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
