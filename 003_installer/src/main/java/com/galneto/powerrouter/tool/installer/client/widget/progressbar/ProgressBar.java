/*
 * Draws a progress bar as an indicator panel inside a container panel, both from the UiBinder
 * template. setup stores the value and maximum, and setValue then sets the indicator width as a
 * percentage of that maximum, so setup with a nonzero maximum must run first.
 */
package com.galneto.powerrouter.tool.installer.client.widget.progressbar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;

public class ProgressBar extends Composite {
	
	interface ProgressBarUiBinder extends UiBinder<Widget, ProgressBar> { }

	private static ProgressBarUiBinder uiBinder = GWT.create(ProgressBarUiBinder.class);

	@UiField HTMLPanel progressContainer;
	@UiField HTMLPanel progressIndicator;
	
	private int value;
	private int maxValue;	
	
	public ProgressBar() {
	    initWidget(uiBinder.createAndBindUi(this));
	}
	
	public void setup(int value, int maxValue){
		this.value = value;
		this.maxValue = maxValue;
	}
	
	public void setWidgetwidth(double width ){
		progressContainer.setWidth(width + "px");
	}
	
	public void setValue(int value){
		this.value = value;
		// Integer math truncates: value 3 of 8 gives 300/8 = 37, so the width becomes "37%".
		progressIndicator.setWidth(this.value*100/maxValue + "%");
	}
}
