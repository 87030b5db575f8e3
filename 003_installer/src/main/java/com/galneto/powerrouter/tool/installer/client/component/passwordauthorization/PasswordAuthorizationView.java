package com.galneto.powerrouter.tool.installer.client.component.passwordauthorization;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentView;

/**
 * Interface for the view of a PasswordAuthorization popup.
 * 
 * @category MVP
 */
public interface PasswordAuthorizationView extends ConfirmContentView<PasswordAuthorizationPresenter> {

    /**
     * Focus on the password
     */
    void focus();

}
