package com.galneto.powerrouter.tool.installer.server;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.spi.ErrorCode;

/**
 * Each startup of the application create a new log file with the timestamp as prefix in the name
 * of the file
 */
public class NewLogForEachRunFileAppender extends FileAppender {

    public static final String DATE_TIME_DELIMITER = "_";
    public static final String DATE_DELIMITER = "-";
    /**
     * Length of a formatted DATETIME_FORMAT prefix: 10 date characters, 1 delimiter and 6 time
     * characters make 17.
     */
    public static final int DATE_FORMAT_END_INDEX = 17;

    public final static String DATETIME_FORMAT = "yyyy-MM-dd" + DATE_TIME_DELIMITER + "HHmmss";

    public static final String DOT = ".";
    public static final String DASH = "-";

    /**
     * The default constructor does nothing.
     */
    public NewLogForEachRunFileAppender() {
    }

    /**
     * Instantiate a <code>NewLogForEachRunFileAppender</code> and open the file designated by
     * <code>filename</code>. The opened filename will become the output destination for this
     * appender.
     * 
     * <p>
     * If the <code>append</code> parameter is true, the file will be appended to.
     * Otherwise, the file desginated by <code>filename</code> will be truncated before being
     * opened.
     * 
     * <p>
     * If the <code>bufferedIO</code> parameter is <code>true</code>, then buffered IO will be
     * used to write to the output file.
     * 
     */
    public NewLogForEachRunFileAppender(Layout layout, String filename,
            boolean append, boolean bufferedIO, int bufferSize) throws IOException {
        super(layout, filename, append, bufferedIO, bufferSize);
    }

    /**
     * Instantiate a <code>NewLogForEachRunFileAppender</code> and open the file designated by
     * <code>filename</code>. The opened filename will become the output destination for this
     * appender.
     * 
     * <p>
     * If the <code>append</code> parameter is true, the file will be appended to.
     * Otherwise, the file desginated by <code>filename</code> will be truncated before being
     * opened.
     */
    public NewLogForEachRunFileAppender(Layout layout, String filename, boolean append)
            throws IOException {
        super(layout, filename, append);
    }

    /**
     * Instantiate a NewLogForEachRunFileAppender and open the file designated by
     * <code>filename</code>. The opened filename will become the ouput destination for this
     * appender.
     */
    public NewLogForEachRunFileAppender(Layout layout, String filename)
            throws IOException {
        super(layout, filename);
    }

    /**
     * Removes old log files and opens a new, timestamped log file.
     * 
     * <p>
     * Errors are reported to the error handler.
     */
    @Override
    public void activateOptions() {
        // Cleanup has to run before fileName is overwritten, because getAllLogFiles matches old
        // logs against the configured base name. Without a configured name nothing is opened.
        if (fileName != null) {
            try {
                cleanLogs();
                fileName = getNewLogFileName(Calendar.getInstance());
                setFile(fileName, fileAppend, bufferedIO, bufferSize);
            } catch (Exception e) {
                // Failures go to the appender's error handler instead of being thrown, so logging
                // setup carries on.
                errorHandler.error("Error while activating log options", e, ErrorCode.FILE_OPEN_FAILURE);
            }
        }
    }

    /**
     * <i>format that is used: "yyyy-MM-dd_HHmmss" + "-" + configured file name.</i>
     * @param date - the time of creation of the file. Used for forming the name of the file that
     *            will be created.
     * @return the path of a file named "yyyy-MM-dd_HHmmss-fileName.extension" in the directory of
     *         the configured file, or null if no file name is configured
     */
    String getNewLogFileName(Calendar date) {
        if (null == this.fileName) {
            return null;
        }
        File logFile = new File(this.fileName);
        String fileName = logFile.getName();
        String newFileName = "";

        // Splitting at the first dot and rejoining leaves the name unchanged, so the result is the
        // timestamp, a dash and the configured name, e.g. "logs/app.log" becomes
        // "logs/yyyy-MM-dd_HHmmss-app.log".
        int dotIndex = fileName.indexOf(DOT);
        if (dotIndex != -1) {
            newFileName = getFormattedTime(date) + DASH + fileName.substring(0, dotIndex) + DOT
                    + fileName.substring(dotIndex + 1);
        } else {
            newFileName = getFormattedTime(date) + DASH + fileName;
        }
        if (logFile.getParent() == null) {
            return newFileName;
        }
        return logFile.getParent() + File.separator + newFileName;
    }

    String getFormattedTime(Calendar calendar) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME_FORMAT);
        return simpleDateFormat.format(calendar.getTime());
    }

    /*
     * Comparator used for comparing files by the creation date prefix of format
     * yyyy-MM-dd_HHmmss-fileName.log
     */
    private final LogFileNameComparator logFileNameComparator = new LogFileNameComparator();

    /**
     * Checks log files in the log directory and deletes the old ones
     */
    void cleanLogs() {
        List<File> files = getAllLogFiles();

        // Sorted oldest first, so the deletion loop below removes the oldest files.
        Collections.sort(files, logFileNameComparator);

        if (files.size() >= maxBackupIndex) {
            int index = 0;
            // Deletes enough files to leave maxBackupIndex - 1, making room for the new file.
            // Example: maxBackupIndex 3 and 5 files gives diff 3, leaving 2 plus the new one. With
            // the default of 1 every old log is deleted.
            int diff = files.size() - (maxBackupIndex - 1);

            for (File file : files) {
                if (index >= diff) {
                    return;
                }
                // A failed delete is not retried and still counts toward diff.
                file.delete();
                index++;
            }
        }
    }

    /**
     * @return All log files for the given fileName
     */
    List<File> getAllLogFiles() {
        List<File> logFiles = new ArrayList<File>();

        // Filter that selects all old log files that match the pattern yyyy-MM-dd_HHmmss-fileName.log
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String name) {

                File file = new File(fileName);
                String parentDirectory = file.getParent();
                String lastFilename;
                if (parentDirectory == null) {
                    lastFilename = fileName;
                } else {
                    lastFilename = fileName.substring(parentDirectory.length() + 1 /* skip the separator */);
                }

                // Accepts only names that end with the configured base name, are at least 17
                // characters long and start with a valid timestamp, so the configured file without
                // a timestamp is normally not listed.
                if (!name.endsWith(lastFilename)) {
                    return false;
                }

                if (name.length() < DATE_FORMAT_END_INDEX) {
                    return false;
                }

                final String creationDate = name.substring(0, DATE_FORMAT_END_INDEX);
                if (!logFileNameComparator.isDateValid(creationDate)) {
                    return false;
                }

                return true;
            }
        };

        File file = new File(fileName);
        String parentDirectory = file.getParent();
        // A bare file name has no parent; its directory is taken from the absolute
        // path, which leaves a trailing separator.
        if (file.getParent() == null) {
            String absolutePath = file.getAbsolutePath();
            parentDirectory = absolutePath.substring(0, absolutePath.lastIndexOf(fileName));
        }

        File dir = new File(parentDirectory).getAbsoluteFile();
        String[] names = dir.list(filter);

        // list returns null when the directory cannot be read, which gives an empty list.
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                logFiles.add(new File(dir + File.separator + names[i]));
            }
        }

        return logFiles;
    }

    /**
     * Number of log files kept, including the newly opened one; see cleanLogs.
     */
    protected int maxBackupIndex = 1;

    public int getMaxBackupIndex() {
        return maxBackupIndex;
    }

    public void setMaxBackupIndex(int maxBackupIndex) {
        this.maxBackupIndex = maxBackupIndex;
    }

}
