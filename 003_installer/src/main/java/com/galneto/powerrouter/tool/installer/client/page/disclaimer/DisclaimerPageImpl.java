/*
 * UiBinder-backed disclaimer view. At construction, the DisclaimerPage.ui.xml template builds the
 * widget tree and fills the @UiField widgets. Texts from the activity are set as HTML, and a click
 * on iAgree passes the checkbox state to the presenter registered through setPresenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.disclaimer;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

public class DisclaimerPageImpl
    extends AbstractInstallerPageImpl<DisclaimerPage.Presenter>
    implements DisclaimerPage
{

    @UiTemplate("DisclaimerPage.ui.xml")
    interface Binder
        extends UiBinder<Widget, DisclaimerPageImpl>
    {

    }

    @UiField
    CheckBox dontShowAgain;

    @UiField
    Button iAgree;

    @UiField
    HTML disclaimerText;

    @UiField
    HTML dontShowThisAgain;

    /**
     * Assigned only by setPresenter and null until then.
     */
    private DisclaimerPage.Presenter presenter;

    private static final DisclaimerPageImpl.Binder BINDER = GWT.create(DisclaimerPageImpl.Binder.class);

    public DisclaimerPageImpl()
    {
        // Binding must happen in the constructor, before any setter runs, because the setters
        // write into the @UiField widgets that the binder creates.
        initWidget(BINDER.createAndBindUi(this));
    }

    @Override
    public void setPresenter(DisclaimerPage.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @UiHandler("iAgree")
    void onIAgreeClicked(ClickEvent event)
    {
        // A click that arrives before setPresenter has been called is ignored rather than failing.
        if(presenter != null)
        {
            presenter.onIAgreeClicked(dontShowAgain.getValue());
        }
    }

    @Override
    public void setDisclaimerText(String text)
    {
        // setHTML interprets the text as markup, so the message may carry formatting tags.
        disclaimerText.setHTML(text);
    }

    @Override
    public void setDontShowAgainText(String text)
    {
        dontShowThisAgain.setHTML(text);

    }
}
