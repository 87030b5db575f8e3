/*
 * Shows the display language setting as a dropdown and writes the chosen language back into the
 * language group of the session settings. The constructor binds the UI, sets the help text, builds
 * the view (which fills the dropdown) and then checks authorization. save copies the dropdown
 * value into the group's current value. revert reselects the group's old value. areValuesChanged
 * compares the dropdown against that old value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.display;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.LanguageGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;

public class LanguagePageContent extends
		AdvancedSettingsPagePopup<LanguageGroupDto> {
	
	private static final String HELP_IDENTIFIER = "displayLanguagePopup";

	interface DLPCUiBinder extends UiBinder<Widget, LanguagePageContent> {
	}

	private static DLPCUiBinder uiBinder = GWT.create(DLPCUiBinder.class);

	@UiField
	DropDownLight<LanguageType> languageDropDown;

	public LanguagePageContent(AdvancedSettingsDashboardPopup dashboard,
			ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		// The UI must be bound before createView runs, because createAndBindUi is what injects
		// languageDropDown, and initLanguageDisplay adds items to it.
		setWidget(uiBinder.createAndBindUi(this));
		
		setHelpText(HELP_IDENTIFIER);

		createView();
		checkAuthorization();
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	protected void save() {
		groupValue.getLanguage().setValue(languageDropDown.getValue());
	}

	@Override
	protected void revert() {
		languageDropDown.select(groupValue.getLanguage().getOldValue());
	}
	
	@Override
	protected String getCategoryName(){
		return Installer.messages.display();
	}
	
	@Override
	protected String getGroupName(){
		return Installer.messages.language();
	}

	@Override
	protected void createView() {
		super.createView();
		// The superclass view setup runs first, then the dropdown is filled and set to the group's
		// current language.
		initLanguageDisplay(languageDropDown, groupValue.getLanguage().getValue());
	}

	@Override
	protected LanguageGroupDto getGroupValue(ClientFactory clientFactory) {
		return (LanguageGroupDto)clientFactory.getSession().getSettings().getGroup(GroupType.LANGUAGE);
	}
	
	private void initLanguageDisplay(DropDownLight<LanguageType> languageDropDown, LanguageType value) {
		InstallerSession session = getClientFactory().getSession();

		// The offered languages come from the session, so the list can differ from one session to
		// another.
		for (LanguageType language : LanguageType.getSupportedLanguages(session)) {
			languageDropDown.addItem(language, language.getName(Installer.messages));
		}
		
		SettingsVersionType settingsVersion = session.getSettings().getSettingsVersion();
		// Example: with KIWI or a later settings version and a stored value of DUTCH, the dropdown
		// shows ENGLISH. A later save then writes ENGLISH, and areValuesChanged reports a change
		// against the old DUTCH value.
		if(settingsVersion.greaterOrEqualThan(SettingsVersionType.KIWI) && value == LanguageType.DUTCH){
				// From Kiwi settings on, Dutch is shown as English.
			    value = LanguageType.ENGLISH;
			}
		
		languageDropDown.select(value);
	}

	
    @Override
    protected boolean areValuesChanged() {
        // With no language value in the group this reports no change. Otherwise a change means the
        // dropdown differs from the old value, not from the current one.
        if(groupValue.getLanguage()!=null &&
          (!languageDropDown.getValue().equals(groupValue.getLanguage().getOldValue()))){
          return true;
        }
        else{
          return false;
        }
    }

}
