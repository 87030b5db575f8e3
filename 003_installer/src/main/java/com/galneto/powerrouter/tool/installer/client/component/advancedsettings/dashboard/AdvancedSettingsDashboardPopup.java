/*
 * Shows the advanced settings dashboard: one panel per settings category, filled with one widget
 * per group, plus install and close buttons. center rebuilds the category panels from the session
 * settings, centers the popup and updates the install button and the changed markers. show and the
 * configuration-loaded event only update these, without rebuilding. Opening another popup through
 * center(popup) saves the scroll offset, so the next center here returns to it. Install and close
 * hide the popup and fire InstallEvent or CancelInstallEvent to handlers added through
 * HasAdvancedSettingsHandlers.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.AdvancedSettingsPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.HasAdvancedSettingsHandlers;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.groupcontainer.GroupContainerWidget;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.CancelInstallEvent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.CancelInstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.InstallEvent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.InstallHandler;
import com.galneto.powerrouter.tool.installer.client.widget.configuration.ConfigurationWidget;
import com.galneto.powerrouter.tool.installer.client.widget.configuration.event.ConfigurationLoadedEventHandler;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvancedSettingsDashboardPopup extends AdvancedSettingsPopup
		implements HasAdvancedSettingsHandlers {

	private static final String HELP_IDENTIFIER = "advancedSettingsDashboardPopup";
	private static final String DISABLED_STYLE_NAME = "disabled";	
	@UiField HTMLPanel modulePanel;
	@UiField ConfigurationWidget configuration;
	@UiField Button installButton;
	@UiField HTMLPanel display;
	@UiField Label powerRouterMessage;
	@UiField HTMLPanel powerRouter;
	@UiField HTMLPanel grid;
	@UiField HTMLPanel battery;
	@UiField HTMLPanel batteryContainer;
	@UiField HTMLPanel solar;
	@UiField HTMLPanel solarContainer;
	/**
	 * Holds the last container built for each group type and keeps it across rebuilds, so
	 * refreshGroups can update changed markers without rebuilding panels. A later group with the
	 * same type replaces the earlier entry.
	 */
	private final Map<GroupType,GroupContainerWidget<?>> groupContainerMap = new HashMap<GroupType,GroupContainerWidget<?>>();
	private final IGroupViewFactory groupViewFactory;
	/**
	 * Scroll offset of the module panel, saved when another popup is opened and applied again at
	 * the end of center.
	 */
	private int scrollTop;
	interface AdvancedSettingsDashboardPopupUiBinder extends
			UiBinder<Widget, AdvancedSettingsDashboardPopup> {
	}

	private static AdvancedSettingsDashboardPopupUiBinder uiBinder = GWT
			.create(AdvancedSettingsDashboardPopupUiBinder.class);

	/**
	 * The UI must be bound before setHelpText and createView, because both use the bound fields.
	 * The group view factory then exists before any center call builds panels.
	 */
	public AdvancedSettingsDashboardPopup(final ClientFactory clientFactory) {
		super(clientFactory);
		setWidget(uiBinder.createAndBindUi(this));
		super.setHelpText(HELP_IDENTIFIER);
		groupViewFactory = new GroupViewFactory(this, clientFactory);
		this.createView();
	}
	
	@Override
	public void show() {
		super.show();
		SettingsDto configuration = this.getClientFactory().getSession()
				.getSettings();
		// Enabled only when the settings have unsaved changes; refresh uses a looser rule for
		// devices that were never configured.
		if (configuration.isChanged()) {
			installButton.setEnabled(true);
		} else {
			installButton.setEnabled(false);
		}
		refreshGroups();
	}

	@Override
	public void center() {
		// Panels are rebuilt on every center. The scroll position is restored only afterwards,
		// once the content exists again.
		// Built before centering, so the popup is placed by its full size.
		setupButtons(this.getClientFactory().getSession().getSettings());
		super.center();
		refresh();
        modulePanel.getElement().setScrollTop(scrollTop);
	}

	@Override
	public HandlerRegistration addInstallHandler(InstallHandler handler) {
		return addHandler(handler, InstallEvent.TYPE);
	}

	@Override
	public HandlerRegistration addCancelInstallHandler(
			CancelInstallHandler handler) {
		return addHandler(handler, CancelInstallEvent.TYPE);
	}

	@UiHandler("installButton")
	public void onInstallButtonClicked(ClickEvent event) {
		hide();
		fireEvent(new InstallEvent());
	}
	
	@Override
	public void center(AdvancedSettingsPopup popup) {
		setupButtons(this.getClientFactory().getSession().getSettings());
		// The offset is read after the panels are rebuilt but before this popup is hidden, and
		// center applies it again when this popup is shown later.
		scrollTop = modulePanel.getElement().getScrollTop();
		super.center(popup);				
	}

	@Override
	protected void onClose() {
		// Closing works only on a device configured at least once or with the simulator active,
		// the same condition under which createView shows the close button. Unsaved changes are
		// reverted before CancelInstallEvent fires.
		Boolean configured = getClientFactory().getSession()
				.getPowerRouterState().getFirstTimeConfigured();
		Boolean simulation = getClientFactory().getSession()
				.isSimulatorActive();
		if (configured || simulation) {
			SettingsDto configuration = this.getClientFactory().getSession()
					.getSettings();
			if (configuration.isChanged()) {
				configuration.revert();
			}
			hide();
			fireEvent(new CancelInstallEvent());
		}

	}

	@Override
	protected void createView() {
		super.createView();
		configuration.setVisible(false);
		title.setText(Installer.messages.advancedSettings());
		installButton.setText(Installer.messages.installAndReset());
		installButton.setEnabled(false);
		powerRouterMessage.setText(Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType()));
		Boolean configured = getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured();
		Boolean simulation = getClientFactory().getSession().isSimulatorActive();
		// On a device never configured and outside the simulator, the close button is disabled and
		// hidden, so the only way out is the install button.
		if (!configured && !simulation){
			closeButton.setEnabled(false);
			closeButton.setVisible(false);
		}
		configuration.setClientFactory(this.getClientFactory());
		// When the configuration widget finishes loading, the install button and group markers are
		// recalculated.
		configuration.addConfigurationLoadedHandler(new ConfigurationLoadedEventHandler() {			
			@Override
			public void onConfigurationLoaded() {
				AdvancedSettingsDashboardPopup.this.refresh();				
			}
		});
	}

	/**
	 * Fills the display, device and grid categories every time, and fills battery and solar only
	 * when they are relevant to the device; otherwise their whole container is hidden. The last
	 * visible panel, in the order battery, solar, grid, gets remove-border. For example, with
	 * solar relevant and battery not, solar gets remove-border and loses inner-panel-fix.
	 */
	private void setupButtons(SettingsDto settings) {
		fillCategoryPanel(settings, SettingsCategory.DISPLAY, display);
		fillCategoryPanel(settings, SettingsCategory.POWER_ROUTER, powerRouter);
		fillCategoryPanel(settings, SettingsCategory.GRID, grid);
		PowerRouterSystemInformationDto stateDto = getClientFactory()
				.getSession().getPowerRouterState();
		if (settings.isBatteryCategoryRelevant(stateDto)) {
			fillCategoryPanel(settings, SettingsCategory.BATTERY, battery);
		} else {
			batteryContainer.setVisible(false);
		}
		if (settings.isSolarCategoryRelevant(getClientFactory().getSession()
				.getPowerRouterState())) {
			fillCategoryPanel(settings, SettingsCategory.SOLAR, solar);
		} else {
			solarContainer.setVisible(false);
		}
		// With both visible, battery keeps its border and gets the inner-panel fix, while solar is
		// the last panel and loses its border.
		if (batteryContainer.isVisible() && solarContainer.isVisible()) {
			battery.removeStyleName("remove-border");
			battery.addStyleName("inner-panel-fix");
			solar.addStyleName("remove-border");
			solar.removeStyleName("inner-panel-fix");
		} else if (batteryContainer.isVisible()) {
			battery.addStyleName("remove-border");
			battery.removeStyleName("inner-panel-fix");
		} else if (solarContainer.isVisible()) {
			solar.addStyleName("remove-border");
			solar.removeStyleName("inner-panel-fix");
		} else {
			grid.addStyleName("remove-border");
			grid.removeStyleName("inner-panel-fix");
		}
	}

	private void fillCategoryPanel(SettingsDto settings,
			SettingsCategory category, HTMLPanel panel) {
		// Old widgets are cleared first, so repeated center calls do not stack duplicate
		// containers.
		panel.clear();
		final Map<ModuleTypeClient, String> presentModules = this
				.getClientFactory().getSession().getPowerRouterState()
				.getModules();
		// A category whose group list is null or empty gets the disabled style instead of widgets.
		if ((settings.getGroups(category) != null
				&& settings.getGroups(category).size() > 0)) {			
			List<GroupContainerWidget<?>> groupContainerWidgets = new ArrayList<GroupContainerWidget<?>>();
			for (GroupDto<?> group : settings.getGroups(category)) {
				try {
					GroupContainerWidget<?> groupContainer = groupViewFactory
							.getGroupWidget(group, settings, presentModules);
					// Add the groupcontainer to the list for later ordering and display
					groupContainerWidgets.add(groupContainer);
					// Add the groupcontainer in the map to later pick the right GroupContainer for refreshing changes.
					groupContainerMap.put(group.getGroupType(), groupContainer);
				}
				// do nothing for groups without a group widget
				catch (GroupViewNotSupportedException e) {
				}
				// log all unknown exceptions on the server.
				catch (Exception e){
					// Any other failure while building one group is sent to the server's
					// client-error log with a callback that does nothing, and the remaining groups
					// are still built.
					getClientFactory().getInstallerService().logClientError(e, new AbstractAsyncCallback<Void>(){});
				}			
			}
			// Order the container in a logical way using the ordening data defined 
			// in the GroupContainerWidgetComparator
			Collections.sort(groupContainerWidgets,
					new GroupContainerWidget.GroupContainerWidgetComparator());
			// Display the container in the right order.
			for(GroupContainerWidget<?> groupContainer: groupContainerWidgets){
					panel.add(groupContainer);
			}
		} else {
			panel.addStyleName(DISABLED_STYLE_NAME);
		}
	}

	/**
	 * Install is disabled only when the settings are unchanged and the device was configured
	 * before. For example, an unchanged, never-configured device still gets an enabled button, so
	 * the first install can start without any changes.
	 */
	private void refresh() {
		SettingsDto configuration = this.getClientFactory().getSession()
				.getSettings();
		Boolean configured = getClientFactory().getSession()
				.getPowerRouterState().getFirstTimeConfigured();
		if (!configuration.isChanged() && configured) {
			installButton.setEnabled(false);
		} else {
			installButton.setEnabled(true);
		}
		refreshGroups();
	}

    /**
     * Refresh only the changed indicator of each group container, instead of
     * rebuilding the complete panel.
     */
	private void refreshGroups() {
		for (GroupContainerWidget<?> groupContainer : groupContainerMap.values()){
			groupContainer.refresh();
		}
	}

}
