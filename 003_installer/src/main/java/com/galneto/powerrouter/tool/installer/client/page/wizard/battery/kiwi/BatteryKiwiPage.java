/*
 * View contract for the Kiwi battery wizard page, tied to its Kiwi presenter type.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi;

import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPage;

public interface BatteryKiwiPage extends BatteryPage<BatteryKiwiPresenter>{

}
