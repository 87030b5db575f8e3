/*
 * Drives the installer dashboard view. It binds the UiBinder template, puts an icon on the page
 * for each device the presenter adds, and turns hovers, menu clicks and popup button presses into
 * calls on the presenter inherited from BaseDashboardPageImpl. The presenter sends measurement
 * data back through the show*Info and update*Icon methods. These either swap a single detail
 * widget into deviceInfoHolder or refresh the one already there. Hover state is kept in the
 * mouseOn* flags, which the presenter can read back. Dialogs are either handed to the base class
 * through createNewPopup or held in lazily created PopupPanel fields that are reused, with only
 * their content replaced.
 */
package com.galneto.powerrouter.tool.installer.client.page.dashboard;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.CancelInstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.InstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.battery.BatteryIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.battery.BatteryInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow.BarInfo;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow.EnergyFlowBarChart;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.generation.GenerationIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.generation.GenerationInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.grid.GridIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.grid.GridInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.internet.InternetIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.internet.InternetInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.local.LocalIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.local.LocalInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform.PlatformIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform.PlatformInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform.disconnections.GridDisconnectionsInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.solar.SolarIconWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.solar.SolarInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.FirmwareInstalling;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdateFailedHandler;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdatedHandler;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.FirmwareInstallUpdate;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.event.FirmwareInstallUpdateEventArgs;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdated.FirmwareUpdated;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareupdatefailed.FirmwareUpdateFailed;
import com.galneto.powerrouter.tool.installer.client.component.grouppasswordauthorization.GroupPasswordAuthorization;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.DashboardAdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CreateReportEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.FactorySettingsEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ReinstallEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.UpdateFirmwareEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ViewErrorLogEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.factorysettingsdialog.FactorySettingsDialog;
import com.galneto.powerrouter.tool.installer.client.component.passwordauthorization.event.PasswordAuthorizationEventArgs;
import com.galneto.powerrouter.tool.installer.client.component.report.GenerateReportFailed;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.AdditionalInfo;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.AdditionalInfoEventArgs;
import com.galneto.powerrouter.tool.installer.client.page.base.BaseDashboardPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.firmwareuptodate.FirmwareUpToDate;
import com.galneto.powerrouter.tool.installer.client.widget.notfication.BasicNotification;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;
import com.galneto.powerrouter.tool.installer.client.widget.powerrouterinfo.PowerRouterInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionsDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet.InternetMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.local.LocalMetricDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform.PlatformMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarMetricDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardPageImpl extends BaseDashboardPageImpl<DashboardPage.Presenter> implements DashboardPage {

    /**
     * Container and overlay style names shared by the three PopupPanels built lazily below:
     * firmware up to date, factory settings and service report. GLASS_STYLE_NAME styles the glass
     * layer behind each of them.
     */
    private static final String POPUP_CONTAINER_STYLE_NAME = "popup";
    private static final String GLASS_STYLE_NAME = "overlay";
    @UiTemplate("DashboardPage.ui.xml")
    interface Binder extends UiBinder<Widget, DashboardPageImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    /**
     * Set once the matching add method has put its icon on the page, so repeated add calls do not
     * stack duplicate icons. The update*Icon methods also check them before touching icon fields
     * that stay null until then. There is no platform flag, because addPlatform has no such guard.
     */
    private boolean gridIconShown;
    private boolean solarIconShown;
    private boolean localIconShown;
    private boolean batteryIconShown;
    private boolean internetIconShown;
    private boolean generationIconShown;

    /**
     * Hover flags. Each is true between a mouse-over and the next mouse-out on its icon, and is
     * read back through the isMouseOn* accessors near the end of the class.
     */
    private boolean mouseOnGridIcon = false;
    private boolean mouseOnSolarIcon = false;
    private boolean mouseOnLocalIcon = false;
    private boolean mouseOnBatteryIcon = false;
    private boolean mouseOnInternetIcon = false;
    private boolean mouseOnPlatformIcon = false;
    private boolean mouseOnGenerationIcon = false;

    /**
     * Current detail widget for each device type. Each stays null until its first show*Info call.
     * It keeps its last instance even after being cleared out of deviceInfoHolder, which is why
     * isInfoShown tests membership in the holder rather than null.
     */
    private GridInfoWidget gridInfoWidget;
    private GenerationInfoWidget generationInfoWidget;
    private SolarInfoWidget solarInfoWidget;
    private LocalInfoWidget localInfoWidget;
    private BatteryInfoWidget batteryInfoWidget;
    private InternetInfoWidget internetInfoWidget;
    private PlatformInfoWidget platformInfoWidget;
    /**
     * Unlike the other icons, which stay local to their add method, the grid and generation icons
     * are kept as fields because updateGridIcon and updateGenerationIcon must reach them later.
     */
    private GridIconWidget gridIconWidget;
    private GenerationIconWidget generationIconWidget;

    @UiField
    DashboardAdvancedWidget advanced;
    @UiField
    PowerRouterInfoWidget info;
    /**
     * Single slot for the current detail view. It holds either the energy flow chart or one device
     * info widget at a time.
     */
    @UiField
    HTMLPanel deviceInfoHolder;
    @UiField
    HTMLPanel gridHolder;
    @UiField
    HTMLPanel solarHolder;
    @UiField
    HTMLPanel generationHolder;
    @UiField
    HTMLPanel localHolder;
    @UiField
    HTMLPanel batteryHolder;
    @UiField
    HTMLPanel internetHolder;
    @UiField
    HTMLPanel platformHolder;
    @UiField
    HTMLPanel gridDisconnectHolder;
    @UiField
    HTMLPanel dashboard;
    @UiField
    HTMLPanel loading;
    @UiField
    Label loadingMessage;
    /**
     * The advanced settings popup and the three PopupPanels are created on first use and then
     * reused. notification is replaced on every notifyMessage call.
     */
    private AdvancedSettingsDashboardPopup advanceSettings;
    private PopupPanel firmwareUpToDatePopup;
    private PopupPanel factorySettingsPopup;
    private PopupPanel reportAdditionalInfoPopup;
    private BasicNotification notification;

    /**
     * Default content of deviceInfoHolder. It is final so clearDeviceInfo can always put the same
     * chart back after a detail widget has displaced it.
     */
    private final EnergyFlowBarChart energyFlowBarChart;

    public DashboardPageImpl() {
        initWidget(BINDER.createAndBindUi(this));

        this.energyFlowBarChart = new EnergyFlowBarChart();
        this.deviceInfoHolder.add(energyFlowBarChart);

        this.gridIconShown = false;
        this.solarIconShown = false;
        this.localIconShown = false;
        this.batteryIconShown = false;
        this.internetIconShown = false;
        this.generationIconShown = false;
    }

    @Override
    public void setPowerRouterInfo(PowerRouterSystemInformationDto data) {
        this.info.setPowerRouterInfo(data);
    }

    /**
     * The popup is built and its two handlers registered only on the first call, so it keeps the
     * ClientFactory of that first call. Later calls only center the existing popup. Cancel checks
     * for a presenter before notifying it, while install calls the presenter directly.
     */
    @Override
    public void showPopupAdvancedSettings(final ClientFactory clientFactory) {
        if (this.advanceSettings == null) {
            this.advanceSettings = new AdvancedSettingsDashboardPopup(clientFactory);

            this.advanceSettings.addCancelInstallHandler(new CancelInstallHandler() {
                @Override
                public void onCancelInstall() {
                    if (DashboardPageImpl.this.presenter != null) {
                        DashboardPageImpl.this.presenter.onAdvancedSettingsClosed();
                    }

                }
            });

            this.advanceSettings.addInstallHandler(new InstallHandler() {
                @Override
                public void onInstall() {
                    DashboardPageImpl.this.presenter.onAdvanceSettingsInstall();
                }
            });

        }
        this.advanceSettings.center();
    }

    /**
     * Shows per-module failure details from the map. Close reports onUpdatePopupClose, and confirm
     * asks the presenter for onFirmwareUpdateRetry.
     */
    @Override
    public void showPopupFirmwareFailed(ClientFactory clientFactory,
            HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        FirmwareUpdateFailed firmwareRetryUpdateWidget = new FirmwareUpdateFailed(clientFactory,
                firmwareUpdateErrorMap);

        firmwareRetryUpdateWidget.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                DashboardPageImpl.this.presenter.onUpdatePopupClose();
            }
        });

        firmwareRetryUpdateWidget.addConfirmHandler(new ConfirmHandler() {
            @Override
            public void onConfirm(ConfirmEventArgs args) {
                DashboardPageImpl.this.presenter.onFirmwareUpdateRetry();
            }
        });

        createNewPopup(firmwareRetryUpdateWidget, true);
    }

    /**
     * Closing goes through this class's hidePopup override, which also hides the advanced settings
     * popup and the notification if either is showing.
     */
    @Override
    public void showPopupGenerateReportFailed(ClientFactory clientFactory) {
        GenerateReportFailed popup = new GenerateReportFailed(clientFactory);

        popup.addCloseHandler(new CloseHandler() {

            @Override
            public void onClose() {
                hidePopup();
            }

        });

        createNewPopup(popup, true);
    }

    /**
     * The wrong-password message is handed to the dialog. Only a confirm whose args report success
     * closes the dialog and starts the wizard, so a failed attempt leaves it open for another try.
     * The cast assumes the dialog's confirm events carry PasswordAuthorizationEventArgs.
     */
    @Override
    public void showPasswordDialog(final ClientFactory clientFactory) {
        GroupPasswordAuthorization wpa = new GroupPasswordAuthorization(clientFactory,
                Installer.messages.wrongPassword());

        wpa.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                hidePopup();
            }
        });

        wpa.addConfirmHandler(new ConfirmHandler() {
            @Override
            public void onConfirm(ConfirmEventArgs args) {
                PasswordAuthorizationEventArgs arguments = (PasswordAuthorizationEventArgs) args;
                if (arguments.isAuthorizationSuccessful()) {
                    hidePopup();
                    DashboardPageImpl.this.presenter.startWizard();
                }
            }
        });

        createNewPopup(wpa, true);
        // Focus is requested only after createNewPopup has run, so the dialog is already placed in
        // its popup when it asks for focus.
        wpa.focus();
    }

    /**
     * Confirm passes the chosen update to onFirmwareInitUpdate, cast to
     * FirmwareInstallUpdateEventArgs. Close reports onPopupClose, not the onUpdatePopupClose used
     * by the other firmware popups.
     */
    @Override
    public void showPopupFirmwareUpdate(final ClientFactory clientFactory, FirmwareVersionDto firmwareVersion) {
        FirmwareInstallUpdate firmwareInstallUpdateWidget = new FirmwareInstallUpdate(clientFactory, firmwareVersion);

        firmwareInstallUpdateWidget.addConfirmHandler(new ConfirmHandler() {
            @Override
            public void onConfirm(ConfirmEventArgs args) {
                DashboardPageImpl.this.presenter.onFirmwareInitUpdate((FirmwareInstallUpdateEventArgs) args);
            }
        });

        firmwareInstallUpdateWidget.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                DashboardPageImpl.this.presenter.onPopupClose();
            }
        });

        createNewPopup(firmwareInstallUpdateWidget, true);
    }

    /**
     * Both outcome handlers are registered and the popup is created before the update is started,
     * so an outcome the widget reports right away still reaches the presenter. Either outcome
     * passes the widget's per-module error map on to the presenter.
     */
    @Override
    public void showPopupFirmwareInstalling(final ClientFactory clientFactory,
            final FirmwareInstallUpdateEventArgs firmwareArgs, boolean retry) {
        FirmwareInstalling firmwareInstallingWidget = new FirmwareInstalling(clientFactory);

        firmwareInstallingWidget.addFirmwareUpdateFailedHandler(new FirmwareUpdateFailedHandler() {
            @Override
            public void onFirmwareUpdateFailed(
                    HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
                DashboardPageImpl.this.presenter.onFirmwareUpdateFailed(firmwareUpdateErrorMap);
            }
        });

        firmwareInstallingWidget.addFirmwareUpdatedHandler(new FirmwareUpdatedHandler() {
            @Override
            public void onFirmwareUpdated(
                    HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
                DashboardPageImpl.this.presenter.onFirmwareUpdated(firmwareUpdateErrorMap);
            }
        });

        createNewPopup(firmwareInstallingWidget, true);

        // With retry true, firmwareArgs is not used and the widget repeats its last attempt.
        // Otherwise startUpdate receives the arguments chosen in the install-update popup.
        if (retry) {
            firmwareInstallingWidget.retryFirmwareUpdate();
        } else {
            firmwareInstallingWidget.startUpdate(firmwareArgs);
        }
    }

    /**
     * Closing starts a chain of three service calls, each issued only from the previous call's
     * onSuccess: refreshServer, then getSystemInformation, then getUserConfiguration, which
     * finally calls onUpdatePopupClose. If any step fails, this code runs neither the later steps
     * nor the presenter callback.
     */
    @Override
    public void showPopupFirmwareUpdated(final ClientFactory clientFactory,
            HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
        FirmwareUpdated firmwareUpdatedWidget = new FirmwareUpdated(clientFactory, firmwareUpdateErrorMap);

        firmwareUpdatedWidget.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                clientFactory.getInstallerService().refreshServer(new AbstractAsyncCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        getSystemInformation(clientFactory);
                    }
                });
            }
        });

        createNewPopup(firmwareUpdatedWidget, true);
    }

    /**
     * Stores the fresh system state in the session before fetching settings. By the time the
     * presenter hears onUpdatePopupClose, the session therefore holds both the new state and the
     * new settings.
     */
    private void getSystemInformation(final ClientFactory clientFactory) {
        clientFactory.getInstallerService().getPowerRouterState(
                new AbstractAsyncCallback<PowerRouterSystemInformationDto>() {

                    @Override
                    public void onSuccess(PowerRouterSystemInformationDto state) {
                        clientFactory.getSession().setPowerRouterState(state);
                        getUserConfiguration(clientFactory);
                    }
                });
    }

    /**
     * Last step of the refresh chain. Settings go into the session first, and only then is the
     * presenter told that the update popup is closed.
     */
    private void getUserConfiguration(final ClientFactory clientFactory) {
        clientFactory.getInstallerService().getConfiguration(new AbstractAsyncCallback<SettingsDto>() {
            @Override
            public void onSuccess(SettingsDto settings) {
                clientFactory.getSession().setSettings(settings);
                DashboardPageImpl.this.presenter.onUpdatePopupClose();
            }
        });
    }

    /**
     * Hovering asks for both platform information and grid disconnection details, and leaving
     * hides both. Unlike the other add methods there is no shown flag here, so each call adds
     * another icon with its own pair of handlers.
     */
    @Override
    public void addPlatform() {
        PlatformIconWidget platformIconWidget = new PlatformIconWidget();
        platformIconWidget.addMouseOverHandler(new MouseOverHandler() {
            @Override
            public void onMouseOver(MouseOverEvent event) {
                DashboardPageImpl.this.presenter.showPlatformInformation();
                DashboardPageImpl.this.presenter.showGridDisconnectionsInfo();
                mouseOnPlatformIcon = true;
            }
        });
        platformIconWidget.addMouseOutHandler(new MouseOutHandler() {
            @Override
            public void onMouseOut(MouseOutEvent event) {
                DashboardPageImpl.this.presenter.hidePlatformInformation();
                DashboardPageImpl.this.presenter.hideGridDisconnectionsInfo();
                mouseOnPlatformIcon = false;
            }
        });
        this.platformHolder.add(platformIconWidget);
    }

    /**
     * The flag is set before the icon is built, and the icon and its handlers are created only
     * once. Hover calls showGridInfo on the presenter and sets mouseOnGridIcon, and mouse-out
     * reverses both.
     */
    @Override
    public void addGrid() {
        if (!this.gridIconShown) {
            this.gridIconShown = true;

            this.gridIconWidget = new GridIconWidget();

            this.gridIconWidget.addMouseOverHandler(new MouseOverHandler() {
                @Override
                public void onMouseOver(MouseOverEvent event) {
                    DashboardPageImpl.this.presenter.showGridInfo();
                    mouseOnGridIcon = true;
                }
            });
            this.gridIconWidget.addMouseOutHandler(new MouseOutHandler() {
                @Override
                public void onMouseOut(MouseOutEvent event) {
                    DashboardPageImpl.this.presenter.hideGridInfo();
                    mouseOnGridIcon = false;
                }
            });
            this.gridHolder.add(this.gridIconWidget);
        }
    }

    /**
     * Same once-only pattern as addGrid. The icon stays local because no update method needs it
     * afterwards.
     */
    @Override
    public void addSolar() {
        if (!this.solarIconShown) {
            this.solarIconShown = true;
            SolarIconWidget solarIconWidget = new SolarIconWidget();
            solarIconWidget.addMouseOverHandler(new MouseOverHandler() {
                @Override
                public void onMouseOver(MouseOverEvent event) {
                    DashboardPageImpl.this.presenter.showSolarInfo();
                    mouseOnSolarIcon = true;
                }
            });
            solarIconWidget.addMouseOutHandler(new MouseOutHandler() {
                @Override
                public void onMouseOut(MouseOutEvent event) {
                    DashboardPageImpl.this.presenter.hideSolarInfo();
                    mouseOnSolarIcon = false;
                }
            });
            this.solarHolder.add(solarIconWidget);
        }
    }

    /**
     * Same once-only pattern as addGrid. The icon is stored in a field so updateGenerationIcon can
     * refresh it.
     */
    @Override
    public void addGeneration() {
        if (!this.generationIconShown) {
            this.generationIconShown = true;

            this.generationIconWidget = new GenerationIconWidget();
            this.generationIconWidget.addMouseOverHandler(new MouseOverHandler() {
                @Override
                public void onMouseOver(MouseOverEvent event) {
                    DashboardPageImpl.this.presenter.showGenerationInfo();
                    mouseOnGenerationIcon = true;
                }
            });
            this.generationIconWidget.addMouseOutHandler(new MouseOutHandler() {
                @Override
                public void onMouseOut(MouseOutEvent event) {
                    DashboardPageImpl.this.presenter.hideGenerationInfo();
                    mouseOnGenerationIcon = false;
                }
            });
            this.generationHolder.add(this.generationIconWidget);
        }
    }

    /**
     * The flag keeps this call from dereferencing generationIconWidget before addGeneration has
     * created it. Data that arrives earlier is dropped.
     */
    @Override
    public void updateGenerationIcon(GenerationMeasurementDto generationMetricData) {
        if (this.generationIconShown) {
            this.generationIconWidget.generationUpdateIcon(generationMetricData);
        }
    }

    /**
     * The flag keeps this call from dereferencing gridIconWidget before addGrid has created it.
     * Data that arrives earlier is dropped.
     */
    @Override
    public void updateGridIcon(GridMeasurementDto gridMetricData) {
        if (this.gridIconShown) {
            this.gridIconWidget.gridUpdateIcon(gridMetricData);
        }
    }

    /**
     * Same once-only pattern. Hover drives showLocalInfo and hideLocalInfo on the presenter and
     * the mouseOnLocalIcon flag.
     */
    @Override
    public void addLocal() {
        if (!this.localIconShown) {
            this.localIconShown = true;
            LocalIconWidget localIconWidget = new LocalIconWidget();
            localIconWidget.addMouseOverHandler(new MouseOverHandler() {
                @Override
                public void onMouseOver(MouseOverEvent event) {
                    DashboardPageImpl.this.presenter.showLocalInfo();
                    mouseOnLocalIcon = true;
                }
            });
            localIconWidget.addMouseOutHandler(new MouseOutHandler() {
                @Override
                public void onMouseOut(MouseOutEvent event) {
                    DashboardPageImpl.this.presenter.hideLocalInfo();
                    mouseOnLocalIcon = false;
                }
            });
            this.localHolder.add(localIconWidget);
        }
    }

    /**
     * Same once-only pattern. Hover drives showBatteryInfo and hideBatteryInfo on the presenter
     * and the mouseOnBatteryIcon flag.
     */
    @Override
    public void addBattery() {
        if (!this.batteryIconShown) {
            this.batteryIconShown = true;
            BatteryIconWidget batteryIconWidget = new BatteryIconWidget();
            batteryIconWidget.addMouseOverHandler(new MouseOverHandler() {
                @Override
                public void onMouseOver(MouseOverEvent event) {
                    DashboardPageImpl.this.presenter.showBatteryInfo();
                    mouseOnBatteryIcon = true;
                }
            });
            batteryIconWidget.addMouseOutHandler(new MouseOutHandler() {
                @Override
                public void onMouseOut(MouseOutEvent event) {
                    DashboardPageImpl.this.presenter.hideBatteryInfo();
                    mouseOnBatteryIcon = false;
                }
            });
            this.batteryHolder.add(batteryIconWidget);
        }
    }

    /**
     * Same once-only pattern. Hover drives showInternetInfo and hideInternetInfo on the presenter
     * and the mouseOnInternetIcon flag.
     */
    @Override
    public void addInternet() {
        if (!this.internetIconShown) {
            this.internetIconShown = true;
            InternetIconWidget internetIconWidget = new InternetIconWidget();
            internetIconWidget.addMouseOverHandler(new MouseOverHandler() {
                @Override
                public void onMouseOver(MouseOverEvent event) {
                    DashboardPageImpl.this.presenter.showInternetInfo();
                    mouseOnInternetIcon = true;
                }
            });
            internetIconWidget.addMouseOutHandler(new MouseOutHandler() {
                @Override
                public void onMouseOut(MouseOutEvent event) {
                    DashboardPageImpl.this.presenter.hideInternetInfo();
                    mouseOnInternetIcon = false;
                }
            });
            this.internetHolder.add(internetIconWidget);
        }
    }

    /**
     * Removes whatever detail widget is shown and restores the energy flow chart as the default
     * content. clearInfo, by contrast, leaves the holder empty.
     */
    @Override
    public void clearDeviceInfo() {
        this.deviceInfoHolder.clear();
        this.deviceInfoHolder.add(this.energyFlowBarChart);
    }

    /**
     * Tests membership rather than null. A widget still held in its field but removed by a later
     * clear gives -1 here. For example, after showGridInfo and then showSolarInfo, gridInfoWidget
     * is no longer in the holder, so the next showGridInfo builds a fresh GridInfoWidget. A null
     * argument, as before the first show, gives false.
     */
    @Override
    public boolean isInfoShown(IsWidget info) {
        if (info == null) {
            return false;
        }
        return this.deviceInfoHolder.getWidgetIndex(info) != -1;
    }

    /**
     * Only the first child is examined, and the class must match exactly. If the holder contains
     * [GridInfoWidget], GridInfoWidget.class gives true. A subclass gives false, and so does any
     * info class while the chart sits at index 0. An empty holder gives false.
     */
    @Override
    public boolean isInfoShown(Class<?> info) {
        if (info == null) {
            return false;
        }

        // can have only one info - otherwise using isAssignableFrom and
        // getWidgetIndex
        if (this.deviceInfoHolder.getWidgetCount() == 0) {
            return false;
        }
        return this.deviceInfoHolder.getWidget(0).getClass().equals(info);
    }

    /**
     * Data is forwarded to the chart even while a detail widget has displaced it, so the chart is
     * current when clearDeviceInfo puts it back.
     */
    @Override
    public void updateEnergyFlowBarChart(List<BarInfo> barInfoList) {
        this.energyFlowBarChart.update(barInfoList);
    }

    /**
     * This pattern is shared by every show*Info method. If this widget is not in the holder,
     * everything there, including the energy flow chart, is cleared and a new widget built from
     * the data takes the single slot. Otherwise the existing widget is repopulated in place, which
     * keeps it stable while hover updates keep arriving.
     */
    @Override
    public void showPlatformInfo(PlatformMeasurementDto data) {
        if (!isInfoShown(this.platformInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.platformInfoWidget = new PlatformInfoWidget(data);
            this.deviceInfoHolder.add(this.platformInfoWidget);
        } else {
            this.platformInfoWidget.repopulateView(data);
        }
    }

    @Override
    public void showGridInfo(GridMeasurementDto gridMetricData) {
        if (!isInfoShown(this.gridInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.gridInfoWidget = new GridInfoWidget(gridMetricData);
            this.deviceInfoHolder.add(this.gridInfoWidget);
        } else {
            this.gridInfoWidget.repopulateView(gridMetricData);
        }
    }

    @Override
    public void showGenerationInfo(GenerationMeasurementDto generationMetricData) {
        if (!isInfoShown(this.generationInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.generationInfoWidget = new GenerationInfoWidget(generationMetricData);
            this.deviceInfoHolder.add(this.generationInfoWidget);
        } else {
            this.generationInfoWidget.repopulateView(generationMetricData);
        }
    }

    /**
     * These six indicator methods forward straight to the advanced menu widget, which holds the
     * actual notification state.
     */
    @Override
    public void showAvailableUpdateNotification() {
        this.advanced.checkForUpdatesAvailable();
    }

    @Override
    public void hideAvailableUpdateNotification() {
        this.advanced.checkForUpdatesNotAvailable();
    }

    @Override
    public void newFirmwareAvailable() {
        this.advanced.newFirmwareAvailable();
    }

    @Override
    public void newFirmwareNotAvailable() {
        this.advanced.newFirmwareNotAvailable();
    }

    @Override
    public void showReInstallNotification() {
        this.advanced.showReInstallNotification();
    }

    @Override
    public void hideReInstallNotification() {
        this.advanced.hideReInstallNotification();
    }

    /**
     * Null data adds nothing. Each non-null call appends a new widget without removing earlier
     * ones, and clearGridDisconnectInfo is the only method here that empties this holder.
     */
    @Override
    public void showGridDisconnectionsInfo(GridDisconnectionsDto data) {
        if (data != null) {
            GridDisconnectionsInfoWidget widget = new GridDisconnectionsInfoWidget(data);
            this.gridDisconnectHolder.add(widget);
        }
    }

    @Override
    public void showSolarInfo(SolarMetricDto data) {
        if (!isInfoShown(this.solarInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.solarInfoWidget = new SolarInfoWidget(data);
            this.deviceInfoHolder.add(this.solarInfoWidget);
        } else {
            this.solarInfoWidget.repopulateView(data);
        }
    }

    @Override
    public void showLocalInfo(LocalMetricDto data) {
        if (!isInfoShown(this.localInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.localInfoWidget = new LocalInfoWidget(data);
            this.deviceInfoHolder.add(this.localInfoWidget);
        } else {
            this.localInfoWidget.repopulateView(data);
        }
    }

    /**
     * The battery pack info is used only when a new widget is built. Repopulating an existing
     * widget passes only the fresh measurement, so pack info given on later calls is ignored.
     */
    @Override
    public void showBatteryInfo(BatteryMeasurementDto data, BatteryPackInfoDto batteryPackInfo) {
        if (!isInfoShown(this.batteryInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.batteryInfoWidget = new BatteryInfoWidget(data, batteryPackInfo);
            this.deviceInfoHolder.add(this.batteryInfoWidget);
        } else {
            this.batteryInfoWidget.repopulateView(data);
        }
    }

    @Override
    public void showInternetInfo(InternetMeasurementDto data) {
        if (!isInfoShown(this.internetInfoWidget)) {
            this.deviceInfoHolder.clear();
            this.internetInfoWidget = new InternetInfoWidget(data);
            this.deviceInfoHolder.add(this.internetInfoWidget);
        } else {
            this.internetInfoWidget.repopulateView(data);
        }
    }

    /**
     * Unlike clearDeviceInfo, this does not put the energy flow chart back.
     */
    @Override
    public void clearInfo() {
        this.deviceInfoHolder.clear();
    }

    /**
     * Both enable switches forward to the advanced menu widget.
     */
    @Override
    public void setUpdateFirmwareEnabled(boolean enabled) {
        this.advanced.setUpdateFirmwareEnabled(enabled);
    }

    @Override
    public void setConfigureEnabled(Boolean enabled) {
        this.advanced.setConfigureEnabled(enabled);
    }

    /**
     * The base class hides its own popup first. The advanced settings popup and the latest
     * notification are then hidden only if they exist and are showing. The three PopupPanel fields
     * are not touched here and have their own hide methods.
     */
    @Override
    public void hidePopup() {
        super.hidePopup();
        if (this.advanceSettings != null && this.advanceSettings.isShowing()) {
            this.advanceSettings.hide();
        }
        if (this.notification != null && this.notification.isShowing()) {
            this.notification.hide();
        }
    }

    /**
     * Each call builds and centers a new notification and overwrites the field, so hidePopup can
     * reach only the newest one.
     */
    @Override
    public void notifyMessage(String updateMessage) {
        this.notification = new BasicNotification(updateMessage);
        this.notification.center();
    }

    /**
     * A null map is ignored. Otherwise the modules are passed to the info widget.
     */
    @Override
    public void setModules(Map<ModuleTypeClient, String> modules) {
        if (modules != null) {
            this.info.addModules(modules);
        }
    }

    /**
     * Each of these eight handlers routes one menu event from the advanced widget to the
     * presenter. UiBinder picks the handler by its event parameter type, and events are dropped
     * while no presenter is set.
     */
    @UiHandler("advanced")
    void onAdvancedSettingsClicked(AdvancedSettingsEvent event) {
        if (this.presenter != null) {
            this.presenter.onAdvancedSettingsClicked();
        }
    }

    @UiHandler("advanced")
    void onLanguageClicked(LanguageEvent event) {
        if (this.presenter != null) {
            this.presenter.onLanguageClicked();
        }
    }

    @UiHandler("advanced")
    void onReinstallClicked(ReinstallEvent event) {
        if (this.presenter != null) {
            this.presenter.onReinstallClicked();
        }
    }

    @UiHandler("advanced")
    void onUpdateFirmwareClicked(UpdateFirmwareEvent event) {
        if (this.presenter != null) {
            this.presenter.onUpdateFirmwareClicked();
        }
    }

    @UiHandler("advanced")
    void onViewErrorLogClicked(ViewErrorLogEvent event) {
        if (this.presenter != null) {
            this.presenter.onViewErrorLogClicked();
        }
    }

    @UiHandler("advanced")
    void onCheckForUpdatesClicked(CheckForUpdatesEvent event) {
        if (this.presenter != null) {
            this.presenter.onCheckForUpdatesClicked();
        }
    }

    @UiHandler("advanced")
    void onFactorySettingsClicked(FactorySettingsEvent event) {
        if (this.presenter != null) {
            this.presenter.onFactorySettingsClicked();
        }
    }

    @UiHandler("advanced")
    void onCreateReportClicked(CreateReportEvent event) {
        if (this.presenter != null) {
            this.presenter.onCreateReportClicked();
        }
    }

    /**
     * The null check covers a call made before createFirmwareUpToDatePopup has ever run.
     */
    @Override
    public void hideFirmwareUpToDatePopup() {
        if (this.firmwareUpToDatePopup != null) {
            this.firmwareUpToDatePopup.hide();
        }
    }

    /**
     * The PopupPanel and its glass overlay are configured once. Each call puts a new
     * FirmwareUpToDate widget into it, replacing the previous content. Close and confirm behave
     * the same way: hide the panel, then report onPopupClose.
     */
    @Override
    public void createFirmwareUpToDatePopup(final ClientFactory clientFactory) {
        if (this.firmwareUpToDatePopup == null) {
            this.firmwareUpToDatePopup = new PopupPanel();
            this.firmwareUpToDatePopup.setGlassStyleName(GLASS_STYLE_NAME);
            this.firmwareUpToDatePopup.setGlassEnabled(true);
            this.firmwareUpToDatePopup.setStyleName(POPUP_CONTAINER_STYLE_NAME);
        }

        FirmwareUpToDate futd = new FirmwareUpToDate(clientFactory, Installer.messages.latestFirmwareVersionMessage());
        futd.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                hideFirmwareUpToDatePopup();
                DashboardPageImpl.this.presenter.onPopupClose();
            }
        });
        futd.addConfirmHandler(new ConfirmHandler() {
            @Override
            public void onConfirm(ConfirmEventArgs args) {
                hideFirmwareUpToDatePopup();
                DashboardPageImpl.this.presenter.onPopupClose();
            }
        });

        this.firmwareUpToDatePopup.setWidget(futd);
        this.firmwareUpToDatePopup.center();
        this.firmwareUpToDatePopup.show();
    }

    /**
     * Same reuse pattern as the up-to-date popup. Confirm only reports
     * restoreFactorySettingsConfirmed and leaves the dialog open. Hiding happens on close or
     * through hidePopupFactorySettings.
     */
    @Override
    public void showPopupFactorySettings(final ClientFactory clientFactory) {
        if (this.factorySettingsPopup == null) {
            this.factorySettingsPopup = new PopupPanel();
            this.factorySettingsPopup.setGlassStyleName(GLASS_STYLE_NAME);
            this.factorySettingsPopup.setGlassEnabled(true);
            this.factorySettingsPopup.setStyleName(POPUP_CONTAINER_STYLE_NAME);
        }

        FactorySettingsDialog fsd = new FactorySettingsDialog(clientFactory);
        fsd.addConfirmHandler(new ConfirmHandler() {
            @Override
            public void onConfirm(ConfirmEventArgs args) {
                DashboardPageImpl.this.presenter.restoreFactorySettingsConfirmed();
            }
        });

        fsd.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                hidePopupFactorySettings();
            }
        });

        this.factorySettingsPopup.setWidget(fsd);
        this.factorySettingsPopup.center();
        this.factorySettingsPopup.show();

    }

    /**
     * The null check covers a call made before the factory settings popup has ever been built.
     */
    @Override
    public void hidePopupFactorySettings() {
        if (this.factorySettingsPopup != null) {
            this.factorySettingsPopup.hide();
        }
    }

    /**
     * Same reuse pattern. Confirm hands the entered details to onStartCreateReport and then hides
     * the popup, while close only hides it. The handler types are fully qualified because
     * ConfirmHandler and CloseHandler already name the imported popupcontent interfaces.
     */
    @Override
    public void showPopupCreateServiceReport(final ClientFactory clientFactory) {
        if (this.reportAdditionalInfoPopup == null) {
            this.reportAdditionalInfoPopup = new PopupPanel();
            this.reportAdditionalInfoPopup.setGlassStyleName(GLASS_STYLE_NAME);
            this.reportAdditionalInfoPopup.setGlassEnabled(true);
            this.reportAdditionalInfoPopup.setStyleName(POPUP_CONTAINER_STYLE_NAME);
        }

        AdditionalInfo additionalInfo = new AdditionalInfo(clientFactory);
        additionalInfo.addConfirmHandler(new com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.ConfirmHandler() {
            @Override
            public void onConfirm(AdditionalInfoEventArgs args) {
                DashboardPageImpl.this.presenter.onStartCreateReport(args);
                hidePopupCreateServiceReport();
            }
        });

        additionalInfo.addCloseHandler(new com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.CloseHandler() {
            @Override
            public void onClose() {
                hidePopupCreateServiceReport();
            }
        });

        this.reportAdditionalInfoPopup.setWidget(additionalInfo);
        this.reportAdditionalInfoPopup.center();
        this.reportAdditionalInfoPopup.show();
    }

    /**
     * Private counterpart of the public hide methods. It is null-safe before the first show.
     */
    private void hidePopupCreateServiceReport() {
        if (this.reportAdditionalInfoPopup != null) {
            this.reportAdditionalInfoPopup.hide();
        }
    }

    /**
     * Accessors for the hover flags set by the icon handlers. Each reports false until its icon
     * has been added and hovered.
     */
    @Override
    public boolean isMouseOnPlatformIcon() {
        return this.mouseOnPlatformIcon;
    }

    @Override
    public boolean isMouseOnGridIcon() {
        return this.mouseOnGridIcon;
    }

    @Override
    public boolean isMouseOnGenerationIcon() {
        return this.mouseOnGenerationIcon;
    }

    @Override
    public boolean isMouseOnSolarIcon() {
        return this.mouseOnSolarIcon;
    }

    @Override
    public boolean isMouseOnLocalIcon() {
        return this.mouseOnLocalIcon;
    }

    @Override
    public boolean isMouseOnBatteryIcon() {
        return this.mouseOnBatteryIcon;
    }

    @Override
    public boolean isMouseOnInternetIcon() {
        return this.mouseOnInternetIcon;
    }

    /**
     * Empties the disconnections holder. This is the only way here to remove the widgets appended
     * by showGridDisconnectionsInfo.
     */
    @Override
    public void clearGridDisconnectInfo() {
        this.gridDisconnectHolder.clear();
    }

    /**
     * Swaps the dashboard for the loading panel. With show true the dashboard is hidden and the
     * loading panel shown, and false reverses this. The message text is set in both cases.
     */
    @Override
    public void showLoading(boolean show, String message) {
        this.dashboard.setVisible(!show);
        this.loading.setVisible(show);
        this.loadingMessage.setText(message);

    }
}
