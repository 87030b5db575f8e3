/*
 * Wizard page view that adds a progress circles indicator and an advanced widget to the base
 * back/continue page, and passes progress setup and cancel removal straight to those UI-bound
 * widgets. The advanced widget declared here is the source of the CancelWizardEvent that the base
 * class's handler for "advanced" sends on to the presenter's cancel callback.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication;

import com.google.gwt.uibinder.client.UiField;
import com.galneto.powerrouter.tool.installer.client.component.menu.wizard.WizardAdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;
import com.galneto.powerrouter.tool.installer.client.widget.progresscircles.ProgressCircles;

public class WizardPageImplWithProgressIndicationImpl<T extends WizardPresenter> extends WizardPageImpl<T> implements
WizardPageWithProgressIndication<T> {

    /** The progress. */
    @UiField
    public ProgressCircles progressIndicator;

    /** Advanced link and event handler.*/
    @UiField
    public WizardAdvancedWidget advanced;

    @Override
    public void setupProgressIndicator(int pages, int current) {
        progressIndicator.setup(pages,current);
    }
    @Override
    public void removeCancel() {
        advanced.removeCancel();
    }
}
