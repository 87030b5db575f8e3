package com.galneto.powerrouter.tool.installer.server;

import java.io.File;
import java.io.FilenameFilter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;

/**
 * Utility class for the server module, contains everything that is needed for the server module
 * itself and not used by the client module.
 */
public final class Utility {
    private final static int TIME_MULTIPLIER = 1000;

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private final static int ONE_HOUR = 60 * 60 * TIME_MULTIPLIER;
    public final static long GALNETO_EPOCH = 1199142000000L;

    private Utility() {
        // Hidden constructor for utility class
    }

    /**
     * Creates SHA1 hash from the given string.
     *
     * @param value
     *            to hash
     * @return String
     */
    public static String sha1(String value) throws NoSuchAlgorithmException {
        if (value == null) {
            return "";
        }
        // Null and empty input both return "" without hashing.
        if (value.equals("")) {
            return "";
        }
        String retVal = "";
        MessageDigest md = MessageDigest.getInstance("SHA1");
        // Hashes the bytes in the platform default charset; the result is 40 lowercase hex
        // characters.
        md.update(value.getBytes());

        // Hash the value
        byte[] digest = md.digest();

        // Convert the hashed value to a readable string (not possible to read byte arrays,
        // need to use hex values for that).
        for (int i : digest) {
            // Maps signed bytes to 0..255, e.g. -1 becomes 255; values up to 15 get a leading
            // zero, so 10 becomes "0a".
            i = (i < 0) ? i + 256 : i;
            String n = "";
            if (i <= 15) {
                n = "0";
            }
            retVal += n + Integer.toHexString(i);
        }

        return retVal;
    }

    public static String formatGalnetoDate(Long timestamp) {

        // timestamp counts seconds after GALNETO_EPOCH; e.g. 60 gives GALNETO_EPOCH + 60,000 ms.
        long gmtMillis = timestamp * TIME_MULTIPLIER + GALNETO_EPOCH;

        TimeZone timeZone = Calendar.getInstance().getTimeZone();

        boolean inDaylightTime = timeZone.inDaylightTime(new Date(gmtMillis));

        // During daylight saving time an hour is subtracted before formatting in the local zone.
        if (inDaylightTime) {
            gmtMillis -= ONE_HOUR;
        }
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(gmtMillis));
    }

    /**
     * Returns a collections with all folders in the rootDir
     */
    public static Collection<File> getSubDirList(File rootDir) {
        String[] dirNameList = rootDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File current, String name) {
                return new File(current, name).isDirectory();
            }
        });

        Collection<File> dirList = new ArrayList<>();

        // list returns null when rootDir is not a readable directory; the result is then empty.
        if (null != dirNameList) {
            for (String dirName : dirNameList) {
                dirList.add(new File(rootDir, dirName));
            }
        }

        return dirList;
    }

}
