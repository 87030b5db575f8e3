/*
 * Presenter type for the error popup; it adds nothing to the confirm content presenter contract.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentPresenter;

public interface ErrorPopupPresenter extends ConfirmContentPresenter {
  
}
