/*
 * Presenter for the display settings wizard step, which binds the display and language groups of
 * the session settings to the view and writes each user edit straight back into those groups.
 * start obtains the view, sets up help, the progress indicator and the optional cancel button,
 * preloads the stored selections and then runs validation. getNextPage and getPreviousPage pick
 * the neighbouring wizard pages from whether the EEG2012 page is part of the flow and from the
 * settings version. The onLineNChange and onLanguageChange callbacks must only run after start,
 * since they use the display and language fields that start fills.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.DisplayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.LanguageGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

// ================================ Classes ================================

public class DisplaySettingsPageActivity extends
		WizardPageActivity<DisplaySettingsPresenter, DisplaySettingsPage> implements DisplaySettingsPresenter {

	// ================================ Constants ================================

	private static final String HELP_IDENTIFIER = "displayWizard";

	/**
	 * Position of this page in the progress indicator when the EEG2012 page is shown; one step
	 * earlier otherwise.
	 */
	private static final int CURRENT_PAGE = 4;

	// ================================ Fields ================================

	private DisplayGroupDto display;
	/**
	 * Both groups are references into the session settings, so the setters in the change callbacks
	 * update the settings held by the session directly.
	 */
	private LanguageGroupDto language;

	// ================================ Constructors ================================

	public DisplaySettingsPageActivity(final ClientFactory clientFactory) {
		super(clientFactory, Page.W_DISPLAY_SETTINGS);
	}

	// ================================ Methods ================================

	/** {@inheritDoc} */
	@Override
	public void start(final AcceptsOneWidget containerWidget, final EventBus eventBus) {
		super.start(containerWidget, eventBus);
		// The view is obtained anew on every start and gets this activity as presenter before any
		// select call, because the view's change handlers call the presenter.
		view = getClientFactory().getDisplaySettingsPage(getClientFactory());
		view.setPresenter(this);
		view.setHelpText(getHelpText(HELP_IDENTIFIER));
		// With the EEG2012 page shown this gives 4 - 0 = 4; without it, 4 - 1 = 3, since that page
		// no longer comes before this one.
		final int selected = CURRENT_PAGE - (displayEEG2012Page() ? 0 : 1);
		view.setupProgressIndicator(getNewWizardPages(), selected);
		// Cancel stays available only when the router state reports first-time configuration as
		// exactly TRUE; a null flag removes it as well.
		if (!Boolean.TRUE.equals(getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured())) {
			view.removeCancel();
		}
		// The casts rely on the session settings returning these concrete group types for DISPLAY
		// and LANGUAGE; any other type fails here with a ClassCastException.
		display = (DisplayGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.DISPLAY);
		language = (LanguageGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.LANGUAGE);
		// A line without a stored value wrapper is left as the drop-down shows it; a wrapper
		// holding a null value is passed on as null.
		if (display.getLine1() != null) {
			view.selectLine1(display.getLine1().getValue());
		}
		if (display.getLine2() != null) {
			view.selectLine2(display.getLine2().getValue());
		}
		if (display.getLine3() != null) {
			view.selectLine3(display.getLine3().getValue());
		}
		if (display.getLine4() != null) {
			view.selectLine4(display.getLine4().getValue());
		}

		final SettingsVersionType settingsVersion = getClientFactory().getSession().getSettings().getSettingsVersion();

		if (language.getLanguage() != null) {
			LanguageType value = language.getLanguage().getValue();
			// fall back to English when no language is set, or when Dutch is set on KIWI or later settings
			if (value == null
					|| settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI) && value == LanguageType.DUTCH) {
				value = LanguageType.ENGLISH;
			}

			// start itself does not write the fallback language back into the language group.
			view.selectLanguage(value);
		}

		// The widget is attached only after all preselections are made, and validate runs last so
		// that duplicate lines already stored in the settings are flagged at once.
		containerWidget.setWidget(view.asWidget());

		view.validate();
	}

	/** {@inheritDoc} */
	@Override
	protected Page getNextPage() {
		// Recomputed exactly as in start so both agree on this page's position.
		final int selected = CURRENT_PAGE - (displayEEG2012Page() ? 0 : 1);
		// If this page is the last step, e.g. getNewWizardPages() returning 5 with selected 4, the
		// wizard goes on to ready-to-install; otherwise the battery page follows, the KIWI variant
		// for KIWI or later settings.
		if (getNewWizardPages() - 1 == selected) {
			return Page.W_READY_TO_INSTALL;
		} else {
			if (getClientFactory().getSession().getSettings().getSettingsVersion()
					.greaterOrEqualThan(SettingsVersionType.KIWI)) {
				return Page.W_BATTERY_KIWI;
			}
			return Page.W_BATTERY;
		}
	}

	/** {@inheritDoc} */
	@Override
	protected Page getPreviousPage() {
		// Mirrors the position rule in start: the EEG2012 page comes right before this one only
		// when it is displayed.
		if (displayEEG2012Page()) {
			return Page.W_EEG2012;
		} else {
			return Page.W_COUNTRY;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onLine1Change(final LineDisplayType value) {
		// The value wrapper is created on the first edit, so a line that was absent from the
		// loaded settings gets one once the user picks a value.
		if (display.getLine1() == null) {
			display.setLine1(new EnumValueDto<LineDisplayType>());
		}
		display.getLine1().setValue(value);
		// Every line edit re-runs validation because a new value can create or remove a duplicate
		// with any of the other three lines.
		view.validate();
	}

	/** {@inheritDoc} */
	@Override
	public void onLine2Change(final LineDisplayType value) {
		if (display.getLine2() == null) {
			display.setLine2(new EnumValueDto<LineDisplayType>());
		}
		display.getLine2().setValue(value);
		view.validate();
	}

	/** {@inheritDoc} */
	@Override
	public void onLine3Change(final LineDisplayType value) {
		if (display.getLine3() == null) {
			display.setLine3(new EnumValueDto<LineDisplayType>());
		}
		display.getLine3().setValue(value);
		view.validate();
	}

	/** {@inheritDoc} */
	@Override
	public void onLine4Change(final LineDisplayType value) {
		if (display.getLine4() == null) {
			display.setLine4(new EnumValueDto<LineDisplayType>());
		}
		display.getLine4().setValue(value);
		view.validate();
	}

	/** {@inheritDoc} */
	@Override
	public void onLanguageChange(final LanguageType value) {
		// Language edits are stored without validation, as validate only compares the four line
		// drop-downs.
		if (language.getLanguage() == null) {
			language.setLanguage(new EnumValueDto<LanguageType>());
		}
		language.getLanguage().setValue(value);
	}

}
