/*
 * Presenter for the installation start page. Each start binds the view, shows help text, then
 * adjusts the session settings for a battery extension pack before any navigation. When the router
 * is already marked as first-time configured, it moves straight on to the country page, so this
 * page is skipped. Start goes to the country page and cancel goes to the dashboard.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.startinstallation;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentSensorGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

public class StartInstallationPageActivity extends AbstractInstallerActivity<StartInstallationPage> implements StartInstallationPage.Presenter {

    private static final String HELP_IDENTIFIER = "startInstallationWizard"; //$NON-NLS-1$

    public StartInstallationPageActivity(final ClientFactory clientFactory) {
        super(clientFactory, Page.W_START_INSTALLATION);
    }

    @Override
    public void start(final AcceptsOneWidget containerWidget, final EventBus eventBus) {
        super.start(containerWidget, eventBus);

        view = getClientFactory().getStartInstallationPage();
        view.setPresenter(this);

        view.setHelpText(getHelpText(HELP_IDENTIFIER));
        containerWidget.setWidget(view.asWidget());

        // Runs before the redirect below, so the settings changes still apply when this page is
        // skipped.
        doExtensionSettings(getClientFactory().getSession());

        if (Boolean.TRUE.equals(getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured())) {
            goToPage(Page.W_COUNTRY);
        }
    }

    @Override
    public void onStartClicked() {
        goToPage(Page.W_COUNTRY);
    }

    @Override
    public void onCancelClicked() {
        goToPage(Page.DASHBOARD);
    }

    private void doExtensionSettings(InstallerSession session) {
        // Stays false when the session has no extension pack info.
        Boolean isEnabled = false;
        if (session.getPowerRouterState().getBatteryExtensionPackInfoDto() != null) {
            isEnabled = session.getPowerRouterState().getBatteryExtensionPackInfoDto().isPresent();
        }

        SettingsDto dto = session.getSettings();
        GridCurrentSensorGroupDto gridCurrentSensorGroupDto = (GridCurrentSensorGroupDto) dto.getGroup(GroupType.GRID_CURRENT_SENSOR);
        ScenarioGroupDto scenarioGroupDto = (ScenarioGroupDto) dto.getGroup(GroupType.SCENARIO);

        // With an extension pack present, the grid current sensor is switched on and the scenario
        // is forced to self use. Detection is set true only when the sensor was off, so a sensor
        // that was already on leaves detection as it was. The group objects are changed in place,
        // so the session's settings carry the change to later pages.
        if (isEnabled) {
            if (!gridCurrentSensorGroupDto.getEnableSensor().getValue()) {
                gridCurrentSensorGroupDto.getEnableSensor().setValue(true);
                gridCurrentSensorGroupDto.getEnableDetection().setValue(true);

            }
            scenarioGroupDto.getScenario().setValue(ScenarioType.SELF_USE);
        }
    }
}
