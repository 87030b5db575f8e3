/*
 * Drives the installer's main dashboard page. On setup it checks the device's connection state and
 * configuration flags, and then either routes to the no-device, loader or installation page or
 * builds the dashboard view once the server reports whether new firmware exists. While the
 * dashboard is shown, a repeating timer polls live meter data into the metrics field. Each poll
 * refreshes the generation and grid icons and whichever device info panels are open or hovered.
 * User actions come back through the presenter callbacks, and many of them make an asynchronous
 * service call before opening a popup on the view. Polling stops before navigating away or opening
 * settings and firmware popups, and restarts when those popups close.
 */
package com.galneto.powerrouter.tool.installer.client.page.dashboard;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.LocaleInfo;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.battery.BatteryInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow.BarInfo;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow.BarType;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow.EnergyFlowBarChart;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.generation.GenerationInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.grid.GridInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.internet.InternetInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.local.LocalInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform.PlatformInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.solar.SolarInfoWidget;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.event.FirmwareInstallUpdateEventArgs;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.AdditionalInfoEventArgs;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractDashboardPageActivity;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.shared.BatteryExtensionPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterTypeDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.ServerState;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.DeviceMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionsDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GeneratingReportStateType;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.SuccessfulCheckForUpdateStatusDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bundles all dashboard functionality into one {@link com.galneto.powerrouter.tool.installer.client.page.Page}.
 * The following functionality is contained in this {@link com.galneto.powerrouter.tool.installer.client.page.Page}:
 * <ul>
 *     <li>Live view of meter data</li>
 *     <li>Updating firmware</li>
 *     <li>Restoring factory settings</li>
 *     <li>Reinstalling battery module</li>
 *     <li>Creating report</li>
 * </ul>
 */
public class DashboardPageActivity extends AbstractDashboardPageActivity<DashboardPage> implements DashboardPage.Presenter {
	/**
	 * Key passed to getHelpText to choose the help text shown on this page.
	 */
	private static final String HELP_IDENTIFIER = "mainDashboard";

	/**
	 * Latest measurement from the most recent successful poll. It is null until the first poll
	 * returns, so every show...Info method checks it before reading.
	 */
	private DeviceMeasurementDto metrics;
	/**
	 * Created on the first start and reused afterwards. Later starts reschedule this same timer
	 * instead of creating another one, because a GWT Timer drops its previous schedule when
	 * scheduleRepeating is called again.
	 */
	private Timer metricsPollTimer;
	/**
	 * Records whether the server was told to start polling, so stopMetricsPolling is sent at most
	 * once per start.
	 */
	private boolean pollingStarted = false;

	public DashboardPageActivity(ClientFactory clientFactory) {
		super(clientFactory, Page.DASHBOARD);
	}

	@Override
	protected void setup(AcceptsOneWidget containerWidget, PowerRouterSystemInformationDto powerRouter) {
		// The connection state is checked first, and a null state is handled the same way as
		// DISCONNECTED.
		ConnectionStatus powerRouterState = powerRouter.getStateType();
		if (powerRouterState == null || powerRouterState == ConnectionStatus.DISCONNECTED) {
			noPowerRouterFound();
		} else if (powerRouterState == ConnectionStatus.READING_SYSTEM_INFORMATION) {
			readingSystemInformation();
		} else if (powerRouterState == ConnectionStatus.READING_USER_CONFIGURATION) {
			readingUserConfiguration();
		} else if (((powerRouter.getCanBeConfigured() || powerRouter.getDevelopment()) && !powerRouter.getFirstTimeConfigured()) && !powerRouter.isDisableWizardOnStartup()) {
			getClientFactory().getInstallerService().getConfiguration(
					new AbstractAsyncCallback<SettingsDto>() {
						@Override
						public void onSuccess(SettingsDto configuration) {
							getClientFactory().getSession().setSettings(configuration);
							getClientFactory().getSession().setShowInstallerNotice(true);
							startInstallation();
						}
					});
		} else {
			setupActivity(containerWidget, powerRouter);
		}
	}

	/**
	 * Asks the server whether an update exists. The banner is shown for a product release or
	 * install-tool update, and hidden for any other successful status. An error result (getResult
	 * is null) leaves the banner as it is.
	 */
	private void checkForUpdates() {
		getClientFactory().getInstallerService().checkForUpdate(new AbstractAsyncCallback<Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType>>() {
			@Override
			public void onSuccess(Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType> result) {
				if (result.getResult() != null) {
					SuccessfulCheckForUpdateStatusDto success = result.getResult();
					if (success.getCheckForUpdateStatus() == CheckForUpdateStatusType.PRODUCTRELEASE_UPDATE_AVAILABLE ||
							success.getCheckForUpdateStatus() == CheckForUpdateStatusType.INSTALLTOOL_UPDATE_AVAILABLE) {
						// The view is assigned only inside setupActivity's callback, so this reply
						// may arrive while it is still null.
						if (view != null) {
							view.showAvailableUpdateNotification();
						}
					} else {
						hideAvailableUpdateNotification();
					}
				}
			}
		});
	}

	/**
	 * Tells the server to begin polling, then fetches metrics every METRICS_POLL_PERIOD
	 * milliseconds through the local timer.
	 */
	private void startPollingForMetrics() {
		this.pollingStarted = true;
		if (metricsPollTimer == null) {
			metricsPollTimer = new Timer() {
				@Override
				public void run() {
					getDashboardMetrics();
				}
			};
		}
		// The reply is ignored; the empty callback relies on AbstractAsyncCallback's default
		// handling.
		getClientFactory().getInstallerService().startMetricsPolling(new AbstractAsyncCallback<Void>() {});
		metricsPollTimer.scheduleRepeating(InstallerConstants.METRICS_POLL_PERIOD);
	}

	/**
	 * The server is told to stop only if a start was recorded. The timer is cancelled whenever it
	 * exists, independent of the flag.
	 */
	private void stopPollingForMetrics() {
		if (pollingStarted) {
			this.pollingStarted = false;
			getClientFactory().getInstallerService().stopMetricsPolling(new AbstractAsyncCallback<Void>() {});
		}
		if (metricsPollTimer != null) {
			metricsPollTimer.cancel();
		}
	}

	/**
	 * Stores the new measurement before refreshing the view, because both setupViewMetrics and
	 * updateDashboard read the metrics field rather than the callback argument.
	 */
	private void getDashboardMetrics() {
		// Get metrics
		getClientFactory().getInstallerService().getDashboardMetrics(new AbstractAsyncCallback<DeviceMeasurementDto>() {
			@Override
			public void onSuccess(DeviceMeasurementDto metrics) {
				DashboardPageActivity.this.metrics = metrics;
				setupViewMetrics();
				updateDashboard();
			}
		});
	}

	/**
	 * Stops polling so the timer does not keep fetching metrics for a page that is no longer
	 * shown.
	 */
	@Override
	public void goToPage(Page page) {
		super.goToPage(page);
		stopPollingForMetrics();
	}

	/**
	 * This helper and the notify helpers below do nothing while the view has not been created yet.
	 */
	private void hideAvailableUpdateNotification() {
		if (view != null) {
			view.hideAvailableUpdateNotification();
		}
	}

	private void notifyDeviceWithUnknownPowerType() {
		if (view != null) {
			view.notifyMessage(Installer.messages.failedToReadInfoFromDevice());
		}
	}

	private void notifyUpdateFirmware() {
		if (view != null) {
			view.notifyMessage(Installer.messages.firmwareToUpdateTitle());
		}
	}

	private void notifyPowerRouterNotSupported() {
		if (view != null) {
			// The text is built from the application type configured in ApplicationSettings.
			view.notifyMessage(Installer.brandedMessages.updateMessage(ApplicationSettings.get().getApplicationType()));
		}
	}

	private void notifyInstallCompleteMsg(String msg) {
		if (view != null) {
			view.notifyMessage(msg);
		}
	}

	private void notifyInstallerAssistance() {
		if (view != null) {
			view.notifyMessage(Installer.messages.installerAssistance());
		}
	}

	private void newFirmwareAvailable() {
		if (view != null) {
			view.newFirmwareAvailable();
		}
	}

	private void newFirmwareNotAvailable() {
		if (view != null) {
			view.newFirmwareNotAvailable();
		}
	}

	private void showReInstallNotification() {
		if (view != null) {
			view.showReInstallNotification();
		}
	}

	private void hideReInstallNotification() {
		if (view != null) {
			view.hideReInstallNotification();
		}
	}

	private void setupActivity(final AcceptsOneWidget containerWidget, final PowerRouterSystemInformationDto powerRouter) {
		// The firmware check runs first, and the whole view is built in its callback. This way the
		// firmware indicator is known before the widget is attached.
		getClientFactory().getInstallerService().newFirmwareExists(new AbstractAsyncCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean result) {
				// The view comes from the client factory and gets this presenter, help text and
				// device info on every setup.
				view = getClientFactory().getDashboardPage();
				view.setPresenter(DashboardPageActivity.this);
				view.setHelpText(getHelpText(HELP_IDENTIFIER));
				view.setPowerRouterInfo(powerRouter);
				// Configuring is allowed for configurable devices and for any device in
				// development mode.
				view.setConfigureEnabled(powerRouter.getCanBeConfigured() || powerRouter.getDevelopment());
				view.showLoading(false, "");
				setupListModules(powerRouter);
				if (result) {
					newFirmwareAvailable();
				} else {
					newFirmwareNotAvailable();
				}
				containerWidget.setWidget(view.asWidget());
				// Set when the assistance message is shown. It suppresses the unknown-power-type
				// notice and the automatic update check further down.
				boolean installerAssistanceNotified = false;
				// Unless the patch is applied, patch checking is disabled or the device is in
				// development mode, the configure and firmware-update buttons are disabled and the
				// user is asked to get installer assistance.
				if (!powerRouter.isBoomerangPatchApplied() && !powerRouter.isDisableBoomerangPatchChecking() && !powerRouter.getDevelopment()) {
					view.setConfigureEnabled(false);
					view.setUpdateFirmwareEnabled(false);
					notifyInstallerAssistance();
					installerAssistanceNotified = true;
				}
				// A non-configurable, non-development device shows a notice and never polls
				// metrics. An unknown power type gets the read-failure notice, unless assistance
				// was already shown. Otherwise the user sees the firmware prompt if new firmware
				// exists, or the not-supported message if not. For example, an unknown type with
				// assistance shown and no new firmware ends in the not-supported message.
				if (!powerRouter.getCanBeConfigured() && !powerRouter.getDevelopment()) {
					if (!powerRouter.getIsKnownPowerType() && !installerAssistanceNotified) {
						notifyDeviceWithUnknownPowerType();
					} else {
						if (result) {
							notifyUpdateFirmware();
						} else {
							notifyPowerRouterNotSupported();
						}
					}
				} else {
					// Only configurable or development devices poll live metrics.
					startPollingForMetrics();
				}
				handleServerState();

				// Module icons are added when the module list arrives, after the view is already
				// attached.
				getClientFactory().getInstallerService().getModuleList(new AbstractAsyncCallback<List<PowerRouterTypeDto>>() {
					@Override
					public void onSuccess(List<PowerRouterTypeDto> result) {
						showModules(result);
					}
				});

				// The installer notice set before the wizard started is shown here once and then
				// cleared, so later dashboard visits do not repeat it.
				if (powerRouter.getCanBeConfigured()) {
					getClientFactory().getInstallerService().getConfiguration(
							new AbstractAsyncCallback<SettingsDto>() {
								@Override
								public void onSuccess(SettingsDto configuration) {
									getClientFactory().getSession().setSettings(configuration);
									if(getClientFactory().getSession().isShowInstallerNotice()) {
										getClientFactory().getSession().setShowInstallerNotice(false);
										// The message is looked up by country, then system type,
										// then upper-cased locale name.
										Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> installCompleteMsgs = getClientFactory().getSession().getInstallCompleteMsgs();
										CountryGroupDto country = (CountryGroupDto)getClientFactory().getSession().getSettings().getGroup(GroupType.COUNTRY);
										// Falls back to OTHERS when there is no message entry for
										// the configured country.
										Country countryCode = Country.OTHERS;
										if (installCompleteMsgs.containsKey(country.getCountryCode().getValue())) {
											countryCode = country.getCountryCode().getValue();
										}
										boolean contains24Battery = Util.contains24Battery(getClientFactory().getSession().getPowerRouterState().getModules());
										boolean contains48Battery = Util.contains48Battery(getClientFactory().getSession().getPowerRouterState().getModules());
										// SB is used when any 24 V or 48 V battery module is
										// present, and S otherwise.
										PowerRouterClientSystemType systemType = contains24Battery || contains48Battery ? PowerRouterClientSystemType.SB : PowerRouterClientSystemType.S;

										String locale = LocaleInfo.getCurrentLocale().getLocaleName().toUpperCase();
										// The default locale is mapped to EN. Other locales are
										// used as their upper-cased name, so "nl" becomes "NL".
										if ("DEFAULT".equals(locale)) {
											locale = "EN";
										}

										notifyInstallCompleteMsg(installCompleteMsgs.get(countryCode).get(systemType).get(locale));
									}
								}
							});
				}
				BatteryExtensionPackInfoDto batteryExtensionPack = getClientFactory().getSession().getPowerRouterState().getBatteryExtensionPackInfoDto();
				// A battery extension pack that is present but not yet configured brings up the
				// reinstall notification. A missing or configured pack hides it.
				if (batteryExtensionPack != null && batteryExtensionPack.isPresent() && !batteryExtensionPack.isConfigured()) {
					showReInstallNotification();
				} else {
					hideReInstallNotification();
				}

				// The session flag is cleared even when the check itself is skipped because the
				// assistance message was shown.
				if (getClientFactory().getSession().isAutomaticallyCheckForUpdates()) {
					// Check automatically only once
					getClientFactory().getSession().setAutomaticallyCheckForUpdates(false);
					if (!installerAssistanceNotified) {
						checkForUpdates();
					}
				} else {
					hideAvailableUpdateNotification();
				}
			}
		});
	}

	/**
	 * Adds one icon for each module type in the list. The generation icon is added only when no
	 * solar module is present, so at most one of the solar and generation icons appears.
	 */
	private void showModules(List<PowerRouterTypeDto> moduleTypes) {
		if (moduleTypes.contains(PowerRouterTypeDto.PLATFORM)) {
			view.addPlatform();
		}

		if (moduleTypes.contains(PowerRouterTypeDto.GRID)) {
			view.addGrid();
		}

		if (moduleTypes.contains(PowerRouterTypeDto.LOCAL)) {
			view.addLocal();
		}

		if (moduleTypes.contains(PowerRouterTypeDto.INTERNET)) {
			view.addInternet();
		}

		if (moduleTypes.contains(PowerRouterTypeDto.SOLAR)) {
			view.addSolar();
		}

		if (moduleTypes.contains(PowerRouterTypeDto.BATTERY)) {
			view.addBattery();
		}

		if (!moduleTypes.contains(PowerRouterTypeDto.SOLAR)) {
			view.addGeneration();
		}
	}

	/**
	 * Refreshes each info panel that is open or whose icon is under the mouse, so a visible
	 * tooltip follows the latest poll. The energy-flow chart is refreshed only when it is open.
	 */
	private void setupViewMetrics() {
		if (view.isInfoShown(GridInfoWidget.class) || view.isMouseOnGridIcon()) {
			showGridInfo();
		}
		if(view.isInfoShown(SolarInfoWidget.class) || view.isMouseOnSolarIcon()) {
			showSolarInfo();
		}
		if(view.isInfoShown(LocalInfoWidget.class) || view.isMouseOnLocalIcon()) {
			showLocalInfo();
		}
		if(view.isInfoShown(BatteryInfoWidget.class) || view.isMouseOnBatteryIcon()) {
			showBatteryInfo();
		}
		if(view.isInfoShown(InternetInfoWidget.class) || view.isMouseOnInternetIcon()) {
			showInternetInfo();
		}
		if(view.isInfoShown(PlatformInfoWidget.class) || view.isMouseOnPlatformIcon()) {
			showPlatformInformation();
		}
		if(view.isInfoShown(GenerationInfoWidget.class) || view.isMouseOnGenerationIcon()) {
			showGenerationInfo();
		}
		if(view.isInfoShown(EnergyFlowBarChart.class)) {
			updateEnergyFlowBarChart();
		}
	}

	/**
	 * The generation and grid icons are updated on every poll, whatever panels are open.
	 */
	private void updateDashboard() {
		view.updateGenerationIcon(metrics.getGenerationMetric());
		view.updateGridIcon(metrics.getGridMetric());
	}

	private void setupListModules(PowerRouterSystemInformationDto powerRouter) {
		// A null development flag counts as false.
		boolean development = powerRouter.getDevelopment() != null ? powerRouter.getDevelopment() : false;
		// The module list is shown only in development mode, or when the firmware version is
		// unknown or StringUtil.isBetweenVersions reports it is between versions.
		boolean betweenVersionOrUnknown = powerRouter.getFirmwareVersion() == null || StringUtil.isBetweenVersions(powerRouter.getFirmwareVersion());
		if (development || betweenVersionOrUnknown) {
			view.setModules(powerRouter.getModules());
		}
	}

	@Override
	protected void foundNewSetup(PowerRouterSystemInformationDto state) {
		super.foundNewSetup(state);
		ConnectionStatus powerRouterState = state.getStateType();
		if (powerRouterState == null) {
			noPowerRouterFound();
		} else {
			switch (powerRouterState) {
				case CONNECTED:
					dashboard();
					break;
				case DISCONNECTED:
					noPowerRouterFound();
					break;
				case READING_SYSTEM_INFORMATION:
					readingSystemInformation();
					break;
				case READING_USER_CONFIGURATION:
					readingUserConfiguration();
					break;
				default:
					throw new IllegalStateException("Unsupported connection state: " + powerRouterState);
			}
		}
	}

	@Override
	public void onAdvancedSettingsClicked() {
		stopPollingForMetrics();
		getClientFactory().getInstallerService().getConfiguration(
				new AbstractAsyncCallback<SettingsDto>() {
					@Override
					public void onSuccess(SettingsDto newConfiguration) {
						SettingsDto oldConfiguration = getClientFactory().getSession().getSettings();
						if(oldConfiguration != null) {
							newConfiguration.authorize(oldConfiguration);
						}
						getClientFactory().getSession().setSettings(newConfiguration);
						view.showPopupAdvancedSettings(getClientFactory());
					}
				});
	}

	@Override
	public void onUpdateDownloaded(String version) {
		super.onUpdateDownloaded(version);
		view.hideAvailableUpdateNotification();
		getClientFactory().getInstallerService().newFirmwareExists(new AbstractAsyncCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean result) {
				if (result) {
					newFirmwareAvailable();
				} else {
					newFirmwareNotAvailable();
				}
			}
		});

	}

	@Override
	public void onReinstallClicked() {
		getClientFactory().getInstallerService().getConfiguration(
				new AbstractAsyncCallback<SettingsDto>() {
					@Override
					public void onSuccess(SettingsDto newConfiguration) {
						SettingsDto oldConfiguration = getClientFactory().getSession().getSettings();
						if(oldConfiguration != null) {
							newConfiguration.authorize(oldConfiguration);
						}
						getClientFactory().getSession().setSettings(newConfiguration);
						if(getClientFactory().getSession().getSettings().isAuthorizationCodeEntered()) {
							startWizard();
						} else {
							view.showPasswordDialog(getClientFactory());
						}
					}
				});
	}

	@Override
	public void startWizard() {
		startInstallation();
	}

	@Override
	public void onFactorySettingsClicked() {
		view.showPopupFactorySettings(getClientFactory());
	}

	@Override
	public void onCreateReportClicked() {
		view.showPopupCreateServiceReport(getClientFactory());
	}

	@Override
	public void onStartCreateReport(AdditionalInfoEventArgs additionalInfoArgs) {
		SettingsDto configurationDto = getClientFactory().getSession().getSettings();
		PowerRouterSystemInformationDto stateDto = getClientFactory().getSession().getPowerRouterState();
		String currentLocaleName = LocaleInfo.getCurrentLocale().getLocaleName();
		getClientFactory().getInstallerService().generatePDFReport(configurationDto, stateDto, additionalInfoArgs.getAdditionalInfo(), currentLocaleName, new AbstractAsyncCallback<GeneratingReportStateType>() {
			@Override
			public void onSuccess(GeneratingReportStateType result) {
				// On SUCCESS the browser is sent to download/report under the host page base URL.
				// On ERROR the open popup is replaced by a failure popup. Any other result only
				// removes the loading overlay.
				if(result == GeneratingReportStateType.SUCCESS) {
					Window.Location.replace(GWT.getHostPageBaseURL() + "download/report");
				} else if(result == GeneratingReportStateType.ERROR){
					view.hidePopup();
					view.showPopupGenerateReportFailed(getClientFactory());
				}
				view.showLoading(false, "");
			}
		});
		// The asynchronous call returns at once, so the overlay is shown here and removed later by
		// the callback.
		view.showLoading(true, Installer.messages.generatePDF());
	}

	@Override
	public void restoreFactorySettingsConfirmed() {
		goToPage(Page.FACTORY_SETTINGS);
		view.hidePopupFactorySettings();
	}

	@Override
	public void onViewErrorLogClicked() {
		System.out.println("view error log");
	}

	@Override
	public void onUpdateFirmwareClicked() {
		stopPollingForMetrics();
		view.hidePopup();
		getClientFactory().getInstallerService().newFirmwareExists(new AbstractAsyncCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean result) {
				if (result) {
					getClientFactory().getInstallerService().getNewFirmwareVersion(new AbstractAsyncCallback<FirmwareVersionDto>() {
						@Override
						public void onSuccess(FirmwareVersionDto version) {
							view.showPopupFirmwareUpdate(getClientFactory(), version);
						}
					});
				} else {
					view.createFirmwareUpToDatePopup(getClientFactory());
				}
			}

			@Override
			public void onFailure(Throwable caught) {
				super.onFailure(caught);
			}
		});
	}

	@Override
	public void onFirmwareUpdateRetry() {
		view.hidePopup();
		view.showPopupFirmwareInstalling(getClientFactory(), null, true);
	}

	@Override
	public void onFirmwareUpdated(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
		// After a successful update the firmware indicator is reset to "no new firmware".
		view.hidePopup();
		view.showPopupFirmwareUpdated(getClientFactory(), firmwareUpdateErrorMap);
		newFirmwareNotAvailable();
	}

	@Override
	public void onFirmwareInitUpdate(FirmwareInstallUpdateEventArgs args) {
		pauseStateChange();
		view.hidePopup();
		view.showPopupFirmwareInstalling(getClientFactory(), args, false);
	}

	@Override
	public void onFirmwareUpdateFailed(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
		view.hidePopup();
		view.showPopupFirmwareFailed(getClientFactory(), firmwareUpdateErrorMap);
	}

	@Override
	public void onAdvanceSettingsInstall() {
		view.hidePopup();
		install();
	}

	@Override
	public void onUpdatePopupClose() {
		goToPage(Page.DASHBOARD);
	}

	@Override
	protected void handleState(ServerState state) {
		super.handleState(state);
		if (state == ServerState.UPDATING) {
			onFirmwareInitUpdate(null);
		}
	}

	@Override
	public void showGridInfo() {
		if(metrics == null || metrics.getGridMetric() == null) {
			return;
		}
		view.clearGridDisconnectInfo();
		view.showGridInfo(metrics.getGridMetric());
	}

	@Override
	public void hideGridInfo() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}

	@Override
	public void showGenerationInfo() {
		if(metrics == null || metrics.getGenerationMetric() == null) {
			return;
		}
		view.clearGridDisconnectInfo();
		view.showGenerationInfo(metrics.getGenerationMetric());

	}

	@Override
	public void hideGenerationInfo() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}


	@Override
	public void showSolarInfo() {
		if(metrics == null || metrics.getSolarMetric() == null) {
			return;
		}
		view.clearGridDisconnectInfo();
		view.showSolarInfo(metrics.getSolarMetric());
	}

	@Override
	public void hideSolarInfo() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}

	/**
	 * Builds the chart bars in a fixed order: AC, battery, local, sensor, solar. A bar is added
	 * only when its status value has bit 0 set. If no source qualifies, the chart receives an
	 * empty list.
	 */
	private void updateEnergyFlowBarChart() {
		if(metrics == null) {
			return;
		}
		List<BarInfo> barInfoList = new ArrayList<>();
		// The AC bar needs both grid and local real-time data and is gated by the local module
		// status, but its value is the platform's grid power.
		if(metrics.getGridMetric() != null && metrics.getGridMetric().getRealTimeData() != null
				&& metrics.getLocalMetric() != null && metrics.getLocalMetric().getRealTimeData() != null) {
			// Masking with 1 keeps only the lowest bit: status 5 (binary 101) gives 1 and a bar,
			// while status 4 (binary 100) gives 0 and none.
			int moduleStatus = metrics.getLocalMetric().getRealTimeData().getModuleStatus() & 1;
			if(moduleStatus == 1) {
				barInfoList.add(new BarInfo(metrics.getPlatformMetric().getRealTimeData().getGridPower(), BarType.AC));
			}
		}
		if(metrics.getBatteryMetric() != null && metrics.getBatteryMetric().getRealTimeData() != null) {
			int moduleStatus = metrics.getBatteryMetric().getRealTimeData().getModuleStatus() & 1;
			if(moduleStatus == 1) {
				barInfoList.add(new BarInfo(metrics.getBatteryMetric().getRealTimeData().getBusPower(), BarType.BATTERY));
			}
		}
		if(metrics.getLocalMetric() != null && metrics.getLocalMetric().getRealTimeData() != null) {
			int moduleStatus = metrics.getLocalMetric().getRealTimeData().getModuleStatus() & 1;
			if(moduleStatus == 1) {
				barInfoList.add(new BarInfo(metrics.getLocalMetric().getRealTimeData().getLocalPower(), BarType.LOCAL));
			}
		}
		if(metrics.getGridMetric() != null && metrics.getGridMetric().getRealTimeData() != null) {
			// The sensor bar is gated by the grid sensor status instead of a module status.
			int sensorStatus = metrics.getGridMetric().getRealTimeData().getSensorStatus() & 1;
			if(sensorStatus == 1) {
				// Sums the three phase powers, so phases of 1200, 800 and 0 give a 2000 sensor
				// bar.
				barInfoList.add(new BarInfo(metrics.getGridMetric().getRealTimeData().getPowerPhase1() +
						metrics.getGridMetric().getRealTimeData().getPowerPhase2() +
						metrics.getGridMetric().getRealTimeData().getPowerPhase3(), BarType.SENSOR));
			}
		}
		if(metrics.getSolarMetric() != null && metrics.getSolarMetric().getRealTimeData() != null) {
			int moduleStatus = metrics.getSolarMetric().getRealTimeData().getModuleStatus() & 1;
			if(moduleStatus == 1) {
				barInfoList.add(new BarInfo(metrics.getSolarMetric().getRealTimeData().getBusPower(), BarType.SOLAR));
			}
		}
		view.updateEnergyFlowBarChart(barInfoList);
	}

	@Override
	public void showLocalInfo() {
		if(metrics == null || metrics.getLocalMetric() == null) {
			return;
		}
		view.clearGridDisconnectInfo();
		view.showLocalInfo(metrics.getLocalMetric());
	}

	@Override
	public void hideLocalInfo() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}

	@Override
	public void showBatteryInfo() {
		if(metrics == null || metrics.getBatteryMetric() == null) {
			return;
		}
		view.clearGridDisconnectInfo();
		view.showBatteryInfo(metrics.getBatteryMetric(), getClientFactory().getSession().getSettings().getBatteryPackInfo());
	}

	@Override
	public void hideBatteryInfo() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}

	@Override
	public void showInternetInfo() {
		if(metrics == null || metrics.getInternetMetric() == null) {
			return;
		}
		view.clearGridDisconnectInfo();
		view.showInternetInfo(metrics.getInternetMetric());
	}

	@Override
	public void hideInternetInfo() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}

	@Override
	public void onAdvancedSettingsClosed() {
		startPollingForMetrics();
	}

	@Override
	public void onPopupClose() {
		// Runs the base popup handling, then resumes the polling that firmware and settings
		// actions stopped.
		super.onPopupClose();
		startPollingForMetrics();
	}

	private void noPowerRouterFound() {
		goToPage(Page.NO_POWER_ROUTER);
	}

	/**
	 * Both reading states show the same loader page.
	 */
	private void readingSystemInformation() {
		goToPage(Page.LOADER_PAGE);
	}

	private void readingUserConfiguration() {
		goToPage(Page.LOADER_PAGE);
	}

	private void install() {
		goToPage(Page.W_INSTALL);
	}

	@Override
	public void showPlatformInformation() {
		if(metrics == null || metrics.getPlatformMetric() == null) {
			return;
		}
		view.showPlatformInfo(metrics.getPlatformMetric());
	}

	@Override
	public void hidePlatformInformation() {
		view.clearGridDisconnectInfo();
		view.clearDeviceInfo();
	}

	@Override
	public void showGridDisconnectionsInfo() {
		getClientFactory().getInstallerService().getGridDisconnectionsInfo(new AbstractAsyncCallback<GridDisconnectionsDto>() {
			@Override
			public void onSuccess(GridDisconnectionsDto result) {
				if(view.isMouseOnPlatformIcon()) {
					view.showGridDisconnectionsInfo(result);
				} else {
					view.clearGridDisconnectInfo();
				}
			}
		});
	}

	@Override
	public void hideGridDisconnectionsInfo() {
		view.clearGridDisconnectInfo();
	}
}
