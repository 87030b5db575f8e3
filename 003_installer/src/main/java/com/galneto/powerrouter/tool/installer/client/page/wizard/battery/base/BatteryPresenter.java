/*
 * Callbacks the battery view sends its presenter: the raw text or selected value of each edited
 * field, the derived total capacity, the chosen battery type and a query for the current max DOD.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base;

import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;

public interface BatteryPresenter extends WizardPresenter {
    void onCapacityValueChange(String value);

    void onBatteryVoltageChange(BatteryVoltage value);

    void onCountValueChange(String value);

    void onTotalCapacityChange(String value);

    Long getMaxDODValue();

    void onBatteryTypeChange(BatteryTypeDto value);
}
