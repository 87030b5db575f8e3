package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo;

import com.google.gwt.user.client.ui.IsWidget;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.AdditionalInfoEventArgs;

/**
 * Interface for an {@link AdditionalInfo}. This widget requests additional info prior to generating a pdf report.
 * 
 * @category MVP
 */
public interface AdditionalInfoPresenter extends IsWidget {

    /** Let the presenter know that the close button is clicked. */
    void onCloseClicked();

    /**
     * Let the presenter know that the confirm-button is clicked.
     * 
     * @param additionalInfo
     *            the {@link AdditionalInfoEventArgs}
     */
    void onConfirmClicked(AdditionalInfoEventArgs additionalInfo);

}
