/*
 * View contract for the common battery page, adding a max DOD field set as text and read as a
 * number.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common;

import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPage;

public interface BatteryCommonPage extends BatteryPage<BatteryCommonPresenter> {
    void setMaxDOD(String value, boolean fireEvent);

    Long getMaxDOD();
}
