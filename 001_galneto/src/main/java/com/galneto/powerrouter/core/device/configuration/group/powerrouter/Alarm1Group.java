/*
 * Keeps the twelve numeric settings of the device's first alarm slot and moves them between the
 * device and this object with CONFIG_ALARM messages. fetch sends a Request for slot 1 and copies
 * every field of the reply into the matching setter. apply packs the current field values into a
 * Change message, in the same order, and sends it. Both calls go through the supplied
 * IConfigurationTransportService, which also supplies the device version stamped on each message.
 * A communication failure is logged and rethrown as DeviceConfigurationException, and
 * getDefaultInstance builds a slot-1 group with every other setting at zero.
 */
package com.galneto.powerrouter.core.device.configuration.group.powerrouter;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_ALARM;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The generic argument is the class itself, the same pattern DateTimeGroup and Alarm2Group follow.
 */
public class Alarm1Group extends AbstractConfigurationGroup<Alarm1Group>
{
    /**
     * A Constant with alarm 1.
     */
    public static final Long ALARM1_NUMBER = 1L;

    /**
     * Default value for Alarm1Group alarm ID.
     */
    public static final Long DEFAULT_ALARM1_ID = 0L;

    /**
     * Default value for Alarm1Group active falling limit.
     */
    public static final Long DEFAULT_ACTIVATE_FALLING_LIMIT = 0L;

    /**
     * Default value for Alarm1Group active rising limit.
     */
    public static final Long DEFAULT_ACTIVATE_RISING_LIMIT = 0L;

    /**
     * Default value for Alarm1Group inactive falling limit.
     */
    public static final Long DEFAULT_DEACTIVATE_FALLING_LIMIT = 0L;

    /**
     * Default value for Alarm1Group inactive rising limit.
     */
    public static final Long DEFAULT_DEACTIVATE_RISING_LIMIT = 0L;

    /**
     * Default value for Alarm1Group activate delay.
     */
    public static final Long DEFAULT_ACTIVATE_DELAY = 0L;

    /**
     * Default value for Alarm1Group maximum active time.
     */
    public static final Long DEFAULT_MAXIMUM_ACTIVE_TIME = 0L;

    /**
     * Default value for Alarm1Group minimum active time.
     */
    public static final Long DEFAULT_MINIMUM_ACTIVE_TIME = 0L;

    /**
     * Default value for Alarm1Group deactivate delay.
     */
    public static final Long DEFAULT_DEACTIVATE_DELAY = 0L;

    /**
     * Default value for Alarm1Group maximum inactive time.
     */
    public static final Long DEFAULT_MAXIMUM_INACTIVE_TIME = 0L;

    /**
     * Default value for Alarm1Group minimum inactive time.
     */
    public static final Long DEFAULT_MINIMUM_INACTIVE_TIME = 0L;

    /**
     * The order of fetching or applying this group, relative to other groups.
     * If group has other groups with the same order number, it is undefined which will be processed first.
     */
    private static final int ORDER = 2020;

    private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);

    /**
     * Slot number, boxed like every field here, so it stays null until a constructor, a setter or
     * a successful fetch fills it.
     */
    private Long alarmNumber;
    /**
     * Each field maps one-to-one onto a value of the same name in CONFIG_ALARM.Response and
     * CONFIG_ALARM.Change; fetch and apply use these twelve in a fixed order.
     */
    private Long alarmId;
    private Long activateFallingLimit;
    private Long activateRisingLimit;
    private Long activateDelay;
    private Long maximumActiveTime;
    private Long minimumActiveTime;
    private Long deactivateFallingLimit;
    private Long deactivateRisingLimit;
    private Long deactivateDelay;
    private Long maximumInactiveTime;
    private Long minimumInactiveTime;

    /**
     * Leaves all twelve fields null; callers fill them through setters or fetch, or use
     * getDefaultInstance to get a fully populated object instead.
     */
    public Alarm1Group()
    {
        super(EGroupType.ALARM1);
    }

    /**
     * Create full constructor in order to pass all parameters
     * at instantiation time.
     */
    public Alarm1Group(final Long alarmNumber,
        final Long alarmId,
        final Long activateFallingLimit,
        final Long activateRisingLimit,
        final Long activeDelay,
        final Long maximumActiveTime,
        final Long minimumActiveTime,
        final Long deactivateFallingLimit,
        final Long deactivateRisingLimit,
        final Long deactivateDelay,
        final Long maximumInactiveTime,
        final Long minimumInactiveTime)
    {
        // Each argument is stored as given, nulls included, with no range or consistency check
        // between the rising and falling limits.
        super(EGroupType.ALARM1);
        this.alarmNumber = alarmNumber;
        this.alarmId = alarmId;
        this.activateFallingLimit = activateFallingLimit;
        this.activateRisingLimit = activateRisingLimit;
        // The parameter is named activeDelay, but it is stored in activateDelay, so positional
        // callers must pass it fifth.
        this.activateDelay = activeDelay;
        this.maximumActiveTime = maximumActiveTime;
        this.minimumActiveTime = minimumActiveTime;
        this.deactivateFallingLimit = deactivateFallingLimit;
        this.deactivateRisingLimit = deactivateRisingLimit;
        this.deactivateDelay = deactivateDelay;
        this.maximumInactiveTime = maximumInactiveTime;
        this.minimumInactiveTime = minimumInactiveTime;
    }

    /**
     * Each call creates a new object, so changing one default instance never alters another; the
     * result has alarm number 1 and 0L in the other eleven fields.
     */
    public static Alarm1Group getDefaultInstance()
    {
        final Alarm1Group defaultInstance = new Alarm1Group();
        defaultInstance.setAlarmNumber(ALARM1_NUMBER);
        defaultInstance.setAlarmId(DEFAULT_ALARM1_ID);
        defaultInstance.setActivateFallingLimit(DEFAULT_ACTIVATE_FALLING_LIMIT);
        defaultInstance.setActivateRisingLimit(DEFAULT_ACTIVATE_RISING_LIMIT);
        defaultInstance.setActivateDelay(DEFAULT_ACTIVATE_DELAY);
        defaultInstance.setMaximumActiveTime(DEFAULT_MAXIMUM_ACTIVE_TIME);
        defaultInstance.setMinimumActiveTime(DEFAULT_MINIMUM_ACTIVE_TIME);
        defaultInstance.setDeactivateFallingLimit(DEFAULT_DEACTIVATE_FALLING_LIMIT);
        defaultInstance.setDeactivateRisingLimit(DEFAULT_DEACTIVATE_RISING_LIMIT);
        defaultInstance.setDeactivateDelay(DEFAULT_DEACTIVATE_DELAY);
        defaultInstance.setMaximumInactiveTime(DEFAULT_MAXIMUM_INACTIVE_TIME);
        defaultInstance.setMinimumInactiveTime(DEFAULT_MINIMUM_INACTIVE_TIME);
        return defaultInstance;
    }

    /**
     * Returns the same value as getApplyOrderNumber, so this group takes position 2020 in both
     * passes, just ahead of Alarm2Group at 2030.
     */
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
     * fetchingGroups is not read here; the group talks to the device only through
     * transportService.
     */
    @Override
    public void fetch(final Collection<AbstractConfigurationGroup<?>> fetchingGroups,
                      final IConfigurationTransportService transportService)
            throws DeviceConfigurationException
    {
        try
        {
            // The request always names slot ALARM1_NUMBER, whatever value alarmNumber holds at the
            // time, so a changed alarmNumber does not redirect the fetch.
            final CONFIG_ALARM.Response response =
                transportService.sendFetchMessage(
                    new CONFIG_ALARM.Request(transportService.getDeviceVersion(),
                        Alarm1Group.ALARM1_NUMBER
                    ));

            // A null reply is not treated as an error: the method returns normally and every field
            // keeps its previous value, which may still be null.
            if (null != response)
            {
                // The slot number echoed by the device replaces the local field, so after a fetch
                // alarmNumber reflects the reply rather than the constant used in the request.
                setAlarmNumber(response.getAlarmNumber());
                setAlarmId(response.getAlarmId());
                setActivateFallingLimit(response.getActivateFallingLimit());
                setActivateRisingLimit(response.getActivateRisingLimit());
                setActivateDelay(response.getActivateDelay());
                setMaximumActiveTime(response.getMaximumActiveTime());
                setMinimumActiveTime(response.getMinimumActiveTime());
                setDeactivateFallingLimit(response.getDeactivateFallingLimit());
                setDeactivateRisingLimit(response.getDeactivateRisingLimit());
                setDeactivateDelay(response.getDeactivateDelay());
                setMaximumInactiveTime(response.getMaximumInactiveTime());
                setMinimumInactiveTime(response.getMinimumInactiveTime());
            }
        }
        catch (CommunicatorException e)
        {
            // Only the group type fills the placeholder; the original exception is kept as the
            // cause of the thrown DeviceConfigurationException.
            LOGGER.error("Failed to fetch group {}, communication error occurred",
                getGroupType(), e.getMessage());
            throw new DeviceConfigurationException(
                "Communication with a device failed", e);
        }
    }

    /**
     * applyingGroups is not read; the whole message is built from this object's own fields.
     */
    @Override
    public void apply(final Collection<AbstractConfigurationGroup<?>> applyingGroups,
                      final IConfigurationTransportService transportService)
            throws DeviceConfigurationException
    {
        // An empty group, as judged by the inherited isEmpty, is skipped with an info log and no
        // exception, so callers cannot tell a skip from a send by the return.
        if (isEmpty())
        {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }
        // The validity check runs before any message is built, so an invalid group throws without
        // contacting the device.
        if (!isValidToApply())
        {
            LOGGER.error("Failed to apply group {}, group not in valid state",
                getGroupType());
            throw new DeviceConfigurationException(
                "Cannot apply group because it is not in a valid state");
        }
        try
        {
            // The arguments follow the Change constructor's parameter order, alarm number first
            // and minimum inactive time last; swapping two Long values would still compile but
            // send wrong settings. Values go out as stored, with no conversion here.
            transportService.sendApplyMessage(
                new CONFIG_ALARM.Change(transportService.getDeviceVersion(),
                    getAlarmNumber(),
                    getAlarmId(),
                    getActivateFallingLimit(),
                    getActivateRisingLimit(),
                    getActivateDelay(),
                    getMaximumActiveTime(),
                    getMinimumActiveTime(),
                    getDeactivateFallingLimit(),
                    getDeactivateRisingLimit(),
                    getDeactivateDelay(),
                    getMaximumInactiveTime(),
                    getMinimumInactiveTime()
                ));
        }
        catch (CommunicatorException e)
        {
            // The same wrapping as in fetch, so callers handle a single exception type for both
            // directions.
            LOGGER.error("Failed to apply group {}, communication error occurred",
                getGroupType(), e.getMessage());
            throw new DeviceConfigurationException(
                "Communication with a device failed", e);
        }
    }

    /**
     * These accessors read and write fields directly, with no validation; null is accepted and
     * simply travels on to apply.
     */
    public Long getAlarmNumber()
    {
        return alarmNumber;
    }

    public void setAlarmNumber(final Long alarmNumber)
    {
        this.alarmNumber = alarmNumber;
    }

    public Long getAlarmId()
    {
        return alarmId;
    }

    public void setAlarmId(final Long alarmId)
    {
        this.alarmId = alarmId;
    }

    public Long getActivateFallingLimit()
    {
        return activateFallingLimit;
    }

    public void setActivateFallingLimit(final Long activateFallingLimit)
    {
        this.activateFallingLimit = activateFallingLimit;
    }

    public Long getActivateRisingLimit()
    {
        return activateRisingLimit;
    }

    public void setActivateRisingLimit(final Long activateRisingLimit)
    {
        this.activateRisingLimit = activateRisingLimit;
    }

    public Long getActivateDelay()
    {
        return activateDelay;
    }

    public void setActivateDelay(final Long activateDelay)
    {
        this.activateDelay = activateDelay;
    }

    public Long getMaximumActiveTime()
    {
        return maximumActiveTime;
    }

    public void setMaximumActiveTime(final Long maximumActiveTime)
    {
        this.maximumActiveTime = maximumActiveTime;
    }

    public Long getMinimumActiveTime()
    {
        return minimumActiveTime;
    }

    public void setMinimumActiveTime(final Long minimumActiveTime)
    {
        this.minimumActiveTime = minimumActiveTime;
    }

    public Long getDeactivateFallingLimit()
    {
        return deactivateFallingLimit;
    }

    public void setDeactivateFallingLimit(final Long deactivateFallingLimit)
    {
        this.deactivateFallingLimit = deactivateFallingLimit;
    }

    public Long getDeactivateRisingLimit()
    {
        return deactivateRisingLimit;
    }

    public void setDeactivateRisingLimit(final Long deactivateRisingLimit)
    {
        this.deactivateRisingLimit = deactivateRisingLimit;
    }

    public Long getDeactivateDelay()
    {
        return deactivateDelay;
    }

    public void setDeactivateDelay(final Long deactivateDelay)
    {
        this.deactivateDelay = deactivateDelay;
    }

    public Long getMaximumInactiveTime()
    {
        return maximumInactiveTime;
    }

    public void setMaximumInactiveTime(final Long maximumInactiveTime)
    {
        this.maximumInactiveTime = maximumInactiveTime;
    }

    public Long getMinimumInactiveTime()
    {
        return minimumInactiveTime;
    }

    public void setMinimumInactiveTime(final Long minimumInactiveTime)
    {
        this.minimumInactiveTime = minimumInactiveTime;
    }
}
