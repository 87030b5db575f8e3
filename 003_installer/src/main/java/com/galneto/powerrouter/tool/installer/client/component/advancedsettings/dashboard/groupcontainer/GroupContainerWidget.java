package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.groupcontainer;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.GroupButton;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;

import java.util.Comparator;

/**
 * The group container containing a widget, a group button, and a text label.
 * @param <T> the group dto type of the model in this widget.
 */
public class GroupContainerWidget<T extends GroupDto<?>> extends Composite {

	private static GroupContainerWidgetUiBinder uiBinder = GWT
			.create(GroupContainerWidgetUiBinder.class);

	@UiField GroupButton<T> groupButton;
	@UiField Label displayName;

	/**
	 * Fixed at construction; the comparator reads it to place this container among its siblings.
	 */
	private final int orderNumber;

	@UiTemplate("GroupContainerWidget.ui.xml")
	interface GroupContainerWidgetUiBinder extends UiBinder<Widget, GroupContainerWidget<? extends GroupDto<?>>> {
	}

	/**
	 * Create a new Group Container Widget.
	 * @param clickHandler the optional click handler button pressed event.
	 * @param displayName the display name (a static text label).
	 * @param orderNumber the group order number in the container where this widget should be placed.
	 * @param isEnabled true if the button should be enabled
	 * @param isVisible true if the button should be visible
	 * @param styleName the button style
	 * @param model the group dto model.
	 */
	public GroupContainerWidget(ClickHandler clickHandler, String displayName, int orderNumber, boolean isEnabled, boolean isVisible, final String styleName, T model) {
		// Default calls create and bind.
		initWidget(uiBinder.createAndBindUi(this));

		// If no click handler is set then the button is disabled.
		if (clickHandler != null) {
			// groupButton and displayName are only filled by createAndBindUi above, so binding
			// must stay the first step.
			this.groupButton.addClickHandler(clickHandler);
		} else {
			// Without a click handler the button is always disabled, whatever isEnabled says.
			isEnabled = false;
		}

		this.displayName.setText(displayName);
		this.orderNumber = orderNumber;
		this.groupButton.setStyleName(styleName);
		this.groupButton.setGroup(model);
		this.groupButton.setEnabled(isEnabled);
		// Hides the whole container, label included, not just the button.
		this.setVisible(isVisible);
	}

	@SuppressWarnings("javadoc")
	public GroupButton<T> getGroupButton() {
		return groupButton;
	}

	@SuppressWarnings("javadoc")
	public int getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Get the button enabled state.
	 * @return true if button is enabled.
	 */
	public boolean isEnabled() {
		// Enabled state lives only on the button; the container itself keeps none.
		return this.groupButton.isEnabled();
	}

	/**
	 * Enable or disable the button.
	 * @param enabled true if component should be enabled.
	 */
	public void setEnabled(boolean enabled) {
		this.groupButton.setEnabled(enabled);
	}

	/**
	 * Refresh the group button.
	 */
	public void refresh() {
		this.groupButton.refresh();
	}

	/**
	 * Comparator to order group containers by order number.
	 */
	public static class GroupContainerWidgetComparator implements Comparator<GroupContainerWidget<?>> {

		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(GroupContainerWidget<?> groupContainer1, GroupContainerWidget<?> groupContainer2) {
			// Ascending by order number, so a lower number sorts first; equal numbers compare as
			// 0.
			return groupContainer1.getOrderNumber() - groupContainer2.getOrderNumber();
		}

	}

}
