/*
 * Lets the user pick the power router's operating scenario from four buttons and writes the choice
 * into the session's scenario group. The pending choice lives in currentScenario. createView sets
 * it from the stored group, or forces SELF_USE when a battery extension is present but
 * unconfigured. Each click handler sets it, and revert sets it from the group's old value. Every
 * change restyles the buttons through select, and clicks also update the inherited revert button
 * through handleRevertBtn. save writes currentScenario into the group after first switching off
 * alarms that drive an external backup relay when feed-in was chosen.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Panel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

public class PowerRouterScenarioPageContent extends AdvancedSettingsPagePopup<ScenarioGroupDto> {

    interface PRSPCUiBinder extends UiBinder<Widget, PowerRouterScenarioPageContent> {
    }

    private static final String HELP_IDENTIFIER = "scenarioPopup";
    private static PRSPCUiBinder uiBinder = GWT.create(PRSPCUiBinder.class);

    @UiField
    protected Button feedInButton;

    @UiField
    protected Button backupButton;

    @UiField
    protected Button selfUseButton;

    @UiField
    protected Button unifitButton;

    @UiField
    protected Panel unifitPanel;
    
    /**
     * Pending scenario shown on the page; it reaches the group only in save, and areValuesChanged
     * and handleRevertBtn compare it with the group's old value, not its current one.
     */
    private ScenarioType currentScenario;

    public PowerRouterScenarioPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // Binding must come before createView, because createView reads the @UiField buttons and
        // panel, which stay null until createAndBindUi fills them.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @UiHandler("feedInButton")
    public void onFeedInClick(ClickEvent event) {
        // Each click handler follows the same three steps: set the pending scenario, highlight its
        // own button, then recheck the revert button; nothing is written to the group until save.
        currentScenario = ScenarioType.FEED_IN;
        select(feedInButton);
        handleRevertBtn();
    }

    @UiHandler("backupButton")
    public void onBackupClick(ClickEvent event) {
        currentScenario = ScenarioType.BACKUP;
        select(backupButton);
        handleRevertBtn();
    }

    @UiHandler("selfUseButton")
    public void onSelfUseClick(ClickEvent event) {
        currentScenario = ScenarioType.SELF_USE;
        select(selfUseButton);
        handleRevertBtn();
    }

    @UiHandler("unifitButton")
    public void onUnifitClick(ClickEvent event) {
        currentScenario = ScenarioType.UNIFIT;
        select(unifitButton);
        handleRevertBtn();
    }

    @Override
    protected void createView() {
        super.createView();

        ScenarioType scenarioType;
        boolean batteryExtensionPresent = false;
        // The battery extension info may be absent from the router state; the extension then
        // counts as not present.
        if (getClientFactory().getSession().getPowerRouterState().getBatteryExtensionPackInfoDto() != null) {
            batteryExtensionPresent = getClientFactory().getSession().getPowerRouterState()
                    .getBatteryExtensionPackInfoDto().isPresent();
        }
        if (batteryExtensionPresent) {
            if (!getClientFactory().getSession().getPowerRouterState().getBatteryExtensionPackInfoDto()
                    .isConfigured()) {
                // A present but unconfigured extension shows SELF_USE whatever the group holds, so
                // areValuesChanged reports a change whenever the old value is anything other than
                // SELF_USE.
                scenarioType = ScenarioType.SELF_USE;
            } else {
                scenarioType = groupValue.getScenario().getValue();
            }
        } else {
            // With no extension, or with a configured one, the page starts from the group's stored
            // scenario.
            scenarioType = groupValue.getScenario().getValue();
        }
        currentScenario = scenarioType;

        // The unifit panel is hidden only when an extension is present and the session is neither
        // in development mode nor running the simulator; hiding it does not touch currentScenario.
        if (batteryExtensionPresent && (!getClientFactory().getSession().isDevelopmentMode() && (!getClientFactory()
                .getSession().isSimulatorActive()))) {
            unifitPanel.setVisible(false);
        }

        // OFF_GRID and REMOTE_CONTROL have no button, so for them no button is highlighted; any
        // enum constant not listed here throws IllegalArgumentException.
        switch (scenarioType) {
            case FEED_IN:
                select(feedInButton);
            break;
            case BACKUP:
                select(backupButton);
            break;
            case OFF_GRID:
            case REMOTE_CONTROL:
            break;
            case SELF_USE:
                select(selfUseButton);
            break;
            case UNIFIT:
                select(unifitButton);
            break;
            default:
                throw new IllegalArgumentException("Unsupported scenario type");
        }
    }

    @Override
    protected String getCategoryName() {
        return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.scenario();
    }

    @Override
    protected void save() {

        // The casts assume the session holds the matching group types under ALARM1 and ALARM2.
        // Each alarm slot is disabled with its relays separately, and only when its type is
        // EXTERNAL_BACKUP_RELAY and the pending scenario is FEED_IN; this all happens before the
        // scenario itself is written.
        Alarm1GroupDto alarm1 = (Alarm1GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.ALARM1);
        Alarm2GroupDto alarm2 = (Alarm2GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.ALARM2);

        // In the feed in scenario, disable alarms that drive an external backup relay
        if (alarm1.getAlarmId().getValue() == AlarmType.EXTERNAL_BACKUP_RELAY && currentScenario == ScenarioType.FEED_IN) {
            getClientFactory().getSession().getSettings().disableAlarmAndCorrespondingRelays(AlarmNumberType.ALARM_1);
        }
        if (alarm2.getAlarmId().getValue() == AlarmType.EXTERNAL_BACKUP_RELAY && currentScenario == ScenarioType.FEED_IN) {
            getClientFactory().getSession().getSettings().disableAlarmAndCorrespondingRelays(AlarmNumberType.ALARM_2);
        }

        groupValue.getScenario().setValue(currentScenario);

        BatteryPackMaintenanceChargeGroupDto batteryPackMaintenanceChargeGroupDto =
                (BatteryPackMaintenanceChargeGroupDto) getClientFactory().getSession().getSettings()
                        .getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);

        // Runs on every save, whichever scenario was chosen: if the maintenance-charge group is
        // not marked custom, its after-X-hours value is reset to the group's default.
        if(!batteryPackMaintenanceChargeGroupDto.getCustom().getValue()){
            batteryPackMaintenanceChargeGroupDto.getAfterXHours().setValue(batteryPackMaintenanceChargeGroupDto.getDefaultAfterXHours());
        }

    }

    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    protected void revert() {
        // Restores the old scenario and highlights its button with the same switch and the same
        // exception rule as createView.
        currentScenario = groupValue.getScenario().getOldValue();
        switch (currentScenario) {
            case FEED_IN:
                select(feedInButton);
                break;
            case BACKUP:
                select(backupButton);
                break;
            case OFF_GRID:
            case REMOTE_CONTROL:
            break;
            case SELF_USE:
                select(selfUseButton);
                break;
            case UNIFIT:
                select(unifitButton);
                break;
            default:
                throw new IllegalArgumentException("Unsupported scenario type");
        }
    }

    @Override
    protected ScenarioGroupDto getGroupValue(ClientFactory clientFactory) {
        return (ScenarioGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.SCENARIO);
    }
    
    private void handleRevertBtn(){
        // Revert is enabled only while the pending scenario differs from the old value; for
        // example, with old value BACKUP, clicking FEED_IN enables it and clicking BACKUP again
        // disables it.
        boolean enableButtons = currentScenario != groupValue.getScenario().getOldValue();
        revertButton.setEnabled(enableButtons);
    }

    private void select(Button button) {
        // All four styles are cleared first, so after each call exactly the given button carries
        // "selected".
        feedInButton.removeStyleName("selected");
        backupButton.removeStyleName("selected");
        selfUseButton.removeStyleName("selected");
        unifitButton.removeStyleName("selected");
        button.addStyleName("selected");
    }

    @Override
    protected boolean areValuesChanged() {
        // Identity comparison is enough for enum constants; the result matches the revert-button
        // rule in handleRevertBtn.
        if(currentScenario != groupValue.getScenario().getOldValue()){
            return true;
        }
        return false;
    }
}
