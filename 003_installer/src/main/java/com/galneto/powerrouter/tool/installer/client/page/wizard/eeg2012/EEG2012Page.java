/*
 * View contract for the EEG2012 wizard step: the presenter writes the installed solar power and
 * the maximum feed percent into it and reads them back as Long values.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012;

import com.galneto.powerrouter.tool.installer.client.page.wizard.basewithprogressindication.WizardPageWithProgressIndication;

public interface EEG2012Page extends WizardPageWithProgressIndication<EEG2012Presenter> {

    void setInstalledSolarPower(Long installedSolarPower);

    Long getInstalledSolarPower();

    void setMaxFeedPercent(Long maxFeedPercent);

    Long getMaxFeedPercent();
}
