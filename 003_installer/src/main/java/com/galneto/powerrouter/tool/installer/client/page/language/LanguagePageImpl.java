/*
 * Language selection view backed by a UiBinder template. It sets the localized title and button
 * text and lists languages in a light drop-down. It forwards continue clicks and drop-down changes
 * to the presenter, passing the drop-down's current value.
 */
package com.galneto.powerrouter.tool.installer.client.page.language;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;

import java.util.List;

public class LanguagePageImpl extends
		AbstractInstallerPageImpl<LanguagePage.Presenter> implements LanguagePage
{
	private static final Binder BINDER = GWT.create(Binder.class);
	/**
	 * setPresenter stores into this field rather than the base-class field, and the handlers below
	 * read only this one.
	 */
	private LanguagePage.Presenter presenter;

	@UiField
	DropDownLight<LanguageDto> languageSelect;

	@UiField
	Label title;

	@UiField
	Button continueButton;
	
	@UiTemplate("LanguagePage.ui.xml")
	interface Binder extends UiBinder<Widget, LanguagePageImpl> {
	}

	public LanguagePageImpl()
	{
		initWidget(BINDER.createAndBindUi(this));

		title.setText(Installer.messages.languagePageTitle());
		continueButton.setText(Installer.messages.continueText());
	}
	
	@Override
	public void setPresenter(LanguagePage.Presenter presenter)
	{
		this.presenter = presenter;
	}

	@UiHandler("continueButton")
	void onContinueClicked(ClickEvent event)
	{
		// Events that arrive before setPresenter has been called are dropped instead of
		// dereferencing null.
		if(presenter != null)
		{
			presenter.onContinueClicked();
		}
	}

	@UiHandler("languageSelect")
	void onLanguageChange(ChangeEvent event)
	{
		if (presenter != null)
		{
			// Passes the newly chosen item, which the presenter compares with the loaded locale to
			// decide on a reload.
			presenter.onLanguageChange(languageSelect.getValue());
		}
	}
	
	@Override
	public void populateDropDown(List<LanguageDto> supportedLanguages)
	{
		// Appends without clearing, in list order, so an item's position matches the index later
		// passed to selectLanguage.
		for (LanguageDto language : supportedLanguages)
		{
			languageSelect.addItem(language, language.getText());
		}
	}
	
	@Override
	public void selectLanguage(int index)
	{
		languageSelect.select(index);
	}

	@Override
	public LanguageDto getSelectedLanguage()
	{
		return languageSelect.getValue();
	}
}
