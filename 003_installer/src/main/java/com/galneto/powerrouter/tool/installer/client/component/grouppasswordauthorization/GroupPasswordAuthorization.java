/*
 * Checks a typed password against the installer service and reports the outcome asynchronously.
 * The password is hashed on the client, and only the hash is sent. When the status is SUCCESSFUL,
 * the hash returned by the service authorizes the session settings. The caller is then told
 * whether validation passed.
 */
package com.galneto.powerrouter.tool.installer.client.component.grouppasswordauthorization;

import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.SHA1;
import com.galneto.powerrouter.tool.installer.client.component.passwordauthorization.IValidationCaller;
import com.galneto.powerrouter.tool.installer.client.component.passwordauthorization.PasswordAuthorization;
import com.galneto.powerrouter.tool.installer.shared.model.verifypassword.VerifyPasswordResult;
import com.galneto.powerrouter.tool.installer.shared.model.verifypassword.VerifyPasswordStatus;

public class GroupPasswordAuthorization extends PasswordAuthorization {

    public GroupPasswordAuthorization(final ClientFactory clientFactory, final String errorMessage) {
        super(clientFactory, errorMessage);
    }

    @Override
    public void validatePassword(final String password, final IValidationCaller validationCaller) {
        // The password is hashed before it leaves the client, so the plain text is never passed to
        // verifyPassword.
        String hPassword = SHA1.calcSHA1( password );
        getClientFactory().getInstallerService().verifyPassword(
            hPassword,
            new AbstractAsyncCallback<VerifyPasswordResult>() {

                @Override
                public void onSuccess( final VerifyPasswordResult result ) {
                    // The stored value is the hash from the result, not the local hPassword.
                    // Authorizing comes before validateFields, so the session is already
                    // authorized when the caller hears of success.
                    if (result.getStatus() == VerifyPasswordStatus.SUCCESSFUL)
                        getClientFactory().getSession().getSettings().authorize(result.gethPassword());

                    // The caller is notified only from onSuccess, so a failed service call never
                    // reaches validateFields here.
                    validationCaller.validateFields(result.getStatus() == VerifyPasswordStatus.SUCCESSFUL);
                }
            });
    }

}
