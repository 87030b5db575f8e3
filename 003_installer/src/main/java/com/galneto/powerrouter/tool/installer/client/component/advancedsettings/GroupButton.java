/*
 * Button tied to one settings group; every constructor leaves it disabled, and refresh marks
 * whether the group has unsaved changes.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings;

import com.google.gwt.dom.client.Element;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;

public class GroupButton<T extends GroupDto<?>> extends Button{

	private T group;
    private static final String CHANGED_STYLE = "changed";

    public GroupButton() {
		setEnabled(false);
	}
	
	public GroupButton(Element element) {
		super(element);
		setEnabled(false);
	}
	
	public GroupButton(String html, ClickHandler listener) {
		super(html, listener);
		setEnabled(false);
	}

	public GroupButton(String html) {
		super(html);
		setEnabled(false);
	}

	/**
	 * Passing null leaves the enabled state as it was and stops refresh from updating the button.
	 */
	public void setGroup(T group) {
		// The button becomes enabled once a groupDto is set
		this.group = group;
		if(this.group != null){
			this.setEnabled(true);
		}
	}
	
	/**
	 * Sets the button HTML to an empty span carrying the changed class, or to nothing, so styling
	 * alone shows the indicator.
	 */
	public void refresh(){
		if(this.group != null){
			if (this.group.isChanged()) {
				this.setHTML("<span class=\""+ CHANGED_STYLE +"\"></span>");
			} else {
				this.setHTML("");
			}
		}
	}
	
}
