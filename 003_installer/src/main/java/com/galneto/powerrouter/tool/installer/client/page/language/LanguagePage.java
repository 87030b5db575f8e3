/*
 * Contract between the language selection view and its presenter. The presenter fills the
 * drop-down, selects entries by index and reads the chosen LanguageDto. The view reports continue
 * clicks and selection changes back to it.
 */
package com.galneto.powerrouter.tool.installer.client.page.language;

import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPage;
import com.galneto.powerrouter.tool.installer.client.page.base.InstallerPresenter;

import java.util.List;

public interface LanguagePage extends InstallerPage
{
    void setPresenter(Presenter presenter);

    void populateDropDown(List<LanguageDto> supportedLanguages); 
    
    void selectLanguage(int index);

    LanguageDto getSelectedLanguage();

    interface Presenter extends InstallerPresenter
    {
        void onContinueClicked();

        void onLanguageChange(LanguageDto value);

    }
}
