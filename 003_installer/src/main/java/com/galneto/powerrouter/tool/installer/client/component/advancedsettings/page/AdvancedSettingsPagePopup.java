package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.AdvancedSettingsPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.grouppasswordauthorization.GroupPasswordAuthorization;
import com.galneto.powerrouter.tool.installer.client.component.passwordauthorization.event.PasswordAuthorizationEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.datepicker.DatePicker;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;
import com.galneto.powerrouter.tool.installer.client.widget.timepicker.TimePicker;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;

import java.util.ArrayList;
import java.util.List;

/**
 * AdvancedSettingsPagePopup.
 * @param <T> the group dto type of the model in this page.
 */
public abstract class AdvancedSettingsPagePopup<T extends GroupDto<?>> extends AdvancedSettingsPopup {

	@UiField
	public Button doneButton;
	@UiField
	public Button revertButton;
	@UiField
	public HTMLPanel advancedContainer;
	@UiField
	public CheckBox enableEditing;
	@UiField
	public HTMLPanel enableEditingContainer;

	private PopupPanel passwordPopup;

	// group values
	protected T groupValue;

	private static final String POPUP_CONTAINER_STYLE_NAME = "popup";
	private static final String GLASS_STYLE_NAME = "overlay";

	private final AdvancedSettingsDashboardPopup dashboard;

	/**
	 * Constructor.
	 * @param dashboard the dashboard to return to
	 * @param clientFactory Client factory.
	 */
	public AdvancedSettingsPagePopup(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
		super(clientFactory);
		this.dashboard = dashboard;
		// Called from the constructor, before subclass fields are initialized, so implementations
		// may rely only on the given client factory.
		this.groupValue = getGroupValue(clientFactory);
	}

	/**
	 * Handler onClick doneButton.
	 * @param event the click event.
	 */
	@UiHandler("doneButton")
	public void onDoneButtonClicked(final ClickEvent event) {
		// An invalid page is neither saved nor left; the user stays on it.
		if (isValid()) {
			save();
			this.toDashboard();
		}
	}

	/**
	 * Handler onClick revertButton.
	 * @param event the click event.
	 */
	@UiHandler("revertButton")
	public void onRevertButtonClicked(final ClickEvent event) {
		// Disabled before reverting, since the restored values leave nothing to revert.
		this.revertButton.setEnabled(false);
		this.revert();
	}

	/**
	 * Check if the fields are valid.
	 * @return true if valid
	 */
	protected abstract boolean isValid();

	/**
	 * Check if the fields are changed.
	 * @return true if changed
	 */
	protected abstract boolean areValuesChanged();

	/**
	 * Save the fields.
	 */
	protected abstract void save();

	/**
	 * Reset the fields to last saved value.
	 */
	protected abstract void revert();

	/**
	 * Get the group Value.
	 * @param clientFactory Client factory.
	 * @return T group value
	 */
	protected abstract T getGroupValue(final ClientFactory clientFactory);

	/**
	 * Get the category name.
	 * @return the category name
	 */
	protected abstract String getCategoryName();

	/**
	 * Get the group name.
	 * @return the group name
	 */
	protected abstract String getGroupName();

	/**
	 * Get the title of the Advanced Settings Page.
	 * @return the Advanced Settings Page title string
	 */
	protected String getAdvancedSettingsPageTitle() {
		String groupName = getGroupName();
		groupName = groupName.replace("-", "");
		// The group name must still have at least one character after hyphens are removed, or
		// substring throws. Example: category "Cat" and group "ab-CD" give "Cat - Abcd".
		groupName = groupName.substring(0, 1).toUpperCase() + groupName.substring(1).toLowerCase();
		return getCategoryName() + " - " + groupName;
	}

	/**
	 * Go back to dashboard.
	 */
	protected void toDashboard() {
		center(dashboard);
	}

	@Override
	protected void onClose() {
		// Closing the page returns to the dashboard without saving.
		this.toDashboard();
	}

	@Override
	protected void createView() {
		super.createView();

		this.revertButton.setText(Installer.messages.revert());
		this.title.setText(this.getAdvancedSettingsPageTitle());
		this.doneButton.setText(Installer.messages.ok());
		// Initial states: OK follows validity, Revert follows whether the group holds unsaved
		// changes.
		this.doneButton.setEnabled(isValid());
		this.revertButton.setEnabled(groupValue.isChanged());

		// Each call adds a further set of listeners to every input widget.
		this.attachHandlersOnInputWidgets();
	}

	/**
	 * Check Authorization status and set editable fields.
     */
	protected void checkAuthorization() {
		if (groupValue.doesRequireAuthorization()) {
			enableEditingContainer.setVisible(true);
			// Fields are disabled first and re-enabled only when editing is already enabled for
			// the group.
			disableAllFields();
			if (!groupValue.isAuthorizationCodeEntered()) {
				// No code entered yet: the box is unchecked and clickable, so it can open the
				// password dialog.
				this.enableEditing.setValue(false);
				this.enableEditing.setEnabled(true);
			} else if (groupValue.isEditingEnabled()) {
				this.enableEditing.setValue(true);
				// Editing is on: the box stays checked and locked, so it cannot be switched off
				// here.
				this.enableEditing.setEnabled(false);
				this.enableAllFields();
			} else {
				// Code entered but editing off: one click enables editing without asking for the
				// password again.
				this.enableEditing.setValue(false);
				this.enableEditing.setEnabled(true);
			}
		} else {
			enableEditingContainer.setVisible(false);
		}
	}

	/**
	 * Disable all fields.
     */
	protected void disableAllFields() {
		// disable all fields: to be overridden
	}

	/**
	 * Enable all fields.
     */
	protected void enableAllFields() {
		// enable all fields: to be overridden
	}

	/**
	 * ValueChangeHandler onCheck enableEditing path.
	 * @param event the value change event.
	 */
	@UiHandler("enableEditing")
	public void enableEditingChecked(ValueChangeEvent<Boolean> event) {
		// Reset at once; the box only shows as checked after checkAuthorization finds editing
		// enabled.
		enableEditing.setValue(false);
		if (!groupValue.isAuthorizationCodeEntered()) {
			this.showPasswordDialog();
		} else {
			groupValue.enableEditing();
			this.checkAuthorization();
		}
	}

	/**
	 * Show password dialog for authorization.
     */
	private void showPasswordDialog() {
		// The popup is created once and reused; it is modal, does not auto-hide, and covers the
		// page with a glass overlay.
		if (passwordPopup == null) {
			passwordPopup = new PopupPanel(false, true);
			passwordPopup.setGlassStyleName(GLASS_STYLE_NAME);
			passwordPopup.setGlassEnabled(true);
			passwordPopup.setStyleName(POPUP_CONTAINER_STYLE_NAME);
		}
		// Each opening builds a fresh authorization widget, which replaces the previous one in the
		// popup.
		GroupPasswordAuthorization gpa = new GroupPasswordAuthorization(getClientFactory(), Installer.messages.wrongPassword());
		gpa.addCloseHandler(new CloseHandler() {
			@Override
			public void onClose() {
				passwordPopup.hide();
				checkAuthorization();
			}
		});
		gpa.addConfirmHandler(new ConfirmHandler() {
			@Override
			public void onConfirm(ConfirmEventArgs args) {
				// Expects PasswordAuthorizationEventArgs; a failed attempt leaves the popup open
				// for another try.
				PasswordAuthorizationEventArgs arguments = (PasswordAuthorizationEventArgs) args;
				if (arguments.isAuthorizationSuccessful()) {
					passwordPopup.hide();
					groupValue.enableEditing();
					checkAuthorization();
				}
			}
		});
		passwordPopup.setWidget(gpa);
		passwordPopup.center();
		passwordPopup.show();
		// Focused after show, once the widget is attached and displayed.
		gpa.focus();
	}

	/**
	 * attach handlers to enable/disable ok/revert btn for the fields.
	 * called on page load
	 */
	protected void attachHandlersOnInputWidgets() {
		// Listens for native DOM change events and for logical value change events, and each
		// re-evaluates both buttons.
		for(Widget widget : getInputWidgets(advancedContainer)) {
			widget.addDomHandler(new ChangeHandler() {
				@Override
				public void onChange(ChangeEvent event) {
					handleRevertAndOkBtn();
				}
			}, ChangeEvent.getType());
			widget.addHandler(new ValueChangeHandler<Long>() {
				@Override
				public void onValueChange(ValueChangeEvent<Long> event) {
					handleRevertAndOkBtn();
				}
			}, ValueChangeEvent.getType());
			widget.addHandler(new ValueChangeHandler<Void>() {
				@Override
				public void onValueChange(ValueChangeEvent<Void> event) {
					handleRevertAndOkBtn();
				}
			}, ValueChangeEvent.getType());

		}
	}


	/**
	 * handle the ok & revert button based on the validity and changes.
	 */
	protected void handleRevertAndOkBtn() {
			// Re-evaluated on every change, so OK tracks validity and Revert tracks unsaved edits.
			doneButton.setEnabled(isValid());
			revertButton.setEnabled(areValuesChanged());
	}

	/**
	 * Recursively retrieve all input widgets in the given mainContainer.
	 * @param mainContainer the html panel containing the UI fields
	 * @return List of widgets
	 */
	private List<Widget> getInputWidgets(final HTMLPanel mainContainer) {
		List<Widget> retVal = new ArrayList<Widget>();
		// Depth-first in widget order. Only nested HTMLPanels are descended into, so inputs inside
		// other container types are not collected.
		for(int i=0; i< mainContainer.getWidgetCount(); i++) {
			Widget widget = mainContainer.getWidget(i).asWidget();
			if (widget instanceof HTMLPanel) {
				retVal.addAll(getInputWidgets((HTMLPanel) widget));
			} else if (widget instanceof TextBoxWithValidation){
				retVal.add(widget);
			} else if (widget instanceof CheckBox) {
				retVal.add(widget);
			} else if (widget instanceof DropDownLight<?>) {
				retVal.add(widget);
			} else if (widget instanceof TimePicker) {
				retVal.add(widget);
			} else if (widget instanceof DatePicker) {
				// Any other widget type, labels included, is ignored.
				retVal.add(widget);
			}
		}
		return retVal;
	}

}
