/*
 * Supplies the alarm-2 specifics to the shared AlarmPageContent base, as the alarm-1 page does
 * with the two groups swapped. Construction follows a fixed order: base constructor, the two
 * custom validation text boxes, the UiBinder template, createView, then checkAuthorization. The
 * overridden hooks hand the base its labels from the installer message bundles, the ALARM2 group
 * from the session settings as the edited value, the ALARM1 group as its counterpart, the ALARM_2
 * number and the help identifier.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.alarm;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.AlarmGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;

/**
 * Page content of the alarm 2 page
 */
public class Alarm2PageContent extends AlarmPageContent<Alarm2GroupDto> {
	/**
	 * UiBinder
	 */
	interface PRA2PCUiBinder extends UiBinder<Widget, Alarm2PageContent> {
	}

	/**
	 * Help identifier of this page
	 */
	private static final String HELP_IDENTIFIER = "alarm2Popup"; //$NON-NLS-1$

	/**
	 * One binder instance per class, made by GWT.create and reused by every page instance.
	 */
	private static PRA2PCUiBinder uiBinder = GWT.create(PRA2PCUiBinder.class);

	/**
	 * @param dashboard
	 *            parent of this widget
	 * @param clientFactory
	 *            client factory
	 */
	public Alarm2PageContent(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
		super(dashboard, clientFactory);

		// Assigned before createAndBindUi so that the template binding and createView see existing
		// text boxes.
		customField1 = new TextBoxWithValidation(true);
		customField2 = new TextBoxWithValidation(true);
		// UI binder construction
		setWidget(uiBinder.createAndBindUi(this));
		// common for all alarms
		createView();

		// Called last, once the view has been built.
		checkAuthorization();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getCategoryName() {
		return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getGroupName() {
		return Installer.messages.alarm2();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Alarm2GroupDto getGroupValue(final ClientFactory clientFactory) {
		// Reads the ALARM2 group from the session settings; the cast throws ClassCastException if
		// another DTO type is stored there.
		return (Alarm2GroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.ALARM2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected AlarmGroupDto getOtherGroupValue(final ClientFactory clientFactory) {
		// Returns the alarm-1 group as the counterpart, the reverse of the pairing on the alarm-1
		// page.
		return (AlarmGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.ALARM1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected AlarmNumberType getAlarmNmbr() {
		return AlarmNumberType.ALARM_2;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getHelpIdentifier() {
		return HELP_IDENTIFIER;
	}
}
