/*
 * Error popup view contract; setData fills both button labels, the title and the error message in
 * one call.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.error;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

public interface ErrorPopupView extends ConfirmContentView<ErrorPopupPresenter>  {

  void setData(String confirm, String close, String title, String error);

}
