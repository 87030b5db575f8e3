/*
 * Shared base view for popup content that holds the close button, title, help widget and
 * notification text, which a subclass's UI template binds. Close clicks go to the presenter given
 * through setPresenter.
 */
package com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.galneto.powerrouter.tool.installer.client.widget.help.HelpWidget;

abstract public class SimpleContentViewImpl<T extends SimpleContentPresenter> extends Composite implements SimpleContentView<T> {


	
	@UiField public Button closeButton;
	
  @UiField
	public Label title;
  
  @UiField(provided = true)
  public HelpWidget help;
  
  @UiField public HTML notificationText;
  

	protected T presenter;
	
  public SimpleContentViewImpl() {
    // The help field is provided to the binder, so it must exist before a subclass binds its
    // template; this constructor creates it first, and it stays hidden until help text is set.
    this.help = new HelpWidget();
    this.help.setVisible(false);
  }

	@Override
	public void setPresenter(T presenter) {
		this.presenter = presenter;
	}

	@Override
	public void setCloseEnabled(boolean enabled) {
		this.closeButton.setEnabled(enabled);
	}
	
	@Override
	public void setCloseVisible(boolean visible) {
		this.closeButton.setVisible(visible);
	}
	
	@UiHandler("closeButton")
	public void onCloseButtonClicked(ClickEvent event) {
		// A click that arrives before setPresenter is ignored.
		if(presenter != null) {
			presenter.onCloseClicked();
		}
	}
	
  @Override
  public void setHelpText(String helpText) {
    this.help.setHelpText(helpText);
    this.help.setVisible(true);
  }
}
