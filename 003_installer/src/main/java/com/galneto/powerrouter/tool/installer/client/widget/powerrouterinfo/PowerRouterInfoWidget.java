/*
 * Shows a power router's system information. setPowerRouterInfo copies fields from a system
 * information DTO into labels. It puts the localized unknown text in place of a missing device
 * type, firmware version or install date. It hides the BMS and battery extension pack sections
 * when their data is absent. addModules appends one ModuleInfo row for each recognised module type
 * found in a map, in a fixed order. Both methods act on labels and containers bound from the UI
 * template in the constructor.
 */
package com.galneto.powerrouter.tool.installer.client.widget.powerrouterinfo;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.util.StringUtil;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;

import java.util.Map;

public class PowerRouterInfoWidget extends Composite {

  private static PowerRouterInfoWidgetUiBinder uiBinder = GWT.create(PowerRouterInfoWidgetUiBinder.class);

  interface PowerRouterInfoWidgetUiBinder extends UiBinder<Widget, PowerRouterInfoWidget> {}

  @UiField
  Label type;

  @UiField
  Label partNumber;

  @UiField
  Label serial;

  @UiField
  Label firmwareVersion;

  @UiField
  HTMLPanel bmsContainer;

  @UiField
  Label bmsVersion;

  @UiField
  HTMLPanel modulesContainer;
  
  @UiField
  HTMLPanel batteryExtensionPackContainer;
  
  @UiField
  Label batteryModuleId;
  
  @UiField
  Label batteryModuleInstallDate;

  public PowerRouterInfoWidget() {
    initWidget(uiBinder.createAndBindUi(this));
  }

  public void setPowerRouterInfo(PowerRouterSystemInformationDto data) {
    // Device type and firmware version fall back to the localized unknown text when null, while
    // serial is set as given.
    if (data.getDeviceType() != null) {
      type.setText(data.getDeviceType());
    } else {
      type.setText(Installer.messages.unknown());
    }

    partNumber.setText(String.valueOf(data.getPartNumber()));
    serial.setText(data.getSerial());

    if (data.getFirmwareVersion() == null) {
      firmwareVersion.setText(Installer.messages.unknown());
    } else {
      firmwareVersion.setText(StringUtil.formatVersionNumber(data.getFirmwareVersion()));
    }
    
    // The BMS version is shown only when the modules include the 48 V MC battery and a BMS version
    // is known; if either is missing, the whole BMS container is hidden.
    if (data.getModules().containsKey(ModuleTypeClient.BATTERY_MC_48_V) && data.getBmsVersion() != null) {
      bmsVersion.setText(StringUtil.formatVersionNumber(data.getBmsVersion()));
    } else {
      bmsContainer.setVisible(false);
    }
    
    if(data.getBatteryExtensionPackInfoDto() == null){
      batteryExtensionPackContainer.setVisible(false);
    }
    else{
      // When pack info is present, visibility follows isPresent, but the module id and install
      // date are filled in either way.
      batteryExtensionPackContainer.setVisible(data.getBatteryExtensionPackInfoDto().isPresent());
      batteryModuleId.setText(data.getBatteryExtensionPackInfoDto().getBatteryModuleId());
      if(data.getBatteryExtensionPackInfoDto().getInstalledTimestamp() != null){
        // The install timestamp is shown as the string it arrives as, with no formatting.
        batteryModuleInstallDate.setText(data.getBatteryExtensionPackInfoDto().getInstalledTimestamp());
      }
      else{
        batteryModuleInstallDate.setText(Installer.messages.unknown());
      }
    }
  }

  /**
   * Rows come out in the order of the checks below, not in the map's order: a map holding SOLAR
   * and PLATFORM gives the platform row first, then solar. Module types not checked here are not
   * shown, and each label gets a trailing colon. Each call appends rows without clearing earlier
   * ones.
   */
  public void addModules(Map<ModuleTypeClient, String> modulesMap) {
    if (modulesMap.containsKey(ModuleTypeClient.PLATFORM)) {
      ModuleInfo platform = new ModuleInfo(Installer.messages.platform() + ":", modulesMap.get(ModuleTypeClient.PLATFORM));
      modulesContainer.add(platform);
    }
    if (modulesMap.containsKey(ModuleTypeClient.DCAC)) {
      ModuleInfo dcac = new ModuleInfo(Installer.messages.dcac() + ":", modulesMap.get(ModuleTypeClient.DCAC));
      modulesContainer.add(dcac);
    }
    if (modulesMap.containsKey(ModuleTypeClient.BATTERY_MC_24_V)) {
      ModuleInfo batteryMc24v = new ModuleInfo(Installer.messages.batteryMc24V() + ":", modulesMap.get(ModuleTypeClient.BATTERY_MC_24_V));
      modulesContainer.add(batteryMc24v);
    }
    if (modulesMap.containsKey(ModuleTypeClient.SOLAR)) {
      ModuleInfo solar = new ModuleInfo(Installer.messages.solar() + ":", modulesMap.get(ModuleTypeClient.SOLAR));
      modulesContainer.add(solar);
    }
    if (modulesMap.containsKey(ModuleTypeClient.WIND)) {
      ModuleInfo wind = new ModuleInfo(Installer.messages.wind() + ":", modulesMap.get(ModuleTypeClient.WIND));
      modulesContainer.add(wind);
    }
    if (modulesMap.containsKey(ModuleTypeClient.EXTERNAL_WIND)) {
      ModuleInfo externalWind = new ModuleInfo(Installer.messages.externalWind() + ":", modulesMap.get(ModuleTypeClient.EXTERNAL_WIND));
      modulesContainer.add(externalWind);
    }
    if (modulesMap.containsKey(ModuleTypeClient.BATTERY_TI_24_V)) {
      ModuleInfo batteryTi24v = new ModuleInfo(Installer.messages.batteryTi24V() + ":", modulesMap.get(ModuleTypeClient.BATTERY_TI_24_V));
      modulesContainer.add(batteryTi24v);
    }
    if (modulesMap.containsKey(ModuleTypeClient.DCAC2)) {
      ModuleInfo dcac2 = new ModuleInfo(Installer.messages.dcac2() + ":", modulesMap.get(ModuleTypeClient.DCAC2));
      modulesContainer.add(dcac2);
    }
    // The 48 V MC battery also gets its own row here, separate from the BMS version row handled in
    // setPowerRouterInfo.
    if (modulesMap.containsKey(ModuleTypeClient.BATTERY_MC_48_V)) {
      ModuleInfo batteryMc48v = new ModuleInfo(Installer.messages.batteryMc48V() + ":", modulesMap.get(ModuleTypeClient.BATTERY_MC_48_V));
      modulesContainer.add(batteryMc48v);
    }    
    if (modulesMap.containsKey(ModuleTypeClient.BATTERY_TI_48_V)) {
      ModuleInfo batteryTi48v = new ModuleInfo(Installer.messages.batteryTi48V() + ":", modulesMap.get(ModuleTypeClient.BATTERY_TI_48_V));
      modulesContainer.add(batteryTi48v);
    }
  }
}
