/*
 * Relay 2 page built on the shared relay page, differing from relay 1 only in its UiBinder layout,
 * help identifier, group label and the RELAY2 settings group. All widget behaviour, validation,
 * saving and change detection are inherited. The layout is bound before createView because the
 * base class fills the widget fields during that call.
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
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay2GroupDto;

public class PowerRouterRelay2PageContent extends PowerRouterRelayPageContent<Relay2GroupDto> {

    private static final String HELP_IDENTIFIER = "relay2Popup";

    interface PRR2PCUiBinder extends UiBinder<Widget, PowerRouterRelay2PageContent> {
    }

    private static PRR2PCUiBinder uiBinder = GWT.create(PRR2PCUiBinder.class);

    /**
     * @wbp.parser.constructor
     */
    public PowerRouterRelay2PageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // The binding must precede createView, which uses the inherited widget fields that
        // createAndBindUi sets.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected String getCategoryName() {
        // The same branded category as relay 1, chosen by the current application type.
        return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.relay2();
    }

    @Override
    protected Relay2GroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast expects a Relay2GroupDto stored under RELAY2 and throws ClassCastException on
        // any other type.
        return (Relay2GroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.RELAY2);
    }
}
