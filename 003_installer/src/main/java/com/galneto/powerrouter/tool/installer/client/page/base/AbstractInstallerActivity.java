/*
 * Provides the base activity for installer pages. On start it registers three handlers on the
 * static Installer event bus. Change events go to the overridable onPowerRouterChange hook, error
 * events lead to the ERROR page, and invalid events lead to the INSTALLATION_ERROR page. The
 * registrations are removed when the activity stops or just before it navigates, so a page that
 * has been left no longer reacts to system events. Navigation is deferred through the scheduler,
 * and each Page is turned into a place by the client factory.
 */
package com.galneto.powerrouter.tool.installer.client.page.base;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.i18n.client.LocaleInfo;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.systemevent.HasSystemHandlers;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterChangeEvent;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterChangeHandler;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterErrorEvent;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterErrorHandler;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterInvalidEvent;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterInvalidHandler;
import com.galneto.powerrouter.tool.installer.client.util.Util;

import java.util.HashMap;

public abstract class AbstractInstallerActivity<V extends InstallerPage> extends AbstractActivity implements InstallerPresenter,
        HasSystemHandlers {

    /**
     * Supplies the session, services, place controller and place factory to this class and its
     * subclasses.
     */
    private final ClientFactory clientFactory;
    private final Page page;

    /**
     * Not assigned in this class; it stays null unless a subclass sets it, which is why the
     * dashboard base checks it for null.
     */
    protected V view;

    /**
     * Holds the registrations returned by the bus in start. Each one is set to null after removal,
     * so removeHandlers can run again without removing anything twice.
     */
    private HandlerRegistration changeHandlerRegistration;
    private HandlerRegistration addPowerRouterErrorHandler;
    private HandlerRegistration addPowerRouterInvalidHandler;

    public AbstractInstallerActivity(ClientFactory clientFactory, Page page) {
        this.clientFactory = clientFactory;
        this.page = page;
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // The three registrations are kept so goToPage and onStop can remove them. Before start
        // runs those fields are null and there is nothing to remove.
        changeHandlerRegistration = addPowerRouterChangeHandler(new PowerRouterChangeHandler() {
            public void onPowerRouterChange(PowerRouterChangeEvent event) {
                AbstractInstallerActivity.this.onPowerRouterChange();
            }
        });
        addPowerRouterErrorHandler = addPowerRouterErrorHandler(new PowerRouterErrorHandler() {
            public void onPowerRouterError(PowerRouterErrorEvent event) {
                error();
            }
        });
        addPowerRouterInvalidHandler = addPowerRouterInvalidHandler(new PowerRouterInvalidHandler() {
            public void onPowerRouterInvalid(PowerRouterInvalidEvent event) {
                installationError();
            }
        });
    }

    /**
     * Hook called for each PowerRouterChangeEvent while the handler is registered. It is empty
     * here; the dashboard base overrides it to rebuild the page unless updates are paused.
     */
    protected void onPowerRouterChange() {
    }

    /**
     * Fires on the shared static bus rather than the EventBus passed to start, so handlers added
     * through the add methods below receive the event.
     */
    public void fireEvent(GwtEvent<?> event) {
        Installer.eventBus.fireEvent(event);
    }

    public ClientFactory getClientFactory() {
        return clientFactory;
    }

    public Page getPage() {
        return page;
    }

    @Override
    public HandlerRegistration addPowerRouterChangeHandler(PowerRouterChangeHandler handler) {
        return Installer.eventBus.addHandler(PowerRouterChangeEvent.TYPE, handler);
    }

    @Override
    public HandlerRegistration addPowerRouterErrorHandler(PowerRouterErrorHandler handler) {
        return Installer.eventBus.addHandler(PowerRouterErrorEvent.TYPE, handler);
    }

    @Override
    public HandlerRegistration addPowerRouterInvalidHandler(PowerRouterInvalidHandler handler) {
        return Installer.eventBus.addHandler(PowerRouterInvalidEvent.TYPE, handler);
    }

    /**
     * scheduleFinally runs the command after the currently executing code finishes, so a caller
     * such as the dashboard's goToPage can hide its popup first. Handlers are removed before goTo,
     * so this activity stops reacting to system events during the switch. Each call schedules its
     * own command.
     */
    protected void goToPage(final Page page) {
        Scheduler.get().scheduleFinally(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                removeHandlers();
                getClientFactory().getPlaceController().goTo(getClientFactory().getPlaceFactory().getPlace(page));
            }
        });
    }

    /**
     * The null checks are needed because this runs from both goToPage and onStop, and either one
     * may run after the other has already cleared the fields.
     */
    private void removeHandlers() {
        if (changeHandlerRegistration != null) {
            changeHandlerRegistration.removeHandler();
            changeHandlerRegistration = null;
        }
        if (addPowerRouterErrorHandler != null) {
            addPowerRouterErrorHandler.removeHandler();
            addPowerRouterErrorHandler = null;
        }
        if (addPowerRouterInvalidHandler != null) {
            addPowerRouterInvalidHandler.removeHandler();
            addPowerRouterInvalidHandler = null;
        }
    }

    /**
     * Reached from the error handler registered in start.
     */
    protected void error() {
        goToPage(Page.ERROR);
    }

    protected void installationError() {
        goToPage(Page.INSTALLATION_ERROR);
    }

    @Override
    public void onCancel() {

    }

    /**
     * Removes the bus handlers, because the static bus outlives this activity and would otherwise
     * keep calling it.
     */
    @Override
    public void onStop() {
        removeHandlers();
    }

    /**
     * Help texts are kept in the session as a nested map. Util resolves them using the identifier
     * and the name of the current GWT locale.
     */
    @Override
    public String getHelpText(String identifier) {
        HashMap<String, HashMap<String, String>> helpTexts = getClientFactory().getSession().getHelp();
        String locale = LocaleInfo.getCurrentLocale().getLocaleName();

        return Util.getHelpText(helpTexts, identifier, locale);
    }
}
