package com.galneto.powerrouter.tool.installer.server;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.RegexFileFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service for reading (localized) help strings from a directory.
 */
public class HelpService {

    /**
     * Locale name to be used if there is a folder "en" in the help file directory. The folder
     * "en" can be used as a placeholder folder for the default file content.
     */
    public static final String DEFAULT_LOCALE_NAME = "default";
    public static final String DEFAULT_LANGUAGE_LOCALE = "en";
    private static final Logger LOGGER = LoggerFactory.getLogger(HelpService.class);

    /**
     * Returns a localized help strings hash map, the file name (without extension) is the key to
     * a hash map which contains all locales and the file contents for that locale.
     */
    public HashMap<String, HashMap<String, String>> getHelpStrings(String helpDirLocation) {
        // Returns null for a null location or for a directory that does not exist; an existing
        // path that is not a directory gives an empty map.
        if (helpDirLocation == null) {
            return null;
        }

        HashMap<String, HashMap<String, String>> retVal = new HashMap<>();

        File helpDir = new File(helpDirLocation);

        if (helpDir.exists()) {
            final Collection<File> helpFileDirs = Utility.getSubDirList(helpDir);

            for (File helpSubDir : helpFileDirs) {
                // The "en" folder, matched case-insensitively, is stored under the key "default"
                // rather than "en".
                if (helpSubDir.getName().equalsIgnoreCase(DEFAULT_LANGUAGE_LOCALE)) {
                    putHelpStringsIntoMap(getHelpFiles(helpSubDir, true), DEFAULT_LOCALE_NAME,
                            retVal);
                } else {
                    putHelpStringsIntoMap(getHelpFiles(helpSubDir, true), helpSubDir.getName(),
                            retVal);
                }
            }

        } else {
            retVal = null;
        }

        return retVal;
    }

    /**
     * Returns all files in the help directory (including subdirectories)
     */
    protected Collection<File> getHelpFiles(File helpFilesDir, boolean recursive) {
        // The regex matches every name, so all files are listed; with recursive set, nested
        // folders are searched too.
        return FileUtils.listFiles(helpFilesDir, new RegexFileFilter("^(.*?)"), recursive ? DirectoryFileFilter.DIRECTORY
                : null);
    }

    /**
     * Reads a help string from each file in helpFiles. Places these help strings in the
     * result hash map.
     * @param helpFiles
     *            The files for which to collect the help text and put them in the result.
     * @param locale
     *            - The locale of the help file.
     * @param helpStrings
     *            - The resulting map of filenames and their help strings.
     */
    protected void putHelpStringsIntoMap(Collection<File> helpFiles, String locale,
            HashMap<String, HashMap<String, String>> helpStrings) {

        for (File helpFile : helpFiles) {
            // Files are keyed by name without extension, so help.txt and help.html in one locale,
            // or same-named files in nested folders, overwrite each other and whichever is read
            // last wins.
            String helpFileName = stripExtension(helpFile.getName());
            String helpText = null;
            try {
                helpText = FileUtils.readFileToString(helpFile, "UTF-8");
            } catch (IOException e) {
                // A file that cannot be read leaves helpText null and is skipped by the check
                // below.
                LOGGER.error("Failed to read help text from file {}", helpFileName);
            }

            if (isHelpTextAvailable(helpFileName, locale, helpText)) {
                HashMap<String, String> localizedHelp = new HashMap<>();
                localizedHelp.put(locale, helpText);

                // is the currently handled file already in the map (meaning it is a different
                // locale of a file already read)?
                if (helpStrings.containsKey(helpFileName)) {

                    // add the additional locale to this file's map
                    helpStrings.get(helpFileName).putAll(localizedHelp);
                } else {
                    // first locale seen for this file: store a new map of locale to help text
                    helpStrings.put(helpFileName, localizedHelp);
                }
            }
        }
    }

    /**
     * Returns whether there is a valid file for the given filename.
     */
    protected final boolean isHelpTextAvailable(String helpFileName, String locale, String helpText) {
        return helpFileName != null && locale != null && helpText != null;
    }

    /**
     * Strips the extension from the file name.
     * for example my_picture.png => my_picture
     */
    protected String stripExtension(String fileName) {
        if (fileName == null) {
            return null;
        }

        String retVal = fileName;
        // Only the last dot counts: "a.tar.gz" becomes "a.tar".
        if (fileName.lastIndexOf('.') != -1) {
            retVal = retVal.substring(0, retVal.lastIndexOf('.'));
        }
        return retVal;
    }
}
