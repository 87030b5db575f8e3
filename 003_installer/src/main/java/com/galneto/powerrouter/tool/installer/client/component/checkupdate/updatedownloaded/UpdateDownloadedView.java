/*
 * View contract of the update-downloaded notice: simple content plus a setter for the version
 * date.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloaded;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;

public interface UpdateDownloadedView extends SimpleContentView<UpdateDownloadedPresenter> {
    void setVersionDate(String version);
}
