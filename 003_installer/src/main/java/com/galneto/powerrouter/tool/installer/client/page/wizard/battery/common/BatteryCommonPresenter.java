/*
 * Adds the max DOD edit callback to the base battery presenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common;

import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter;

public interface BatteryCommonPresenter extends BatteryPresenter{
    void onMaxDODValueChange(String value);
}
