/*
 * Builds the new-tool-version notice from its UiBinder template. Only a close button is shown, and
 * the notification text ends with a link to the download address.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.newtoolversionavailable;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;

public class NewToolVersionAvailableViewImpl extends ConfirmContentViewImpl<NewToolVersionAvailablePresenter> implements
        NewToolVersionAvailableView {
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("NewToolVersionAvailable.ui.xml")
    interface Binder extends UiBinder<Widget, NewToolVersionAvailableViewImpl> {
    }

    @UiField
    HTML notificationText;

    public NewToolVersionAvailableViewImpl(String downloadUrl) {
        initWidget(BINDER.createAndBindUi(this));
        // Hiding the confirm button leaves close as the only action for this notice.
        confirmButton.setVisible(false);
        closeButton.setText(Installer.messages.close());
        title.setText(Installer.messages.newToolVersionAvailableTitle());
        // The address is HTML-escaped once and used both as the href and as the link text; for
        // example, a&b becomes a&amp;b in both places.
        String escapedUrl = SafeHtmlUtils.htmlEscape(downloadUrl);
        String aHref = "<a href=\"" + escapedUrl + "\">" + escapedUrl + "</a>";
        notificationText.setHTML(Installer.messages.newToolVersionAvailableText() + " " + aHref);
    }
}
