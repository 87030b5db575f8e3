package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdated;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentViewImpl;

/**
 * {@code GWT.UiBinder} based implementation of the {@code FirmwareUpdatedView} view.
 *
 */
public class FirmwareUpdatedViewImpl extends SimpleContentViewImpl<FirmwareUpdatedPresenter> implements FirmwareUpdatedView {

    /**
     * Defined by the {@code GWT.UiBinder} interface. Bundles the XML with the HTML/CSS into a class.
     */
    @UiTemplate("FirmwareUpdated.ui.xml")
    interface Binder extends UiBinder<Widget, FirmwareUpdatedViewImpl> {
    }

    /**
     * The GWT.UiBinder instance binding the xml with the HTML/CSS into java code.
     */
    private static final Binder BINDER = GWT.create(Binder.class);

    /**
     * Creates a new instance of this view.
     */
    public FirmwareUpdatedViewImpl() {
        // Must come first, because closeButton, title and notificationText exist only after
        // binding.
        initWidget(BINDER.createAndBindUi(this));

        closeButton.setText(Installer.messages.close());

        title.setText(Installer.messages.firmwareUpdatedTitle());
        // Plain-text default that stays visible only until setMessage is called. FirmwareUpdated
        // always calls it right after construction.
        notificationText.setText(Installer.brandedMessages.firmwareUpdatedNotification(ApplicationSettings.get().getApplicationType()));
    }

    @Override
    public void setMessage(String text) {
        // The text is rendered as HTML, so callers must pass markup. FirmwareUpdated relies on
        // this for its line breaks.
        notificationText.setHTML(text);
    }
}
