package com.galneto.powerrouter.tool.installer.server;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * Orders log files by the timestamp prefix of their names, oldest first.
 */
public class LogFileNameComparator implements Comparator<File> {

    @Override
    public int compare(File file1, File file2) {

        // CompareToBuilder sorts a null date before any real date, so names without a valid prefix
        // come first.
        return new CompareToBuilder().append(getLogCreationDate(file1), getLogCreationDate(file2))
                .toComparison();
    }

    /**
     * Warning: the method assumes that the file name starts with a valid date.
     * @param file the log file; the date string is retrieved by reading the first 17
     *            characters of the file name
     * @return Date of file name, or null if it cannot be parsed
     */
    Date getLogCreationDate(File file) {
        // Throws StringIndexOutOfBoundsException for names shorter than 17 characters, the length
        // of "yyyy-MM-dd_HHmmss".
        String strDate = file.getName().substring(0, NewLogForEachRunFileAppender.DATE_FORMAT_END_INDEX);
        final SimpleDateFormat sdf = new SimpleDateFormat(NewLogForEachRunFileAppender.DATETIME_FORMAT);
        try {
            return sdf.parse(strDate);
        } catch (ParseException e) {
            // not a date, fall through to null
        }
        return null;
    }

    boolean isDateValid(String date) {
        final SimpleDateFormat sdf = new SimpleDateFormat(NewLogForEachRunFileAppender.DATETIME_FORMAT);
        Date testDate = null;
        try {
            testDate = sdf.parse(date);
        } catch (ParseException e) {
            return false;
        }
        // The round trip rejects values that the lenient parser accepts but rolls over, such as
        // month 13.
        if (!sdf.format(testDate).equals(date)) {
            return false;
        }
        return true;
    }

}
