/*
 * Static helpers that turn server timestamp strings into Date or Calendar values.
 * fromStringDateToDate normalises the string and parses it, and fromStringDateToCalendar wraps
 * that result, passing null through when parsing fails.
 */
package com.galneto.powerrouter.firmware_manager.update;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

public class SystemUpdateUtil {
	
	private static final String SERVER_API_DATE_FORMAT = "yyyy-MM-dd";
	
	private static final String SERVER_API_TIME_SEPARATOR = "T";
	private static final String SERVER_API_TIME_FORMAT = "HH:mm:ss";
	private static final String SERVER_API_TIME_END = "Z"; 
	
    /**
	 * Get Calendar object from string date. If string date can NOT be parsed, it return NULL
     * 
     * @param stringDate
     * @return java.util.Calendar 
     */
    public static Calendar fromStringDateToCalendar(String stringDate) {
    	
    	Date date = fromStringDateToDate(stringDate);
    	
    	// An unparseable string gives null here rather than an exception, but a null input still
    	// throws from fromStringDateToDate.
    	if (null==date) {
    		return null;
    	}
    	
    	// The Calendar uses the default zone and locale; the parsed instant itself is unchanged.
    	Calendar calendar = Calendar.getInstance();
   	    calendar.setTime(date);
   	    return calendar;
        
    }
	
    /**
     * Parse server API date format into a java.util.Date object
     * 
     * @param stringDate
     * @return java.util.Date
     */
    public static Date fromStringDateToDate(String stringDate) {
    	
    	//validate
    	if (stringDate == null) {
    		throw new IllegalArgumentException();
    	}
    	
        /**
         * String formatted as following. Therefore, the time separator and end are replaced before parsing
         * 2015-06-15T06:44:37Z
         */
        
        String stringDateReplacedT = StringUtils.replace(stringDate,SERVER_API_TIME_SEPARATOR, " ");
        // Every "T" and every "Z" in the string is replaced, not only the separator and the final
        // letter.
        String formattedDate = StringUtils.replace(stringDateReplacedT, SERVER_API_TIME_END, "");
        
        Date date = null;
		try {
			SimpleDateFormat jsonDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The original string is checked because the Z has already been removed. A trailing Z
			// means UTC; otherwise the JVM default zone is used.
			if (stringDate.endsWith(SERVER_API_TIME_END)) {
				jsonDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			}
			date = jsonDateFormatter.parse(formattedDate);  
			return date;
		} catch (ParseException e) {
			// Parse failures give null instead of an exception.
			return null;
		}
		
    }

}
