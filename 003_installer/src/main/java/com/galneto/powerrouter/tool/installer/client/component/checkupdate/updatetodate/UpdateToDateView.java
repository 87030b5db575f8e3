/*
 * View contract for the up-to-date popup, adding one setter beyond SimpleContentView.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatetodate;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;

public interface UpdateToDateView extends SimpleContentView<UpdateToDatePresenter> {

    void setVersionDate(String version);
}
