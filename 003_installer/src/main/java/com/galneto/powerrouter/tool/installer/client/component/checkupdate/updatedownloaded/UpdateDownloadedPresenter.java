/*
 * Presenter type of the update-downloaded notice, adding nothing to simple content.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloaded;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentPresenter;

public interface UpdateDownloadedPresenter extends SimpleContentPresenter {
}
