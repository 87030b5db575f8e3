/*
 * View contract of the new-tool-version notice, bound to its presenter type and adding no methods.
 */
package com.galneto.powerrouter.tool.installer.client.component.checkupdate.newtoolversionavailable;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

public interface NewToolVersionAvailableView extends
        ConfirmContentView<NewToolVersionAvailablePresenter> {

}
