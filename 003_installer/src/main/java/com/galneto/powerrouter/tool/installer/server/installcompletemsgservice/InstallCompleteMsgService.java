/*
 * Loads install-complete message texts from a directory tree into a nested map keyed by country,
 * system type and language. getInstallCompleteMsgs walks each subdirectory of the root and reads
 * every file beneath it as UTF-8. It passes each file's name and text to putMessageIntoMap, which
 * parses the name with getSystemType and getLanguage and drops files whose country, type or
 * language can't be resolved. A null result means the path was null, empty or missing, while an
 * empty map means the root existed but no file was accepted.
 */
package com.galneto.powerrouter.tool.installer.server.installcompletemsgservice;

import com.galneto.powerrouter.tool.installer.server.Utility;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.RegexFileFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallCompleteMsgService implements IInstallCompleteMsgService {

    private static final String INSTALL_COMPLETE_MSG_PREFIX = "Install_complete_msg_";

    /**
     * Relative path, so the no-argument lookup depends on the process working directory.
     */
    private static final String INSTALL_COMPLETE_MSG_DIR_LOCATION = "../config/install_complete_msg";

    private static final Logger LOGGER = LoggerFactory.getLogger(InstallCompleteMsgService.class);

    @Override
    public Map <Country, Map <PowerRouterClientSystemType, Map <String, String>>> getInstallCompleteMsgs () {
        return getInstallCompleteMsgs(INSTALL_COMPLETE_MSG_DIR_LOCATION);
    }

    @Override
    public Map <Country, Map <PowerRouterClientSystemType, Map <String, String>>> getInstallCompleteMsgs (String path) {
        // A null path, an empty path and a missing root all return null, so callers can't tell
        // these cases apart.
        if (path == null) {
            return null;
        }

        if ("".equals(path)) {
            return null;
        }

        Map <Country, Map <PowerRouterClientSystemType, Map <String, String>>> retVal = new HashMap <Country, Map <PowerRouterClientSystemType, Map <String, String>>> ();

        File installCompleteMsgDirRoot = new File(path);
        if (installCompleteMsgDirRoot.exists()) {

            // iterate through Country subfolders (should be a list of country acronyms)
            Collection <File> installCompleteMsgDirs = Utility.getSubDirList(installCompleteMsgDirRoot);
            for (File installCompleteMsgDir : installCompleteMsgDirs) {
                // The trimmed directory name is the country key and must match Country.getByName,
                // or every file in that directory is dropped.
                String countryName = installCompleteMsgDir.getName().trim();
                // list all files, including those in subdirectories
                Collection <File> msgsList = FileUtils.listFiles(installCompleteMsgDir, new RegexFileFilter("^(.*?)"), DirectoryFileFilter.DIRECTORY);
                // iterate through all files and read file content into string
                for (File msg : msgsList) {
                    // The regex matches any name, and the directory filter makes listFiles
                    // recurse, so files at any depth under a country directory count, keyed only
                    // by their own name. A read failure skips just that file.
                    try {
                        String msgText = FileUtils.readFileToString(msg, "UTF-8");
                        putMessageIntoMap(countryName, msg.getName(), msgText, retVal);
                    } catch (IOException ioe) {
                        LOGGER.warn("Error happened while reading install complete message file: " + msg.getAbsolutePath(), ioe);
                    }
                }
            }
        } else {
            retVal = null;
        }

        return retVal;
    }

    /**
     * Method stores installMsg into map structure by country, systemtype and language
     *
     * @param countryString country for which install message is to be used
     * @param fileName name of the install msg file (starts with prefix, contains PowerRouter system type and language)
     * @param msgText install message in text string
     * @param map map, where the message should be put into
     */
    protected void putMessageIntoMap (String countryString, String fileName, String msgText, Map <Country, Map <PowerRouterClientSystemType, Map <String, String>>> map) {
        Country country = Country.getByName(countryString);
        if (country == null) {
            LOGGER.warn("Unexisting country with name: {}", countryString);
            return;
        }

        PowerRouterClientSystemType systemType = getSystemType(fileName);
        if (systemType == null) {
            LOGGER.warn("Unexisting system type {}", fileName);
            return;
        }
        String language = getLanguage(fileName);
        if (language == null) {
            LOGGER.warn("Bad file format {}", fileName);
            return;
        }

        // The first file stored for a country, type and language wins, and later ones are only
        // logged. Which file comes first follows the listing order, and two files such as _1.html
        // and _2.html with the same type and language collide.
        if (map.containsKey(country)) {
            if (map.get(country).containsKey(systemType)) {
                if (map.get(country).get(systemType).containsKey(language)) {
                    LOGGER.warn("Double entry for language {}", fileName);
                } else {
                    map.get(country).get(systemType).put(language, msgText);
                }
            } else {
                Map <String, String> languageMap = new HashMap <String, String>();
                languageMap.put(language, msgText);
                map.get(country).put(systemType, languageMap);
            }
        } else {
            Map <String, String> languageMap = new HashMap <String, String>();
            languageMap.put(language, msgText);
            Map <PowerRouterClientSystemType, Map <String, String>> systemTypeMap = new HashMap <PowerRouterClientSystemType, Map <String, String>>();
            systemTypeMap.put(systemType, languageMap);
            map.put(country, systemTypeMap);
        }

    }

    /*
     * Filename format
     *
     * Filename = Prefix + system type + _ + language [+ _ further parts] + .html
     * Example:
     * Install_complete_msg_<systemType>_<language>_1.html
     */
    protected PowerRouterClientSystemType getSystemType (String fileName) {
        // The prefix is removed wherever it appears, and the first underscore token is taken. For
        // Install_complete_msg_<systemType>_en_1.html this gives <systemType>_en_1.html, then
        // <systemType>. Any exception, for example on a null name, becomes null.
        try {
            String fileNameWithoutPrefix = fileName.replaceAll(INSTALL_COMPLETE_MSG_PREFIX, "");
            String systemTypeString = fileNameWithoutPrefix.split("_")[0];
            PowerRouterClientSystemType systemType = PowerRouterClientSystemType.getByName(systemTypeString);
            return systemType;
        } catch (Exception e) {
            return null;
        }
    }

    protected String getLanguage (String fileName) {
        try {
            String fileNameWithoutPrefix = fileName.replaceAll(INSTALL_COMPLETE_MSG_PREFIX, "");
            // The token after the first underscore is the language, cut before the first ".html"
            // match, where the dot is a regex wildcard. So <systemType>_en_1.html and
            // <systemType>_en.html both give "en". A name with no second token throws out of
            // bounds, which is caught and returned as null.
            String language = fileNameWithoutPrefix.split("_")[1].split(".html")[0];
            return language;
        } catch (Exception e) {
            return null;
        }
    }
}
