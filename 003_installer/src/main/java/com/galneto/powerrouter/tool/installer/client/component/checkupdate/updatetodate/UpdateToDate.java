/*
 * Popup content for the up-to-date notice: the constructor builds its view, wires itself in as
 * presenter, then hands the view the version and the help text looked up under the
 * updateToDatePopup identifier.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatetodate;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;

public class UpdateToDate extends SimpleContent<UpdateToDatePresenter, UpdateToDateView> implements UpdateToDatePresenter {

    private static final String HELP_IDENTIFIER = "updateToDatePopup";

    public UpdateToDate(ClientFactory clientFactory, String version) {
        super(clientFactory);

        view = new UpdateToDateViewImpl();
        view.setPresenter(this);
        view.setVersionDate(version);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
    }
}
