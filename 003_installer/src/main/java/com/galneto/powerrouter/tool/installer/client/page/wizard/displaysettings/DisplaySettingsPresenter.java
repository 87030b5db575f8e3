/*
 * Callbacks the view invokes when the user changes one of the four display lines or the language,
 * each passing the drop-down's current value.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.displaysettings;

import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;
import com.galneto.powerrouter.tool.installer.shared.model.type.LanguageType;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

public interface DisplaySettingsPresenter extends WizardPresenter {
	void onLine1Change(LineDisplayType value);

	void onLine2Change(LineDisplayType value);

	void onLine3Change(LineDisplayType value);

	void onLine4Change(LineDisplayType value);

	void onLanguageChange(LanguageType value);
}
