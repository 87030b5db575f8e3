/*
 * Relay 1 page built on the shared relay page, which holds all editing, validation and change
 * detection. This class supplies only its own UiBinder layout, help identifier, labels and the
 * RELAY1 settings group. Its constructor binds the layout before createView, so the inherited
 * widget fields exist when the base class fills them.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay1GroupDto;

public class PowerRouterRelay1PageContent extends PowerRouterRelayPageContent<Relay1GroupDto> {

    private static final String HELP_IDENTIFIER = "relay1Popup";

    interface PRR1PCUiBinder extends UiBinder<Widget, PowerRouterRelay1PageContent> {
    }

    private static PRR1PCUiBinder uiBinder = GWT.create(PRR1PCUiBinder.class);

    /**
     * @wbp.parser.constructor
     */
    public PowerRouterRelay1PageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // createView dereferences typeDropDown, pulseDuration and alarmNumberDropDown, which stay
        // null until this binding runs.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected String getCategoryName() {
        // The category label depends on the application type from ApplicationSettings, so each
        // variant shows its own branded name.
        return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.relay1();
    }

    @Override
    protected Relay1GroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast expects a Relay1GroupDto stored under RELAY1 and throws ClassCastException on
        // any other type.
        return (Relay1GroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.RELAY1);
    }
}
