/*
 * Runs the language selection step. On start it reads GWT's current locale, fills the view's
 * drop-down with a fixed English, German and Italian list, and preselects the entry that matches
 * that locale. Picking a different language reloads the page in the new locale. Continuing saves
 * the selected code to the application settings on the server. It then moves to the dashboard or
 * the disclaimer page, depending on a cookie and the disclaimer setting.
 */
package com.galneto.powerrouter.tool.installer.client.page.language;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.http.client.UrlBuilder;
import com.google.gwt.i18n.client.LocaleInfo;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;

import java.util.ArrayList;
import java.util.List;

public class LanguagePageActivity extends
		AbstractInstallerActivity<LanguagePage> implements LanguagePage.Presenter
{
	private static final String HELP_IDENTIFIER = "language";
	/**
	 * Built once when the class loads, so the display names use the messages of the locale the
	 * page was loaded with.
	 */
	private static final List<LanguageDto> languages = languages();
	private String queryParam;
	private String currentLocale;

	public LanguagePageActivity(ClientFactory clientFactory)
	{
		super(clientFactory, Page.LANGUAGE);
	}

	private static List<LanguageDto> languages()
	{
		List<LanguageDto> languages = new ArrayList<LanguageDto>();
		languages.add(new LanguageDto(Installer.messages.english(), "en"));
		languages.add(new LanguageDto(Installer.messages.german(), "de"));
		languages.add(new LanguageDto(Installer.messages.italian(), "it"));
		
		return languages;
	}

	@Override
	public void start(AcceptsOneWidget containerWidget, EventBus eventBus)
	{
		super.start(containerWidget, eventBus);
		view = getClientFactory().getLanguagePage();
		view.setPresenter(this);
		view.setHelpText(getHelpText(HELP_IDENTIFIER));
		
		// Name of the URL parameter that carries the locale; reloadPage falls back to a plain
		// reload when it is null.
		queryParam = LocaleInfo.getLocaleQueryParam();
		currentLocale = LocaleInfo.getCurrentLocale().getLocaleName();
		if(currentLocale.equals("default"))
		{
			// Treat the 'default' locale as English
			currentLocale = "en";
		}
		populateAndSelectLanguage(languages, currentLocale);
		
		containerWidget.setWidget(view.asWidget());
	}

	/**
	 * Selects the first entry whose code equals setLanguage, or index 0 when setLanguage is null
	 * or matches nothing. For example, locale "it" selects index 2 and locale "fr" selects index
	 * 0.
	 */
	private void populateAndSelectLanguage(
			List<LanguageDto> supportedLanguages, String setLanguage)
	{
		view.populateDropDown(supportedLanguages); 
		
		boolean languageSet = false;
		
		if(setLanguage != null)
		{
			for (LanguageDto supportedLanguage : supportedLanguages)
			{
				if(supportedLanguage.getCode().equals(setLanguage))
				{
					view.selectLanguage(supportedLanguages.indexOf(supportedLanguage));
					languageSet = true;
					
					break;
				}
			}
		}
		
		if(!languageSet)
		{
			view.selectLanguage(0);
		}
		
	}

	@Override
	public void onContinueClicked()
	{
		// Without loaded application settings the click does nothing at all.
		if(ApplicationSettings.get() != null)
		{
			saveLanguage(view.getSelectedLanguage().getCode());
			String skipDisclaimerCookie = Cookies.getCookie("skipDisclaimerPage");			
			boolean skipDisclaimerPage = false;
			// A missing or empty cookie leaves the flag false. Boolean.valueOf is true only for
			// "true", ignoring case, so any other value also means false.
			if (skipDisclaimerCookie != null && !skipDisclaimerCookie.equals("")) 
			{
				skipDisclaimerPage = Boolean.valueOf(skipDisclaimerCookie);
			} 
			// && binds tighter than ||. The dashboard is chosen if the cookie says to skip, or if
			// showDisclaimer is explicitly false. A null showDisclaimer leads to the disclaimer
			// page.
			if(skipDisclaimerPage || ApplicationSettings.get().getShowDisclaimer() != null && !ApplicationSettings.get().getShowDisclaimer())
			{
				goToPage(Page.DASHBOARD);
			}
			else
			{
				goToPage(Page.DISCLAIMER);
			}
		}
	}

	@Override
	public void onLanguageChange(LanguageDto value)
	{
		// Only a code that differs from the loaded locale triggers a reload, so choosing the
		// current language again does nothing.
		if(!currentLocale.equals(value.getCode()))
		{
			reloadPage(value.getCode());
		}
	}
	
	private void saveLanguage(String languageCode)
	{
		ApplicationSettings.get().setLanguage(languageCode);
		// The save is fire-and-forget: navigation does not wait for it, and this anonymous
		// callback overrides nothing.
		getClientFactory().getInstallerService().saveSettings(ApplicationSettings.get(), new AbstractAsyncCallback<Void>() {
		});
	}

	private void reloadPage(String languageCode)
	{
		if(queryParam != null)
		{
			// Sets the parameter named by queryParam in the current URL, for example to "de".
			// Location.replace then loads that URL without keeping the old one in history.
			UrlBuilder builder = Window.Location.createUrlBuilder().setParameter(queryParam, languageCode);		
			Window.Location.replace(builder.buildString());
		}
		else
		{
			Window.Location.reload();
		}
	}


}
