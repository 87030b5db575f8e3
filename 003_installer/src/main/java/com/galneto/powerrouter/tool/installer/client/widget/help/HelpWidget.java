/*
 * Shows a help text bubble when the pointer rests on a help icon, using two GWT timers and a hover
 * flag shared among four mouse handlers. Hovering the icon schedules a delayed show, and leaving
 * it cancels that show and schedules a delayed hide. Entering the bubble cancels the pending hide,
 * so the pointer can travel from the icon into the text. Leaving the bubble hides it at once.
 */
package com.galneto.powerrouter.tool.installer.client.widget.help;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.widget.FocusHTMLPanel;

public class HelpWidget extends Composite {
  @UiTemplate("HelpWidget.ui.xml")
  interface HelpWidgetUiBinder extends UiBinder<Widget, HelpWidget> { }

  /**
   * Delay in milliseconds for both the delayed show and the delayed hide, as passed to
   * Timer.schedule.
   */
  private static final int DELAY_TIME = 500;

  private static HelpWidgetUiBinder uiBinder = GWT.create(HelpWidgetUiBinder.class);

  @UiField
  FocusHTMLPanel help;

  @UiField
  FocusHTMLPanel helpTextWrapper;

  @UiField
  HTML helpText;

  /**
   * Set on icon mouse-over and cleared on mouse-out; timerOver checks it when it fires, so a show
   * that is still pending after the pointer left does nothing.
   */
  protected boolean helpStillHovered = false;

  protected Timer timerOver;

  protected Timer timerOut;

  public HelpWidget() {
    init();
  }

  private void init() {
    initWidget(uiBinder.createAndBindUi(this));

    // The bubble starts hidden; only timerOver makes it visible.
    helpTextWrapper.setVisible(false);

    timerOver = new Timer() {
      public void run() {
        // if not over, not do anything
        if (helpStillHovered) {
          // otherwise show
          helpTextWrapper.setVisible(true);
        }
      }
    };

    timerOut = new Timer() {
      public void run() {
        helpTextWrapper.setVisible(false);
      }
    };

    help.addMouseOverHandler(new MouseOverHandler() {
      public void onMouseOver(MouseOverEvent mouseOverEvent) {
        helpStillHovered = true;
        // Scheduling a GWT Timer again cancels its pending run, so repeated mouse-over events
        // restart the 500 ms wait instead of stacking.
        timerOver.schedule(DELAY_TIME);
      }
    });

    help.addMouseOutHandler(new MouseOutHandler() {
      public void onMouseOut(MouseOutEvent mouseOutEvent) {
        helpStillHovered = false;
        timerOver.cancel();
        // The hide is delayed so the pointer has 500 ms to reach the bubble, whose mouse-over
        // handler cancels this timer.
        timerOut.schedule(DELAY_TIME);
      }
    });

    helpTextWrapper.addMouseOutHandler(new MouseOutHandler() {
      @Override
      public void onMouseOut(MouseOutEvent event) {
        // Leaving the bubble hides it immediately, without the delay used for the icon.
        helpTextWrapper.setVisible(false);
      }
    });

    helpTextWrapper.addMouseOverHandler(new MouseOverHandler() {
      @Override
      public void onMouseOver(MouseOverEvent event) {
        timerOut.cancel();
      }
    });
  }

  public void setHelpText(String text) {
    // Set as HTML, so any markup in the text is rendered.
    helpText.setHTML(text);
  }
}
