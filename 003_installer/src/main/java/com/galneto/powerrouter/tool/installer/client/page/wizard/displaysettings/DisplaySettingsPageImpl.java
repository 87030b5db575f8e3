/*
 * UiBinder view for the display settings wizard step, with one drop-down for each of the four
 * display lines and one for the language. The constructor binds the template and then fills the
 * drop-downs, offering solar and battery entries only when the router state reports that hardware
 * and offering the languages supported by the session. Drop-down changes go through UiHandler
 * methods to the presenter, which writes them into the settings and calls validate. validate marks
 * every pair of lines that show the same item and disables the continue button while any pair
 * remains.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageImplWithProgressIndicationImpl;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

// ================================ Classes ================================

public class DisplaySettingsPageImpl extends WizardPageImplWithProgressIndicationImpl<DisplaySettingsPresenter>
		implements DisplaySettingsPage {

	// ================================ Constants ================================

	@UiTemplate("DisplaySettingsPage.ui.xml")
	interface Binder extends UiBinder<Widget, DisplaySettingsPageImpl> {
	}

	/**
	 * One binder instance built by GWT.create serves every instance of this view.
	 */
	private static final Binder BINDER = GWT.create(Binder.class);

	// ================================ Fields ================================

	@UiField
	Label line1Label;
	@UiField
	DropDownLight<LineDisplayType> line1DropDown;
	@UiField
	Label line2Label;
	@UiField
	DropDownLight<LineDisplayType> line2DropDown;
	@UiField
	Label line3Label;
	@UiField
	DropDownLight<LineDisplayType> line3DropDown;
	@UiField
	Label line4Label;
	@UiField
	DropDownLight<LineDisplayType> line4DropDown;
	@UiField
	Label languageLabel;
	@UiField
	DropDownLight<LanguageType> languageDropDown;

	/**
	 * Needed while setup runs, to read the router state and supported languages from the session.
	 */
	private final ClientFactory clientFactory;

	// ================================ Constructors ================================

	public DisplaySettingsPageImpl(final ClientFactory clientFactory) {
		// The template must be bound first so the UiFields exist, and clientFactory must be
		// assigned before setup, since initLineDisplay and initLanguageDisplay read the session
		// through it.
		initWidget(BINDER.createAndBindUi(this));
		this.clientFactory = clientFactory;
		setup();
	}

	// ================================ Methods ================================

	/** {@inheritDoc} */
	@Override
	public void selectLine1(final LineDisplayType value) {
		// The line drop-downs are selected with a second argument of true; the language drop-down
		// in selectLanguage is selected without it.
		line1DropDown.select(value, true);

	}

	/** {@inheritDoc} */
	@Override
	public void selectLine2(final LineDisplayType value) {
		line2DropDown.select(value, true);

	}

	/** {@inheritDoc} */
	@Override
	public void selectLine3(final LineDisplayType value) {
		line3DropDown.select(value, true);

	}

	/** {@inheritDoc} */
	@Override
	public void selectLine4(final LineDisplayType value) {
		line4DropDown.select(value, true);

	}

	/** {@inheritDoc} */
	@Override
	public void selectLanguage(final LanguageType value) {
		languageDropDown.select(value);
	}

	/** {@inheritDoc} */
	@Override
	protected void setup() {
		super.setup();
		// title and cont are inherited from the base class; super.setup runs first so they are
		// initialised before they are used here.
		title.setText(Installer.messages.displayPageTitle());
		line1Label.setText(Installer.messages.line1());
		initLineDisplay(line1DropDown);
		line2Label.setText(Installer.messages.line2());
		initLineDisplay(line2DropDown);
		line3Label.setText(Installer.messages.line3());
		initLineDisplay(line3DropDown);
		line4Label.setText(Installer.messages.line4());
		initLineDisplay(line4DropDown);
		languageLabel.setText(Installer.messages.language());
		initLanguageDisplay(languageDropDown);
	}

	/**
	 * Each handler reads the drop-down's current value and passes it to the presenter, so the
	 * settings group always follows what the view shows.
	 */
	@UiHandler("line1DropDown")
	void handleLine1Change(final ChangeEvent evt) {
		presenter.onLine1Change(line1DropDown.getValue());
	}

	@UiHandler("line2DropDown")
	void handleLine2Change(final ChangeEvent evt) {
		presenter.onLine2Change(line2DropDown.getValue());
	}

	@UiHandler("line3DropDown")
	void handleLine3Change(final ChangeEvent evt) {
		presenter.onLine3Change(line3DropDown.getValue());
	}

	@UiHandler("line4DropDown")
	void handleLine4Change(final ChangeEvent evt) {
		presenter.onLine4Change(line4DropDown.getValue());
	}

	@UiHandler("languageDropDown")
	void handleLanguageChange(final ChangeEvent evt) {
		presenter.onLanguageChange(languageDropDown.getValue());
	}

	/** {@inheritDoc} */
	@Override
	public void validate() {
		// The continue button is enabled first and any duplicate found below disables it, so it
		// stays enabled only when all four lines differ.
		cont.setEnabled(true); // Pre enable but near at end disable
		clearErrors();

		if (line1DropDown.getValue() == line2DropDown.getValue()) {
			setLineErrors(line1DropDown, line2DropDown);
		}

		if (line1DropDown.getValue() == line3DropDown.getValue()) {
			setLineErrors(line1DropDown, line3DropDown);
		}

		if (line1DropDown.getValue() == line4DropDown.getValue()) {
			setLineErrors(line1DropDown, line4DropDown);
		}

		if (line2DropDown.getValue() == line3DropDown.getValue()) {
			setLineErrors(line2DropDown, line3DropDown);
		}

		if (line2DropDown.getValue() == line4DropDown.getValue()) {
			setLineErrors(line2DropDown, line4DropDown);
		}

		if (line3DropDown.getValue() == line4DropDown.getValue()) {
			setLineErrors(line3DropDown, line4DropDown);
		}
	}

	/**
	 * Entries are added in the fixed order they appear in the list, and the solar and battery
	 * entries are inserted among them only when the system reports solar or battery hardware.
	 */
	private void initLineDisplay(final DropDownLight<LineDisplayType> lineDropDown) {
		lineDropDown.addItem(LineDisplayType.TIME, Installer.messages.time());
		lineDropDown.addItem(LineDisplayType.DATE, Installer.messages.date());
		lineDropDown.addItem(LineDisplayType.WEEKDAY, Installer.messages.weekday());
		lineDropDown.addItem(LineDisplayType.LOCAL_AC_POWER_OUT, Installer.messages.localAcPowerOut());
		lineDropDown.addItem(LineDisplayType.GRID_POWER, Installer.messages.gridPower());
		// The hardware flags are read again each time this is called, once for each of the four
		// lines.
		final PowerRouterSystemInformationDto system = clientFactory.getSession().getPowerRouterState();
		if (system.hasSolar()) {
			lineDropDown.addItem(LineDisplayType.SOLARPOWER_USED, Installer.messages.solarpowerUsed());
		}
		if (system.hasBattery()) {
			lineDropDown.addItem(LineDisplayType.BATT_CAPACITY, Installer.messages.batteryCapacity());
		}
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_YESTERDAY, Installer.messages.productionToGridYesterday());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_TODAY, Installer.messages.productionToGridToday());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_LAST_WEEK, Installer.messages.productionToGridLastWeek());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_WEEK, Installer.messages.productionToGridWeek());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_LAST_MONTH, Installer.messages.productionToGridLastMonth());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_MONTH, Installer.messages.productionToGridMonth());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_LAST_YEAR, Installer.messages.productionToGridLastYear());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_YEAR, Installer.messages.productionToGridYear());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_TOTAL, Installer.messages.productionToGridTotal());
		lineDropDown.addItem(LineDisplayType.PRODUCTION_FROM_GRID_TOTAL, Installer.messages.productionFromGridTotal());
		if (system.hasSolar()) {
			lineDropDown.addItem(LineDisplayType.PRODUCTION_SOLAR_1_TOTAL, Installer.messages.productionSolar1Total());
		}
		if (system.hasBattery()) {
			lineDropDown.addItem(LineDisplayType.PRODUCTION_BAT_PRO_TOTAL, Installer.messages.productionBatteryProTotal());
			lineDropDown.addItem(LineDisplayType.PRODUCTION_BAT_CON_TOTAL, Installer.messages.productionBatteryConTotal());
		}
		lineDropDown.addItem(LineDisplayType.SELFUSE_POWER, Installer.messages.selfusePower());
	}

	/**
	 * Options come from the languages the session supports, each labelled with its localised name.
	 */
	private void initLanguageDisplay(final DropDownLight<LanguageType> languageDropDown) {
		final InstallerSession session = clientFactory.getSession();
		for (final LanguageType value : LanguageType.getSupportedLanguages(session)) {
			languageDropDown.addItem(value, value.getName(Installer.messages));
		}
	}

	/**
	 * Marking both drop-downs of a pair lets the user see which lines clash.
	 */
	private void setLineErrors(final DropDownLight<LineDisplayType> line1,
			final DropDownLight<LineDisplayType> line2) {
		line1.setError();
		line2.setError();
		cont.setEnabled(false);
	}

	/**
	 * The language drop-down is never marked by validate, so it has no error to clear here.
	 */
	private void clearErrors() {
		line1DropDown.clearError();
		line2DropDown.clearError();
		line3DropDown.clearError();
		line4DropDown.clearError();
	}
}
