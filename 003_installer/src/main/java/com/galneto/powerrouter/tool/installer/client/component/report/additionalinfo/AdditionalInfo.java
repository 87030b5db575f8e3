package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.AdditionalInfoEventArgs;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.CloseEvent;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.CloseHandler;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.ConfirmEvent;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;

/**
 * The additional info widget is used to request an installer name and the name of the installation company prior to creating a pdf report.
 * 
 * @category MVP
 */
public class AdditionalInfo implements HasAdditionalInfoHandlers, AdditionalInfoPresenter {

    private final AdditionalInfoView view;
    private final HandlerManager eventBus;
    private final ClientFactory clientFactory;

    /**
     * Default Constructor. Sets the ClientFactory and eventbus for this class and initializes the view.
     * 
     * @param clientFactory
     *            the clientfactory to be used when executing remotes
     */
    public AdditionalInfo(final ClientFactory clientFactory) {
	this.clientFactory = clientFactory;
	// A private bus with no source, so Close and Confirm handlers get only this widget's events.
	eventBus = new HandlerManager(null);
	final ApplicationSettingsDto settings = ApplicationSettings.get();
	// The fields are prefilled with the installer name and company already held in the settings.
	view = new AdditionalInfoViewImpl(settings.getInstallerName(), settings.getInstallationCompany(), clientFactory);
	view.setPresenter(this);
    }

    /** @return The instance of the ClientFactory. */
    public ClientFactory getClientFactory() {
	return clientFactory;
    }

    /**
     * Fire a new event to the eventBus.
     * 
     * @param event
     */
    public void fireEvent(final GwtEvent<?> event) {
	// Events reach only handlers registered on this widget's own bus.
	eventBus.fireEvent(event);
    }

    /**
     * Add a new CloseHandler.
     * 
     * @param handler
     * @return The registration of the CloseHandler
     */
    @Override
    public HandlerRegistration addCloseHandler(final CloseHandler handler) {
	return eventBus.addHandler(CloseEvent.TYPE, handler);
    }

    /**
     * Returns the Widget for this presenter.
     * 
     * @return the Widget being used for this presenter.
     */
    @Override
    public Widget asWidget() {
	return view.asWidget();
    }

    @Override
    public void onCloseClicked() {
	// Closing saves nothing; the settings stay as they were.
	fireEvent(new CloseEvent());
    }

    @Override
    public void onConfirmClicked(final AdditionalInfoEventArgs additionalInfo) {
	final ApplicationSettingsDto settings = ApplicationSettings.get();
	// Both names are written into the local settings before the server call, so they keep the new
	// values even if saving fails.
	settings.setInstallationCompany(additionalInfo.getAdditionalInfo().getInstallationCompany());
	settings.setInstallerName(additionalInfo.getAdditionalInfo().getInstaller());
	ApplicationSettings.set(settings);
	// ConfirmEvent is fired only from onSuccess, so listeners see it only after the server has
	// saved the settings.
	getClientFactory().getInstallerService().saveSettings(settings, new AbstractAsyncCallback<Void>() {
	    @Override
	    public void onSuccess(final Void result) {
		fireEvent(new ConfirmEvent(additionalInfo));
	    }
	});
    }

    /**
     * Add a new ConfirmHandler.
     * 
     * @param handler
     * @return The registration of the ConfirmHandler
     */
    @Override
    public HandlerRegistration addConfirmHandler(final ConfirmHandler handler) {
	return eventBus.addHandler(ConfirmEvent.TYPE, handler);
    }
}
