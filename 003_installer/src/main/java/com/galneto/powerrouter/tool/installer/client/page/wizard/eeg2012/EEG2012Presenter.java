package com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012;

import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter;

/**
 * Encompasses the eeg2012 wizard page functions.
 */
public interface EEG2012Presenter extends WizardPresenter {
}
