/*
 * UiBinder view for the login screen. It forwards clicks on its login button to the presenter held
 * by the base class.
 */
package com.galneto.powerrouter.tool.installer.client.page.login;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

public class LoginPageImpl extends AbstractInstallerPageImpl<LoginPage.Presenter> implements LoginPage {

    @UiTemplate("LoginPage.ui.xml")
    interface Binder extends UiBinder<Widget, LoginPageImpl> {}

    private static final Binder BINDER = GWT.create(Binder.class);

    /**
     * UiBinder binds this field to the template element with the same name, and the handler below
     * listens to it through that name.
     */
    @UiField
    Button login;

    public LoginPageImpl() {
        initWidget(BINDER.createAndBindUi(this));
    }

    @UiHandler("login")
    void onLoginClicked(ClickEvent event) {
        // A click that arrives before setPresenter has been called is dropped instead of causing a
        // null dereference.
        if (presenter != null) {
            presenter.onLoginClicked();
        }
    }

}
