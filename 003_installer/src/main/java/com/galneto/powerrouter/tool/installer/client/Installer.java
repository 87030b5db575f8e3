/*
 * Boots the installer's browser client and tracks the PowerRouter's connection state. onModuleLoad
 * creates the configuration session, then loads development mode, simulator flag, help,
 * install-complete messages and settings through RPC calls chained from each success callback, so
 * the UI starts only after all five succeed. With settings stored it may reload with the saved
 * locale, builds the poll timer, fetches the router state once and starts activity and history
 * handling at a page chosen from settings and a cookie. The timer fetches changes only, updates
 * the session, fires events on the static bus and reschedules after each valid successful poll.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.activity.shared.ActivityManager;
import com.google.gwt.activity.shared.ActivityMapper;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.event.shared.UmbrellaException;
import com.google.gwt.http.client.UrlBuilder;
import com.google.gwt.i18n.client.LocaleInfo;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceHistoryHandler;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.SimplePanel;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterChangeEvent;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterErrorEvent;
import com.galneto.powerrouter.tool.installer.client.systemevent.PowerRouterInvalidEvent;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterStateWrapperDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;

import java.util.HashMap;
import java.util.Map;

public class Installer implements EntryPoint {

    /**
     * Container that the ActivityManager fills with the current activity's view; startApplication
     * attaches it to the host page element with id installer, which must exist.
     */
    private final SimplePanel appWidget = new SimplePanel();
    /**
     * Deferred-bound factory supplying the RPC service, session, place factory, place controller
     * and event bus used throughout this class.
     */
    private final ClientFactory clientFactory = GWT.create(ClientFactory.class);

    public static Messages messages = GWT.create(Messages.class);
    public static BrandedMessages brandedMessages = GWT.create(BrandedMessages.class);

    /**
     * Router change, error and invalid events are fired on this static bus, while the
     * ActivityManager and PlaceHistoryHandler are given clientFactory.getEventBus(); handlers for
     * the router events must register here.
     */
    public static EventBus eventBus = GWT.create(SimpleEventBus.class);

    /**
     * Stays null until initPoller runs inside the settings callback; pollScheduleSystemChange
     * dereferences it, so scheduling before that ends in a logged exception.
     */
    protected Timer poller;

    /**
     * This is the entry point method.
     */
    @Override
    public void onModuleLoad() {
        // In production, uncaught exceptions are reported through logClientError after unwrap
        // reduces single-cause umbrella wrappers to the underlying throwable.
        if (GWT.isProdMode()) {
            // Register an uncaught exception handler when running in production mode.
            GWT.setUncaughtExceptionHandler(new GWT.UncaughtExceptionHandler() {
                @Override
                public void onUncaughtException(Throwable e) {
                    clientFactory.getInstallerService().logClientError(unwrap(e), new AbstractAsyncCallback<Void>() {});
                }
            });

        } // else: in hosted mode, let uncaught exceptions go into the hosted mode tool

        // 1st we initialize the config session in all cases
        clientFactory.getSession().setConfigurationSession(new ConfigurationSession());

        // 2nd we check the development mode, then load the rest of the session data in sequence
        clientFactory.getInstallerService().isDevelopmentMode(new AbstractAsyncCallback<Boolean>() {

            @Override
            public void onSuccess(final Boolean result) {
                // Each step stores its result in the session before starting the next call, so
                // later steps and activities can read earlier values; if any call fails the chain
                // stops and startApplication is never reached.
                clientFactory.getSession().setDevelopmentMode(result);

                setSimulatorActive();
            }
        });
    }

    private void setSimulatorActive() {
        clientFactory.getInstallerService().isSimulatorActive(new AbstractAsyncCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                clientFactory.getSession().setSimulatorActive(result);

                setHelp();
            }
        });
    }

    private void setHelp() {
        clientFactory.getInstallerService().getHelpContent(new AbstractAsyncCallback<HashMap<String, HashMap<String, String>>>() {
            @Override
            public void onSuccess(HashMap<String, HashMap<String, String>> result) {
                clientFactory.getSession().setHelp(result);

                setInstallCompleteMsgs();
            }
        });
    }

    private void setInstallCompleteMsgs() {
        clientFactory.getInstallerService().getInstallCompleteMsgs(new AbstractAsyncCallback<Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>>>() {
            @Override
            public void onSuccess(Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> result) {
                clientFactory.getSession().setInstallCompleteMsgs(result);

                setSettings();
            }
        });
    }

    private void setSettings() {
        clientFactory.getInstallerService().getInstallerSettings(new AbstractAsyncCallback<ApplicationSettingsDto>() {
            @Override
            public void onSuccess(ApplicationSettingsDto result) {
                // Everything after loading settings is wrapped so a failure in the redirect, timer
                // setup or start-place choice is logged instead of escaping the callback; in that
                // case the application does not start.
                try {
                    ApplicationSettings.set(result);

                    // A locale parameter in the URL means the page already carries a chosen
                    // language, so no redirect is attempted; without one, setLanguage may reload
                    // with the saved language, and the lines below still run in this load.
                    String locale = Window.Location.getParameter(LocaleInfo.getLocaleQueryParam());
                    if (locale == null) {
                        setLanguage();
                    }

                    // initPoller must run before startPowerRouterStatePoller, whose success path
                    // schedules the timer created here.
                    initPoller();
                    startPowerRouterStatePoller();
                    startApplication(getStartPlace());
                } catch(Exception e) {
                    clientFactory.getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>() {});
                }
            }
        });
    }

    /**
     * Reloads the page with the saved language in the locale query parameter; the reloaded page
     * then has that parameter, so setSettings skips this call and no redirect loop forms. No
     * settings or an empty language leaves the URL alone.
     */
    private void setLanguage() {
        if (ApplicationSettings.get() != null) {

            String language = ApplicationSettings.get().getLanguage();
            if (language != null && !language.equals("")) {

                UrlBuilder newUrl = Window.Location.createUrlBuilder();
                newUrl.setParameter(LocaleInfo.getLocaleQueryParam(), new String[]{language});

                Window.Location.replace(newUrl.buildString());
            } // else: the language-page will be shown and the user will make a selection
        }
    }

    /**
     * Picks the first page: without settings, the dashboard; with a blank or whitespace language,
     * the language page; with showDisclaimer null or true and no skip cookie, the disclaimer;
     * otherwise the dashboard. For example language "en", showDisclaimer null and no cookie gives
     * DISCLAIMER, and the same with cookie value "TRUE" gives DASHBOARD.
     */
    private Place getStartPlace() {
        ApplicationSettingsDto settings = ApplicationSettings.get();

        // Boolean.valueOf yields true only for the text true in any letter case, so any other
        // cookie value leaves the disclaimer enabled.
        String skipDisclaimerPageParam = Cookies.getCookie("skipDisclaimerPage");
        Boolean redirectedFromLanguagePage = false;
        if ((skipDisclaimerPageParam != null) && (!skipDisclaimerPageParam.equals(""))) {
            redirectedFromLanguagePage = Boolean.valueOf(skipDisclaimerPageParam);
        }

        if (settings != null) {
            if (settings.getLanguage() == null ||
                    settings.getLanguage().trim().equals("")) {
                return clientFactory.getPlaceFactory().getPlace(Page.LANGUAGE);
            } else if ((settings.getShowDisclaimer() == null || settings.getShowDisclaimer()) &&
                    !redirectedFromLanguagePage) {
                return clientFactory.getPlaceFactory().getPlace(Page.DISCLAIMER);
            } else {
                return clientFactory.getPlaceFactory().getPlace(Page.DASHBOARD);
            }
        } else {
            return clientFactory.getPlaceFactory().getPlace(Page.DASHBOARD);
        }
    }

    private void startApplication(Place startPlace) {
        // Start ActivityManager for the main widget with our ActivityMapper
        ActivityMapper activityMapper = new AppActivityMapper(clientFactory);
        ActivityManager activityManager = new ActivityManager(activityMapper, clientFactory.getEventBus());
        activityManager.setDisplay(appWidget);

        RootPanel.get("installer").add(appWidget);

        // Start PlaceHistoryHandler with our PlaceHistoryMapper
        AppPlaceHistoryMapper historyMapper= GWT.create(AppPlaceHistoryMapper.class);
        PlaceHistoryHandler historyHandler = new PlaceHistoryHandler(historyMapper);
        // startPlace serves as the default place when the URL carries no history token;
        // handleCurrentHistory then navigates to the place for the current token, so a bookmarked
        // page wins over the computed start page.
        historyHandler.register(clientFactory.getPlaceController(), clientFactory.getEventBus(), startPlace);
        historyHandler.handleCurrentHistory();
    }

    /**
     * Arms the timer for one run after InstallerConstants.POWERROUTER_STATE_POLL_DELAY; GWT's
     * Timer.schedule cancels any pending run first, so repeated calls do not stack polls.
     */
    protected void pollScheduleSystemChange() {
        try {
            poller.schedule(InstallerConstants.POWERROUTER_STATE_POLL_DELAY);
        } catch(Exception e) {
            clientFactory.getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>() {});
        }
    }


    private void initPoller() {
        try {
            poller = new Timer() {

                @Override
                public void run() {
                    pollPowerRouterState();
                }
            };
        }catch(Exception e) {
            clientFactory.getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>() {});
        }
    }

    /**
     * One full-state fetch that seeds the session and starts the polling loop. An INVALID state
     * fires the invalid event and a failure fires the error event, and in both cases the timer is
     * never armed, so no change polling follows.
     */
    private void startPowerRouterStatePoller() {
        clientFactory.getInstallerService().getPowerRouterState(new AbstractAsyncCallback<PowerRouterSystemInformationDto>() {

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                failed();
            }

            @Override
            public void onSuccess(final PowerRouterSystemInformationDto systemInfo) {
                try {
                    super.onSuccess(systemInfo);

                    if (systemInfo.getStateType() == ConnectionStatus.INVALID) {
                        invalid();
                    } else {
                        clientFactory.getSession().setPowerRouterState(systemInfo);
                        changed();

                        pollScheduleSystemChange();
                    }
                } catch(Exception e) {
                    clientFactory.getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>() {});
                }
            }
        });
    }


    /**
     * Asks only for changes. An unchanged wrapper updates nothing and just rearms the timer; a
     * changed valid state is stored and announced before rearming.
     */
    private void pollPowerRouterState() {
        clientFactory.getInstallerService().getPowerRouterStateIfChanged(new AbstractAsyncCallback<PowerRouterStateWrapperDto>() {

            @Override
            public void onFailure(Throwable t) {
                // A failed poll fires the error event and does not rearm the timer, so this
                // polling loop stops here.
                try {
                    super.onFailure(t);
                    failed();

                    // a failed poll drops the current authorization
                    if (clientFactory.getSession().getSettings() != null) {
                        clientFactory.getSession().getSettings().cleanAuthorization();
                    }
                } catch(Exception e) {
                    clientFactory.getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>() {});
                }
            }

            @Override
            public void onSuccess(final PowerRouterStateWrapperDto stateWrapper) {
                try {
                    if (stateWrapper.isChanged()) {
                        PowerRouterSystemInformationDto systemInfo = stateWrapper.getState();

                        // update state
                        if (systemInfo.getStateType() == ConnectionStatus.INVALID) {
                            invalid();
                            return;
                        } else {
                            clientFactory.getSession().setPowerRouterState(systemInfo);
                            changed();
                        }

                        // After a valid state has been stored and announced, a DISCONNECTED router
                        // also drops the authorization held in the session settings.
                        if (systemInfo.getStateType() == ConnectionStatus.DISCONNECTED ||
                                systemInfo.getStateType() == ConnectionStatus.INVALID) {
                            if (clientFactory.getSession().getSettings() != null) {
                                clientFactory.getSession().getSettings().cleanAuthorization();
                            }
                        }
                    }

                    // Reached for unchanged and changed valid states; an exception above skips it
                    // and is logged, which also ends polling.
                    pollScheduleSystemChange();
                } catch(Exception e) {
                    clientFactory.getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>() {});
                }
            }

        });
    }

    /**
     * These helpers fire events without payload, so listeners read the state from the session,
     * where it is stored before changed fires.
     */
    private void changed() {
        eventBus.fireEvent(new PowerRouterChangeEvent());
    }

    private void failed() {
        eventBus.fireEvent(new PowerRouterErrorEvent());
    }

    private void invalid() {
        eventBus.fireEvent(new PowerRouterInvalidEvent());
    }

    /*
     * Helper methods to see actual error and not all noise from GWT handling
     */
    private Throwable unwrap(Throwable throwable) {
        // Peels off GWT and web-bindery UmbrellaException layers while each holds exactly one
        // cause; for example an UmbrellaException wrapping one bindery UmbrellaException wrapping
        // one NullPointerException returns the NullPointerException. A wrapper with two or more
        // causes, or none, is returned as it is.
        Throwable result = throwable;
        while (true) {
            if (result instanceof UmbrellaException && ((UmbrellaException) result).getCauses().size() == 1) {
                result = ((UmbrellaException) result).getCauses().iterator().next();
            } else if (result instanceof com.google.web.bindery.event.shared.UmbrellaException && ((com.google.web.bindery.event.shared.UmbrellaException) result).getCauses().size() == 1) {
                result = ((com.google.web.bindery.event.shared.UmbrellaException) result).getCauses().iterator().next();
            } else {
                return result;
            }
        }
    }

}
