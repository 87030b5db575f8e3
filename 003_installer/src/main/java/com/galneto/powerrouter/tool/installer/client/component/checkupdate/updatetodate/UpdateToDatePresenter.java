/*
 * Presenter contract for the up-to-date popup, adding nothing to SimpleContentPresenter.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatetodate;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentPresenter;

public interface UpdateToDatePresenter extends SimpleContentPresenter {

}
