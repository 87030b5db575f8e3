/*
 * Turns the system-information snapshot of a unit into the product block of the PDF report.
 * convert reads the DTO in a fixed order and passes a single ReportProductGroup.Builder through
 * small fill helpers. The order is title, serial, software version, device type, optional BMS
 * version, one row per known module, then optional battery extension pack. Each helper pairs a
 * label from the Messages instance with a value from the DTO in a ReportLabelValue and returns the
 * builder. The class keeps no state of its own; all label texts come from the Messages argument of
 * each call.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.miscellaneous;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.ReportProductGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.BatteryExtensionPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;

import java.util.Map;

public class ReportProductGroupConverter {

  /**
   * Returns null rather than an empty group when no system information is given, so callers must
   * cope with a missing product block. Each helper's returned builder is reassigned before the
   * next call, so the sequence here is the order in which the builder's fields are set.
   */
  public ReportProductGroup convert(Messages messages, PowerRouterSystemInformationDto stateDto) {

    if (null == stateDto) {
      return null;
    }

    ReportProductGroup.Builder builder = new ReportProductGroup.Builder();

    builder.title(messages.product());

    builder = fillSerialNumber(messages, builder, stateDto.getSerial());

    builder = fillSoftwareVersion(messages, builder, stateDto.getFirmwareVersion());

    builder = fillDeviceType(messages, builder, stateDto.getDeviceType());

    // Only add bmsVersion when there is a MC48 in the modules, otherwise not present.
    if (stateDto.getModules().containsKey(ModuleTypeClient.BATTERY_MC_48_V)) {
      // Both conditions must hold. If the MC48 battery is present but no BMS version is reported,
      // no BMS row is added at all, rather than a row with an empty value.
      if (stateDto.getBmsVersion() != null) {
        builder = fillBmsVersion(messages, builder, stateDto.getBmsVersion());
      }
    }

    // getModules() is dereferenced here and in the MC48 check above without a null check. An empty
    // map is accepted and simply adds no module rows.
    builder = fillModuleVersions(messages, builder, stateDto.getModules());

    // The pack info is written only when the DTO exists and reports itself present. The null test
    // comes first so that isPresent() is never called on a missing object.
    if (stateDto.getBatteryExtensionPackInfoDto() != null
        && stateDto.getBatteryExtensionPackInfoDto().isPresent()) {
      builder = fillBatteryExtensionPackInfo(messages, builder,
          stateDto.getBatteryExtensionPackInfoDto());
    }

    return builder.build();

  }

  /**
   * Adds the pack id row and the install timestamp row. Both values go into the report exactly as
   * the DTO returns them, with no formatting here. It is called from convert only after the
   * presence check.
   */
  ReportProductGroup.Builder fillBatteryExtensionPackInfo(Messages messages,
      ReportProductGroup.Builder builder, BatteryExtensionPackInfoDto batteryExtensionPackInfoDto) {
    final ReportLabelValue id = new ReportLabelValue(messages.batteryExtensionPackId(),
        batteryExtensionPackInfoDto.getBatteryModuleId());
    final ReportLabelValue installedOn = new ReportLabelValue(
        messages.batteryExtensionPackInstallDate(),
        batteryExtensionPackInfoDto.getInstalledTimestamp());

    return builder.batteryExtensionPackModuleId(id).batteryExtensionPackInstallDate(installedOn);
  }

  ReportProductGroup.Builder fillSerialNumber(Messages messages, ReportProductGroup.Builder builder,
      String serialNumberValue) {
    final ReportLabelValue serialNumber = new ReportLabelValue(messages.serial(),
        serialNumberValue);

    return builder.serialNumber(serialNumber);
  }

  ReportProductGroup.Builder fillSoftwareVersion(Messages messages,
      ReportProductGroup.Builder builder, String softwareVersionValue) {
    final String reportFriendlySoftwareVersion;
    // A missing version is shown as the localized unknown text instead of being passed through as
    // null.
    if (null == softwareVersionValue) {
      reportFriendlySoftwareVersion = messages.unknown();
    } else {
      // Every occurrence of the substring "-1" is replaced with "x", so for example "2.1.-1"
      // becomes "2.1.x". The rest of the version string is kept as it is.
      reportFriendlySoftwareVersion = softwareVersionValue.replace("-1", "x");
    }

    final ReportLabelValue softwareVersion = new ReportLabelValue(messages.softwareVersion(),
        reportFriendlySoftwareVersion);

    return builder.softwareVersion(softwareVersion);
  }

  ReportProductGroup.Builder fillDeviceType(Messages messages, ReportProductGroup.Builder builder,
      String deviceTypeValue) {
    final ReportLabelValue deviceType = new ReportLabelValue(messages.type(), deviceTypeValue);

    return builder.deviceType(deviceType);
  }

  /**
   * Private because it is only reached through the MC48 check in convert, which also ensures the
   * version passed in is not null.
   */
  private ReportProductGroup.Builder fillBmsVersion(Messages messages,
      ReportProductGroup.Builder builder, String bmsVersionValue) {
    final ReportLabelValue bmsVersion = new ReportLabelValue(messages.bmsVersion(), bmsVersionValue);
    return builder.bmsVersion(bmsVersion);
  }

  /**
   * Tests the module types one by one in a fixed sequence, so rows are added in that order
   * regardless of how the map iterates. The order is platform, DCAC, MC 24 V battery, solar, wind,
   * external wind, TI 24 V battery, DCAC2, MC 48 V battery, TI 48 V battery. Module types not
   * tested here are ignored. containsKey is used instead of checking get for null, so a key mapped
   * to null still produces a row with a null value.
   */
  private ReportProductGroup.Builder fillModuleVersions(Messages messages,
      ReportProductGroup.Builder builder, Map<ModuleTypeClient, String> modules) {
    if (modules.containsKey(ModuleTypeClient.PLATFORM)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.platform(), modules.get(ModuleTypeClient.PLATFORM));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.DCAC)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.dcac(), modules.get(ModuleTypeClient.DCAC));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.BATTERY_MC_24_V)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.batteryMc24V(), modules.get(ModuleTypeClient.BATTERY_MC_24_V));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.SOLAR)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.solar(), modules.get(ModuleTypeClient.SOLAR));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.WIND)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.wind(), modules.get(ModuleTypeClient.WIND));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.EXTERNAL_WIND)) {
      final ReportLabelValue moduleVersion = new ReportLabelValue(messages.externalWind(),
          modules.get(ModuleTypeClient.EXTERNAL_WIND));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.BATTERY_TI_24_V)) {
      final ReportLabelValue moduleVersion = new ReportLabelValue(messages.batteryTi24V(),
          modules.get(ModuleTypeClient.BATTERY_TI_24_V));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.DCAC2)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.dcac2(), modules.get(ModuleTypeClient.DCAC2));
      builder.addModuleVersion(moduleVersion);
    }
    // The MC48 battery gets a module version row here in addition to the separate BMS version row
    // that convert may add.
    if (modules.containsKey(ModuleTypeClient.BATTERY_MC_48_V)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.batteryMc48V(), modules.get(ModuleTypeClient.BATTERY_MC_48_V));
      builder.addModuleVersion(moduleVersion);
    }
    if (modules.containsKey(ModuleTypeClient.BATTERY_TI_48_V)) {
      final ReportLabelValue moduleVersion =
          new ReportLabelValue(messages.batteryTi48V(), modules.get(ModuleTypeClient.BATTERY_TI_48_V));
      builder.addModuleVersion(moduleVersion);
    }
    // Unlike in convert, the results of addModuleVersion are not reassigned; the builder that was
    // passed in is returned.
    return builder;
  }


}
