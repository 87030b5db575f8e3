/*
 * Presenter contract for the Kiwi battery page, adding nothing beyond the shared battery
 * presenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi;

import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter;

public interface BatteryKiwiPresenter extends BatteryPresenter {

}
