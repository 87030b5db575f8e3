/*
 * View contract for wizard steps that show progress as a page count and a current position, and
 * that can drop the cancel option.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication;

import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPage;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;

public interface WizardPageWithProgressIndication<T extends WizardPresenter> extends WizardPage<T> {

    void setupProgressIndicator(int pages, int current);

    void removeCancel();

}
