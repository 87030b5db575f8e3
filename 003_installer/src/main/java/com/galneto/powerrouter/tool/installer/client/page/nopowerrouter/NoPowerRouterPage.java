/*
 * View contract for the screen shown when no router is available. It reuses the dashboard page and
 * presenter contracts and adds only a presenter setter.
 */
package com.galneto.powerrouter.tool.installer.client.page.nopowerrouter;

import com.galneto.powerrouter.tool.installer.client.page.base.BaseDashboardPage;
import com.galneto.powerrouter.tool.installer.client.page.base.BaseDashboardPresenter;

public interface NoPowerRouterPage extends BaseDashboardPage {

    interface Presenter extends BaseDashboardPresenter {

        // EMPTY

    }

    void setPresenter(Presenter presenter);

}
