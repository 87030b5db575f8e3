/*
 * Declares the contract between the dashboard view and its presenter. The nested Presenter
 * receives user actions from the view, such as settings, reports, firmware updates and showing or
 * hiding device detail panels. The outer interface lists what the presenter can ask of the view:
 * opening popups, adding device icons, filling detail panels with measurement data, toggling
 * notifications and telling whether the mouse is over an icon. The update-check popups come from
 * BaseDashboardPage.
 */
package com.galneto.powerrouter.tool.installer.client.page.dashboard;

import com.google.gwt.user.client.ui.IsWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow.BarInfo;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.event.FirmwareInstallUpdateEventArgs;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.AdditionalInfoEventArgs;
import com.galneto.powerrouter.tool.installer.client.page.base.BaseDashboardPage;
import com.galneto.powerrouter.tool.installer.client.page.base.BaseDashboardPresenter;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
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

public interface DashboardPage extends BaseDashboardPage {
	/**
	 * Extends the base presenter, so the update-check callbacks used by the base page's popups are
	 * part of it too.
	 */
	interface Presenter extends BaseDashboardPresenter {
		void onAdvancedSettingsClicked();
		void onAdvancedSettingsClosed();
		void onReinstallClicked();
		
		void onFactorySettingsClicked();
		void onCreateReportClicked();
		void onStartCreateReport(AdditionalInfoEventArgs args);
		void restoreFactorySettingsConfirmed();
		void onViewErrorLogClicked();
		void onUpdateFirmwareClicked();
		void onAdvanceSettingsInstall();
		void onFirmwareInitUpdate(FirmwareInstallUpdateEventArgs eventArgs);
		/**
		 * Both firmware outcome callbacks carry a map from module firmware version to that
		 * module's error, so results can be reported per module.
		 */
		void onFirmwareUpdateFailed(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> deviceFirmwareErrors);
		void onFirmwareUpdateRetry();
		void onFirmwareUpdated(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> deviceFirmwareErrors);
		void onUpdatePopupClose();
		/**
		 * Show/hide request pairs, one per detail panel: platform, grid, generation, grid
		 * disconnections, solar, local, battery and internet. They take no data; the page's
		 * showXInfo methods take the measurement to display.
		 */
		void showPlatformInformation();
		void hidePlatformInformation();
		void showGridInfo();
		void hideGridInfo();
		void showGenerationInfo();
		void hideGenerationInfo();
		void showGridDisconnectionsInfo();
		void hideGridDisconnectionsInfo();
		void showSolarInfo();
		void hideSolarInfo();
		void showLocalInfo();
		void hideLocalInfo();
		void showBatteryInfo();
		void hideBatteryInfo();
		void showInternetInfo();
		void hideInternetInfo();
		
		void startWizard();
	}

	void setPresenter(Presenter presenter);

	/**
	 * Popup methods take the ClientFactory so the page can build each popup's content component,
	 * as the base page's update popups do.
	 */
	void showPopupAdvancedSettings(ClientFactory clientFactory);
	void showPopupFirmwareUpdate(ClientFactory clientFactory, FirmwareVersionDto latestFirmwareVersion);
	void showPopupFactorySettings(ClientFactory clientFactory);
	void showPopupFirmwareInstalling(ClientFactory clientFactory, FirmwareInstallUpdateEventArgs eventArgs, boolean firmwareError);
	void showPopupFirmwareFailed(ClientFactory clientFactory, HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> deviceFirmwareErrors);
	void showPopupFirmwareUpdated(ClientFactory clientFactory, HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> deviceFirmwareErrors);
	void showPopupGenerateReportFailed(ClientFactory clientFactory);
	void showPopupCreateServiceReport(ClientFactory clientFactory);

	void setPowerRouterInfo(PowerRouterSystemInformationDto powerRouterSystemInformationDto);

	void setModules(Map<ModuleTypeClient, String> modules);

	void setUpdateFirmwareEnabled(boolean updateFirmwareEnabled);
	/**
	 * Takes a boxed Boolean, unlike setUpdateFirmwareEnabled, so null can be passed.
	 */
	void setConfigureEnabled(Boolean configureEnabled);
	

	void clearDeviceInfo();
	void clearGridDisconnectInfo();
	
	/**
	 * There are seven add methods; grid disconnections has a detail panel but no icon. Only grid
	 * and generation have update methods for their icons.
	 */
	void addPlatform();
	void addGrid();
	void updateGridIcon(GridMeasurementDto dto);
	
	void addSolar();
	void addGeneration();
	void updateGenerationIcon(GenerationMeasurementDto dto);
	
	void addLocal();
	void addBattery();
	void addInternet();

	/**
	 * Each fills one detail panel with a measurement; the battery panel also needs pack
	 * information, so it takes two objects.
	 */
	void showPlatformInfo(PlatformMeasurementDto dto);
	void showGridInfo(GridMeasurementDto dto);
	void showGenerationInfo(GenerationMeasurementDto dto);
	void showGridDisconnectionsInfo(GridDisconnectionsDto dto);
	void showSolarInfo(SolarMetricDto dto);
	void showLocalInfo(LocalMetricDto dto);
	void showBatteryInfo(BatteryMeasurementDto dto, BatteryPackInfoDto infoDto);
	void showInternetInfo(InternetMeasurementDto dto);
	
	void clearInfo();

	void notifyMessage(String errorMessage);

	void hideFirmwareUpToDatePopup();

	void hidePopupFactorySettings();

	void showPasswordDialog(ClientFactory clientFactory);

	/**
	 * Notifications come in show/hide or available/not-available pairs, so the presenter can
	 * switch each state both ways.
	 */
	void showAvailableUpdateNotification();
	void hideAvailableUpdateNotification();

	void newFirmwareAvailable();

	void newFirmwareNotAvailable();

	void showReInstallNotification();

	void hideReInstallNotification();

	/**
	 * Creates a new firmware up to date popup.
	 *
	 * @param clientFactory
	 *            The client factory for creating the messages and stuff.
	 */
	void createFirmwareUpToDatePopup(ClientFactory clientFactory);

	/**
	 * One query per icon that can be added, so there is none for grid disconnections.
	 */
	boolean isMouseOnPlatformIcon();
	boolean isMouseOnGenerationIcon();
	boolean isMouseOnGridIcon();
	boolean isMouseOnSolarIcon();
	boolean isMouseOnLocalIcon();
	boolean isMouseOnBatteryIcon();
	boolean isMouseOnInternetIcon();

	/**
	 * Two ways to ask whether a panel is showing: by the exact widget instance or by its class.
	 */
	boolean isInfoShown(IsWidget isWidget);
	boolean isInfoShown(Class<?> infoClazz);
	
	void updateEnergyFlowBarChart(List<BarInfo> barInfoList);

	void showLoading(boolean show, String loadingMessageKey);
}
