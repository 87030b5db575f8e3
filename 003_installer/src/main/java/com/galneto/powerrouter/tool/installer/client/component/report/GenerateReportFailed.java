/*
 * Error popup shown when a PDF report cannot be generated, offering only a close button with
 * localized title and content.
 */
package com.galneto.powerrouter.tool.installer.client.component.report;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error.ErrorPopup;

public class GenerateReportFailed extends ErrorPopup {

    public GenerateReportFailed(final ClientFactory clientFactory) {
	super(clientFactory);
	// Only closing makes sense here, so the confirm button is hidden.
	view.setConfirmButtonVisible(false);
	view.setData("", Installer.messages.close(), Installer.messages.pdfErrorTitle(), Installer.messages.pdfErrorContent());
    }

}
