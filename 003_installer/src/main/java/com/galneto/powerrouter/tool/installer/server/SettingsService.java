/*
 * Loads and stores ApplicationSettingsDto as JSON via Gson, with commons-io doing the UTF-8 file
 * reads and writes. Reading returns null on any problem, while saving throws and only overwrites a
 * file that already exists.
 */
package com.galneto.powerrouter.tool.installer.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Service that supports applications to serialize and deserialize specific settings as required.
 */
public class SettingsService {
    /**
     * Pretty printing keeps the saved file readable by hand; reading accepts compact and indented
     * JSON alike.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    
    /**
     * Reads the settings from a file
     * @return the settings or null in case of error reading or deserialising file content. 
     */
    public ApplicationSettingsDto getSettings(String path) {

        if (path == null) {
            return null;
        }

        String settingsJson = null;
        
        File file = new File(path);
        // A missing file, an unreadable file and content Gson cannot parse all give the same null,
        // so callers cannot tell them apart.
        if (file.exists()) {
            
            try {
                settingsJson = FileUtils.readFileToString(file, "UTF-8");
            } catch (IOException e) {
                return null;
            }
            
            try {
                return gson.fromJson(settingsJson, ApplicationSettingsDto.class);
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    public void saveSettings(ApplicationSettingsDto settings, String path) throws IOException {
        if (settings == null || path == null) {
            throw new IllegalArgumentException();
        }

        File file = new File(path);
        // Saving never creates the file; a path that does not exist yet ends in IOException.
        if (file.exists()) {
            try {
                FileUtils.writeStringToFile(file, gson.toJson(settings), "UTF-8");
            } catch (IOException e) {
                throw e;
            }
        } else {
            throw new IOException("unexisting path");
        }
    }
    
}
