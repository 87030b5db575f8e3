/*
 * Confirm-popup view that offers a firmware update in one of two modes, chosen once in the
 * constructor from the firmware version. For a standard release it shows the version number in the
 * notification. For a custom product release it shows one checkbox per module to update and keeps
 * the confirm button disabled until at least one box is ticked. Each tick or untick rechecks every
 * box. On confirm it passes the release mode and the ticked modules to the presenter.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstallupdate.event.FirmwareInstallUpdateEventArgs;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.ConfirmContentViewImpl;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirmwareInstallUpdateViewImpl extends ConfirmContentViewImpl<FirmwareInstallUpdatePresenter>
        implements FirmwareInstallUpdateView {

    @UiTemplate("FirmwareInstallUpdate.ui.xml")
    interface Binder extends UiBinder<Widget, FirmwareInstallUpdateViewImpl> {
    }

    /**
     * Created once and shared by every instance of this view.
     */
    private static final Binder BINDER = GWT.create(Binder.class);
    /**
     * Kept so that the release mode can be read again when confirm is clicked.
     */
    private final FirmwareVersionDto firmwareVersion;
    /**
     * Links each module to its checkbox; it stays empty for a standard release. Both
     * getSelectedModules and evaluateFields read it.
     */
    private final HashMap<ModuleFirmwareVersionDto, CheckBox> customFirmwareCheckBoxes = new HashMap<>();

    /**
     * Holds one checkbox per module of a custom product release.
     */
    @UiField
    HTMLPanel customFirmwareContainer;

    /**
     * Creates a new instance of this view.
     */
    public FirmwareInstallUpdateViewImpl(FirmwareVersionDto firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        // This must run before any use of closeButton, title, notificationText or
        // customFirmwareContainer, because UiBinder fills those fields here.
        initWidget(BINDER.createAndBindUi(this));

        closeButton.setText(Installer.messages.notNow());

        confirmButton.setText(Installer.messages.firmwareToUpdateConfirm());
        title.setText(Installer.messages.firmwareToUpdateTitle());
        if (firmwareVersion.isCustomProductRelease()) {
            // Nothing is ticked yet, so confirm starts disabled; evaluateFields enables it later.
            setConfirmButtonEnabled(false);
            setMessage(Installer.messages.firmwareCustomUpdate());
            for (ModuleFirmwareVersionDto module : firmwareVersion.getModulesToUpdate()) {
                // Any module type not listed below keeps this empty label.
                String moduleString = "";
                switch (module.getModuleType()) {
                case BATTERY_EXTERN:
                    moduleString = Installer.messages.batteryExtern();
                    break;
                case BATTERY_MC_24_V:
                    moduleString = Installer.messages.batteryMc24V();
                    break;
                case BATTERY_MC_48_V:
                    moduleString = Installer.messages.batteryMc48V();
                    break;
                case BATTERY_TI_24_V:
                    moduleString = Installer.messages.batteryTi24V();
                    break;
                case BATTERY_TI_48_V:
                    moduleString = Installer.messages.batteryTi48V();
                    break;
                case DCAC:
                    moduleString = Installer.messages.dcac();
                    break;
                case DCAC2:
                    moduleString = Installer.messages.dcac2();
                    break;
                case EXTERNAL_WIND:
                    moduleString = Installer.messages.externalWind();
                    break;
                case PLATFORM:
                    moduleString = Installer.messages.platform();
                    break;
                case SOLAR:
                    moduleString = Installer.messages.solar();
                    break;
                case WIND:
                    moduleString = Installer.messages.wind();
                    break;
                default:
                    break;
                }
                CheckBox cb = new CheckBox(moduleString);
                cb.addStyleName("block-display");
                // Every change rechecks all boxes, so confirm tracks whether any box is ticked.
                cb.addValueChangeHandler(new ValueChangeHandler<Boolean>() {

                    @Override
                    public void onValueChange(ValueChangeEvent<Boolean> event) {
                        evaluateFields();

                    }
                });
                customFirmwareContainer.add(cb);
                customFirmwareCheckBoxes.put(module, cb);
            }
        } else {
            // No checkboxes are made in this branch, so the selected-module list sent on confirm
            // is empty. This branch does not disable the confirm button.
            setVersionNumber(firmwareVersion.getFirmwareVersion());
        }



    }

    @Override
    public void setVersionNumber(String versionNumber) {
        // The branded template is chosen by application type; the version is then passed to
        // StringUtil.format as its only argument, and the result is converted to HTML.
        notificationText.setHTML(StringUtil.formatToHTML(StringUtil.format(Installer.brandedMessages.firmwareToUpdateNotification(ApplicationSettings
                .get().getApplicationType()), new String[]{versionNumber})));
    }

    @Override
    public void setMessage(String message) {
        // Uses the same formatting path as setVersionNumber but with an empty argument array.
        notificationText.setHTML(StringUtil.formatToHTML(StringUtil.format(message, new String[0])));
    }

    private boolean isCustomProductRelease() {
        return firmwareVersion.isCustomProductRelease();
    }

    /**
     * The result follows HashMap iteration order, not the order of getModulesToUpdate. It is an
     * empty list when nothing is ticked or the release is standard.
     */
    private List<ModuleFirmwareVersionDto> getSelectedModules() {
        List<ModuleFirmwareVersionDto> retVal = new ArrayList<>();
        for (Map.Entry<ModuleFirmwareVersionDto, CheckBox> entry : customFirmwareCheckBoxes.entrySet()) {
            if (entry.getValue().getValue()) {
                retVal.add(entry.getKey());
            }
        }
        return retVal;
    }

    @Override
    public void onConfirmButtonClicked(ClickEvent event) {
        // With no presenter set, the click does nothing.
        if (presenter != null) {
            // Fresh event args are built on each click from the boxes ticked at that moment.
            presenter.onConfirmClicked(new FirmwareInstallUpdateEventArgs(isCustomProductRelease(), getSelectedModules()));
        }
    }

    /**
     * Enables the confirm button only while at least one module is selected.
     */
    private void evaluateFields() {
        boolean buttonEnabled = false;
        // The loop stops at the first ticked box. For example, with three boxes and only the
        // second ticked, the button is enabled; unticking it leaves none ticked and disables the
        // button.
        for (CheckBox cb : customFirmwareCheckBoxes.values()) {
            if (cb.getValue()) {
                buttonEnabled = true;
                break;
            }
        }
        setConfirmButtonEnabled(buttonEnabled);
    }
}
