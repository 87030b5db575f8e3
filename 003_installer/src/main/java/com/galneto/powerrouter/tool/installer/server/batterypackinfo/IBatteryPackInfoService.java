/*
 * Contract for loading and saving battery pack info, with each operation offered once for the
 * default file location and once for an explicit file path.
 */
package com.galneto.powerrouter.tool.installer.server.batterypackinfo;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

import java.io.IOException;

public interface IBatteryPackInfoService {

    public BatteryPackInfoDto readBatteryPackInfo();

    public BatteryPackInfoDto readBatteryPackInfo(String path);

    public void writeBatteryPackInfo(BatteryPackInfoDto batteryPackInfo) throws IOException;

    public void writeBatteryPackInfo(BatteryPackInfoDto batteryPackInfo, String path) throws IOException;
}
