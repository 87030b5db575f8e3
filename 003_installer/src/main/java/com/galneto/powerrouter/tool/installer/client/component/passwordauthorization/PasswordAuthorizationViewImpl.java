/*
 * Password popup view that binds PasswordAuthorization.ui.xml and sets localized texts on it. A
 * submit comes from either the confirm button or Enter in the password box. It clears the error
 * label and passes the typed text, with a new ValidationCaller, to the presenter. The result comes
 * back through that caller: a rejection shows the stored error text and empties the box. Either
 * outcome is then forwarded to the presenter as a PasswordAuthorizationEventArgs.
 */
package com.galneto.powerrouter.tool.installer.client.component.passwordauthorization;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.KeyPressEvent;
import com.google.gwt.event.dom.client.KeyPressHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PasswordTextBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.passwordauthorization.event.PasswordAuthorizationEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;

public class PasswordAuthorizationViewImpl extends ConfirmContentViewImpl<PasswordAuthorizationPresenter> implements
	PasswordAuthorizationView {

    @UiTemplate("PasswordAuthorization.ui.xml")
    interface Binder extends UiBinder<Widget, PasswordAuthorizationViewImpl> {
    }

    /** Singleton variable of the Binder. */
    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    protected PasswordTextBox passwordTextBox;
    @UiField
    protected Label errorMessage;

    @UiField
    protected Label passwordLabel;
    @UiField
    protected HTML message;

    protected String errorMessageText;

    /**
     * @param errorMessageText
     *            the text shown when the password is rejected
     */
    public PasswordAuthorizationViewImpl(String errorMessageText) {
	this.errorMessageText = errorMessageText;
	// createAndBindUi fills the @UiField members, so it must run before any of them are used
	// below.
	initWidget(BINDER.createAndBindUi(this));

	closeButton.setText(Installer.messages.close());
	title.setText(Installer.messages.enterPassword());
	confirmButton.setText(Installer.messages.enter());
	passwordLabel.setText(Installer.messages.password());
	message.setText(Installer.messages.passwordAuthorisationWarning());

	// handle the key press event in case of a press on the enter key
	passwordTextBox.addKeyPressHandler(new KeyPressHandler() {

	    @Override
	    public void onKeyPress(KeyPressEvent event) {
		// Any key press clears an earlier rejection message as soon as the user types again.
		errorMessage.setText("");

		char charCode = event.getCharCode();

		// Both carriage return and line feed count as Enter.
		if (charCode == '\n' || charCode == '\r') {
		    // Passing null is fine because onConfirmButtonClicked never reads its event argument.
		    onConfirmButtonClicked(null);
		}

	    }
	});

    }

    @Override
    public void focus() {
	passwordTextBox.setFocus(true);

    }

    @Override
    public void onConfirmButtonClicked(ClickEvent event) {
	if (presenter != null) {
	    errorMessage.setText("");
	    presenter.validatePassword(passwordTextBox.getText(), new ValidationCaller());
	}
    }

    /**
     * As an inner class it reads the view's presenter field when the result arrives, not when the
     * password was submitted.
     */
    private class ValidationCaller implements IValidationCaller {

	@Override
	public void validateFields(boolean validationResult) {
	    if (!validationResult) {
		errorMessage.setText(errorMessageText);
		passwordTextBox.setText("");
	    }

	    // The event fires for success and failure alike; listeners tell them apart with
	    // isAuthorizationSuccessful.
	    presenter.onConfirmClicked(new PasswordAuthorizationEventArgs(validationResult));

	}

    }

}
