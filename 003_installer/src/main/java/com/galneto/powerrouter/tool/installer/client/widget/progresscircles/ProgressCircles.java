/*
 * Shows a row of step indicators, one empty panel per step, each styled passed, current or future
 * relative to a selected index. setup rebuilds the panels and keeps them in the indicators list in
 * display order, and select restyles them. setValue rebuilds only when the step count changes and
 * otherwise just reselects.
 */
package com.galneto.powerrouter.tool.installer.client.widget.progresscircles;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class ProgressCircles extends Composite {
	
	interface WizardProgressUiBinder extends UiBinder<Widget, ProgressCircles> { }

	private static final String PASSED_CSS = "passed";
	
	private static final String CURRENT_CSS = "current";
	
	private static final String FUTURE_CSS = "future";
	
	private static WizardProgressUiBinder uiBinder = GWT.create(WizardProgressUiBinder.class);

	@UiField HTMLPanel container;
	
	private final List<HTMLPanel> indicators;
	
	private int size;
	
	public ProgressCircles() {
	    initWidget(uiBinder.createAndBindUi(this));
	    indicators = new ArrayList<HTMLPanel>();
	}
	
	public void setup(int size, int selectedIndex){
		container.clear();
		indicators.clear();
		this.size = size;		
		for (int i = 0; i < size; i++) {
			HTMLPanel indicator = new HTMLPanel("");
			container.add(indicator);
			indicators.add(indicator);
		}
		select(selectedIndex);
	}
	
	/**
	 * Precondition: selectedIndex lies in 0..size-1 whenever panels exist. With 5 steps and index
	 * 2, steps 0 and 1 become passed, step 2 current, and steps 3 and 4 future.
	 */
	public void select(int selectedIndex){
		for(int i = 0; i<selectedIndex; i++){
			indicators.get(i).setStyleName(PASSED_CSS);
		}
		if(indicators.size() > 0 ){
			indicators.get(selectedIndex).setStyleName(CURRENT_CSS);
		}
		for(int i = selectedIndex+1; i<size; i++){
			indicators.get(i).setStyleName(FUTURE_CSS);
		}		
	}
	
	public void setValue(int index, int size ){
		// A changed count rebuilds everything. With an equal count, an index at or past the end is
		// ignored.
		if(indicators.size() != size){
			setup(size, index);
		}else if(size > index) {
			select(index);
		}
	}

}
