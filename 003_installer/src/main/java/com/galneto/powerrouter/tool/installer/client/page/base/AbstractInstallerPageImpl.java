/*
 * Serves as the base for page views: it holds a presenter and a help widget, and the help widget
 * stays hidden until setHelpText supplies text.
 */
package com.galneto.powerrouter.tool.installer.client.page.base;

import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.galneto.powerrouter.tool.installer.client.widget.help.HelpWidget;

/**
 * Abstract page implementation to provide see {@link HelpWidget}.
 *
 * @param <T> the presenter type
 */
public class AbstractInstallerPageImpl<T extends InstallerPresenter> extends Composite implements InstallerPage {

    /**
     * With provided = true, UiBinder uses this instance instead of creating its own, so the
     * constructor can hide it before any binding happens.
     */
    @UiField(provided = true)
    public HelpWidget help = new HelpWidget();

    protected T presenter;

    public AbstractInstallerPageImpl() {
        help.setVisible(false);
    }

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setHelpText(String helpText) {
        help.setHelpText(helpText);
        help.setVisible(true);
    }
}
