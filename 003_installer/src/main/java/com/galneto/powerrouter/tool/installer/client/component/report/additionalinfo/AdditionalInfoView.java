package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * Interface for the view of an {@link AdditionalInfo}. This widget requests additional information from the user (name of the installation company and the installer) prior to generating the
 * pdf report.
 * 
 * @category MVP
 */
public interface AdditionalInfoView extends IsWidget {
    /**
     * Set the presenter for this view.
     * 
     * @param presenter
     *            AdditionalInfoPresenter
     */
    void setPresenter(AdditionalInfoPresenter presenter);
}
