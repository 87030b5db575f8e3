/*
 * View contract for the battery wizard step, driven by BatteryPageActivity: it shows the battery
 * type, block capacity, voltage and count fields, switches between display modes by battery type,
 * and reports whether its input is valid.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base;

import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageWithProgressIndication;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

public interface BatteryPage<T extends BatteryPresenter> extends WizardPageWithProgressIndication<T> {

    void setup(PowerRouterSystemInformationDto sysInfo, BatteryPackInfoDto batteryPackInfo,
            SettingsVersionType settingsVersionType, ValueDto<BatteryTypeDto> batteryType);

    /**
     * The activity passes false for fireEvent whenever it copies stored model values into the
     * view.
     */
    void selectType(BatteryTypeDto type, boolean fireEvent);

    void setCapacity(String value, boolean fireEvent);

    void selectVoltage(BatteryVoltage type, boolean fireEvent);

    void setCount(String value, boolean fireEvent);

    BatteryTypeDto getBatteryType();

    boolean validate();

    void setNextEnabled(boolean enabled);

    void fillTotalCapacity();

    void fillDefaultCount();

    /**
     * For each battery type, the activity calls exactly one of these four mode setters.
     */
    void setNotConfiguredMode();

    void setBrandedBatteryMode();

    void setLeadAcidMode();

    void setPredefinedBatteryMode();

    void clearErrors();
}
