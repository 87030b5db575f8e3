/*
 * Presenter type of the new-tool-version notice, adding nothing to confirm content.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.newtoolversionavailable;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentPresenter;

public interface NewToolVersionAvailablePresenter extends ConfirmContentPresenter {
}
