/*
 * Sets the device clock to the host computer's current local date and time by sending a
 * CONFIG_DATE_TIME Change whenever the group is applied. fetch sends nothing, and apply ignores
 * the stored year-to-second fields, which only getDefaultInstance and the setters ever write. The
 * group uses order number 2080 for both passes, after the two alarm groups.
 */
package com.galneto.powerrouter.core.device.configuration.group.powerrouter;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_DATE_TIME;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Calendar;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateTimeGroup extends AbstractConfigurationGroup<DateTimeGroup>
{
    /** The default year value.*/
    public static final long DEFAULT_YEAR = 2008L;
    /** The default month value.*/
    public static final long DEFAULT_MONTH = 1L;
    /** The default day value.*/
    public static final long DEFAULT_DAY = 1L;
    /** The default hour value.*/
    public static final long DEFAULT_HOUR = 0L;
    /** The default minute value.*/
    public static final long DEFAULT_MINUTE = 0L;
    /** The default second value.*/
    public static final long DEFAULT_SECOND = 0L;

    /**
     * The order of fetching or applying this group, relative to other groups.
     * If group has other groups with the same order number, it is undefined which will be processed first.
     */
    private static final int ORDER = 2080;

    /**
     * Unlike the alarm groups, this logger is named after this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DateTimeGroup.class);

    /**
     * Calendar-style fields, boxed and null until set; nothing in this class reads them when
     * talking to the device.
     */
    private Long year;
    private Long month;
    private Long day;
    private Long hour;
    private Long minute;
    private Long second;

    /**
     * Fills the fields with 2008-01-01 00:00:00, using a month numbered from 1, on a new object
     * each call.
     */
    public static DateTimeGroup getDefaultInstance()
    {
        DateTimeGroup defaultInstance = new DateTimeGroup();
        defaultInstance.setYear(DEFAULT_YEAR);
        defaultInstance.setMonth(DEFAULT_MONTH);
        defaultInstance.setDay(DEFAULT_DAY);
        defaultInstance.setHour(DEFAULT_HOUR);
        defaultInstance.setMinute(DEFAULT_MINUTE);
        defaultInstance.setSecond(DEFAULT_SECOND);
        return defaultInstance;
    }

    public DateTimeGroup()
    {
        super(EGroupType.DATE_TIME);
    }

    @Override
    public int getFetchOrderNumber()
    {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber()
    {
        return ORDER;
    }

    /**
     * No message is sent and no field changes, so a fetch always succeeds and leaves earlier
     * values in place.
     */
    @Override
    public void fetch(final Collection<AbstractConfigurationGroup<?>> fetchingGroups,
        final IConfigurationTransportService transportService)
        throws DeviceConfigurationException
    {
        // the date and time are not read back from the device
    }

    @Override
    public void apply(final Collection<AbstractConfigurationGroup<?>> applyingGroups, final IConfigurationTransportService transportService)
        throws DeviceConfigurationException
    {
        // A single Calendar snapshot, in the JVM's default time zone, feeds all six values, so
        // they describe one instant; separate clock reads could straddle a minute boundary, for
        // example 10:59:59 then 11:00:00.
        final Calendar currentTime = Calendar.getInstance();
        final long day = currentTime.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so adding 1 turns March, stored as 2, into 3, matching the
        // 1-based DEFAULT_MONTH.
        final long month = (currentTime.get(Calendar.MONTH) + 1);
        final long year = currentTime.get(Calendar.YEAR);

        // HOUR_OF_DAY gives 0 to 23, so 3 p.m. is sent as 15 rather than the 3 that Calendar.HOUR
        // would return.
        final long hour = currentTime.get(Calendar.HOUR_OF_DAY);
        final long minute = currentTime.get(Calendar.MINUTE);
        final long second = currentTime.get(Calendar.SECOND);

        // There is no isEmpty or isValidToApply check here, so each apply call sends the current
        // time, regardless of field contents.
        try
        {
            // synchronize date and time to current pc time
            transportService.sendApplyMessage(
                new CONFIG_DATE_TIME.Change(transportService.getDeviceVersion(),
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second));
        }
        catch (CommunicatorException e)
        {
            // Only the group type fills the placeholder; the cause is kept inside the thrown
            // DeviceConfigurationException.
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * These accessors only store and return values, with no range check.
     */
    public Long getDay()
    {
        return day;
    }

    public void setDay(Long day)
    {
        this.day = day;
    }

    public Long getMonth()
    {
        return month;
    }

    public void setMonth(Long month)
    {
        this.month = month;
    }

    public Long getYear()
    {
        return year;
    }

    public void setYear(Long year)
    {
        this.year = year;
    }

    public Long getHour()
    {
        return hour;
    }

    public void setHour(Long hour)
    {
        this.hour = hour;
    }

    public Long getMinute()
    {
        return minute;
    }

    public void setMinute(Long minute)
    {
        this.minute = minute;
    }

    public Long getSecond()
    {
        return second;
    }

    public void setSecond(Long second)
    {
        this.second = second;
    }
}
