/*
 * Dashboard-style view shown when no router is found. The constructor binds the template and sets
 * a title from branded messages, using the configured application type. The advanced menu widget
 * fires three events: create configuration, language, and check for updates. Each one is forwarded
 * to the presenter held by the base class.
 */
package com.galneto.powerrouter.tool.installer.client.page.nopowerrouter;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.NoPowerRouterAdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.event.CreateConfigurationEvent;
import com.galneto.powerrouter.tool.installer.client.page.base.BaseDashboardPageImpl;

public class NoPowerRouterPageImpl extends BaseDashboardPageImpl<NoPowerRouterPage.Presenter> implements NoPowerRouterPage {

    @UiTemplate("NoPowerRouterPage.ui.xml")
    interface Binder extends UiBinder<Widget, NoPowerRouterPageImpl> {}

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    NoPowerRouterAdvancedWidget advanced;

    @UiField
    Label title;

    public NoPowerRouterPageImpl() {
        initWidget(BINDER.createAndBindUi(this));

        // This must come after initWidget, because the title field is injected only by
        // createAndBindUi.
        title.setText(Installer.brandedMessages.noPowerRouterFound(ApplicationSettings.get().getApplicationType()));

    }

    @UiHandler("advanced")
    void onCreateConfigurationClicked(CreateConfigurationEvent event) {
        // Each handler drops its event while no presenter has been set.
        if (presenter != null) {
            presenter.onCreateConfigurationClicked();
        }
    }

    @UiHandler("advanced")
    void onLanguageClicked(LanguageEvent event) {
        if (presenter != null) {
            presenter.onLanguageClicked();
        }
    }

    @UiHandler("advanced")
    void onCheckForUpdatesClicked(CheckForUpdatesEvent event) {
        if (presenter != null) {
            presenter.onCheckForUpdatesClicked();
        }
    }

}
