/*
 * Reads and writes a battery pack description as a JSON file, by default at a relative path under
 * config/settings. A read loads the whole file into a string and parses it into a
 * BatteryPackInfoDto with a Gson instance that builds any Map field as a HashMap. A write
 * serializes the DTO with the same Gson instance and replaces the file contents as UTF-8. A failed
 * read is logged and returns null, while a failed write is passed to the caller as IOException.
 */
package com.galneto.powerrouter.tool.installer.server.batterypackinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackInfoService implements IBatteryPackInfoService {
    private final static Logger LOGGER = LoggerFactory.getLogger(BatteryPackInfoService.class);

    /**
     * The path is relative, so it is resolved against the working directory of the running
     * process, not against this class or its jar.
     */
    private final static String DEFAULT_PATH = "../config/settings/battery_pack_info.json";

    // GWT RPC sends the maps to the client, so they are read as HashMaps.
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Map.class, (InstanceCreator<Map<?, ?>>) type -> new HashMap<>()).create();

    @Override
    public BatteryPackInfoDto readBatteryPackInfo() {
        return readBatteryPackInfo(DEFAULT_PATH);
    }

    @Override
    public BatteryPackInfoDto readBatteryPackInfo(String path) {

        File file = new File(path);

        // Any exception is caught here, whether the file is missing or unreadable or its JSON is
        // malformed, so callers must treat a null result as "no battery pack info available".
        try {
            String batteryTypesJson = FileUtils.readFileToString(file);
            return gson.fromJson(batteryTypesJson, BatteryPackInfoDto.class);
        } catch (Exception e) {
            LOGGER.error("Battery pack info " + file.getAbsolutePath() + " JSON file not found", e);
            return null;
        }

    }


    @Override
    public void writeBatteryPackInfo(BatteryPackInfoDto batteryPackInfo) throws IOException {
        writeBatteryPackInfo(batteryPackInfo, DEFAULT_PATH);
    }

    @Override
    public void writeBatteryPackInfo(BatteryPackInfoDto batteryPackInfo, String path) throws IOException {
        File file = new File(path);

        // A missing file is created empty first, then fully overwritten by the write below.
        if (!file.exists()) {
            file.createNewFile();
        }

        FileUtils.writeStringToFile(file, gson.toJson(batteryPackInfo), "UTF-8");


    }
}
