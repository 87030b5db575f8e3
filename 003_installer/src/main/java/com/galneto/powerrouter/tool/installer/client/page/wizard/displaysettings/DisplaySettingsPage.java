/*
 * View contract for the display settings wizard step: the presenter pushes stored choices for the
 * four display lines and the language into the view, then asks it to check them, and the view
 * reports edits back through DisplaySettingsPresenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings;

import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageWithProgressIndication;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

// ================================ Interfaces ================================

public interface DisplaySettingsPage extends WizardPageWithProgressIndication<DisplaySettingsPresenter> {

	void selectLine1(LineDisplayType line1DisplayType);

	void selectLine2(LineDisplayType line2DisplayType);

	void selectLine3(LineDisplayType line3DisplayType);

	void selectLine4(LineDisplayType line4DisplayType);

	void selectLanguage(LanguageType language);

	void validate();

}
