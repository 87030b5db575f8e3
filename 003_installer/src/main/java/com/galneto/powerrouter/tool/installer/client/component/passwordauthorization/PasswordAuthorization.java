/*
 * Abstract popup content that asks for a password and leaves the actual check to subclasses. It
 * creates a PasswordAuthorizationViewImpl and registers itself as that view's presenter. The view
 * then calls validatePassword with the typed text and a callback. The subclass answers through
 * IValidationCaller.validateFields, which the view turns into a confirm event.
 */
package com.galneto.powerrouter.tool.installer.client.component.passwordauthorization;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContent;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.HasConfirmContentHandlers;

/**
 * A PasswordAuthorization popup that asks the user for a password.
 * 
 * @category MVP
 */
public abstract class PasswordAuthorization extends ConfirmContent<PasswordAuthorizationPresenter, PasswordAuthorizationView>
	implements HasConfirmContentHandlers, PasswordAuthorizationPresenter {

    /**
     * Create a new PasswordAuthorization
     * 
     * @param clientFactory
     * @param errorMessage
     */
    public PasswordAuthorization(ClientFactory clientFactory, String errorMessage) {
	super(clientFactory);

	view = new PasswordAuthorizationViewImpl(errorMessage);
	// The view ignores confirm clicks and Enter presses while it has no presenter, so this
	// registration is what makes submission work.
	view.setPresenter(this);
    }

    /**
     * Implementations must eventually call validationCaller.validateFields; until they do, the
     * popup shows no result and fires no confirm event.
     */
    @Override
    public abstract void validatePassword(String password, IValidationCaller validationCaller);

    @Override
    public void focus() {
	view.focus();
    }

}
