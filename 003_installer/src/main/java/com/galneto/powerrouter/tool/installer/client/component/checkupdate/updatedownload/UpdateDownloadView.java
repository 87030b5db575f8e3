/*
 * View contract of the update-download confirmation: confirm content plus a setter for the version
 * date.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownload;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

public interface UpdateDownloadView extends ConfirmContentView<UpdateDownloadPresenter> {
    void setVersionDate(String version);
}
