/*
 * Holds one device's custom trip settings as 28 nullable Long values and moves them between this
 * object and the device through CONFIG_AI_CUSTOM_TRIP messages. Values reach the fields in three
 * ways: getDefaultInstance copies them from a per-country reference table, fetch overwrites them
 * from a device response, and callers can set them directly through the setters. apply sends
 * whatever is held at that moment, nulls included, back to the device in a single Change message.
 * Both device exchanges go through the IConfigurationTransportService passed in, stamp the message
 * with that service's device version, and turn a CommunicatorException into a
 * DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Passes its own type as the type argument of AbstractConfigurationGroup and fixes its group type
 * to AI_CUSTOM_TRIP in the constructor, so every instance reports that same group type.
 */
public class AiCustomTripGroup extends AbstractConfigurationGroup<AiCustomTripGroup> {

    /**
     * Written to only in the two catch blocks, when a fetch or apply exchange with the device
     * fails.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomTripGroup.class);

    public static final String DEFAULT_INSTANCE = "defaultInstance";

    /**
     * Each of these name constants holds the exact name of the matching field below, for example
     * MAX_DC_CURRENT_LEVEL_FINE is "maxDCCurrentLevelFine". The compiler does not check that text
     * against the field names, so when a field is renamed its constant must be changed by hand to
     * keep them in step.
     */
    public static final String MAX_DC_CURRENT_LEVEL_FINE = "maxDCCurrentLevelFine";
    public static final String MAX_DC_CURRENT_TIME_FINE = "maxDCCurrentTimeFine";
    public static final String MAX_DC_CURRENT_LEVEL_COARSE = "maxDCCurrentLevelCoarse";
    public static final String MAX_DC_CURRENT_TIME_COARSE = "maxDCCurrentTimeCoarse";

    public static final String MAX_TRIP_10_MINUTE_AVERAGE = "maxTrip10MinuteAverage";
    public static final String TRIP_10_MINUTE_AVERAGE_PERIOD = "trip10MinuteAveragePeriod";

    public static final String MAX_TRIP_VOLTAGE_LEVEL_1 = "maxTripVoltageLevel1";
    public static final String MAX_TRIP_VOLTAGE_PERIOD_1 = "maxTripVoltagePeriod1";

    public static final String MIN_TRIP_VOLTAGE_LEVEL_1 = "minTripVoltageLevel1";
    public static final String MIN_TRIP_VOLTAGE_PERIOD_1 = "minTripVoltagePeriod1";

    /**
     * Frequency settings come in three numbered sets of five names each: a max level and period, a
     * min level and period, and a method.
     */
    public static final String MAX_TRIP_FREQUENCY_LEVEL_1 = "maxTripFrequencyLevel1";
    public static final String MAX_TRIP_FREQUENCY_PERIOD_1 = "maxTripFrequencyPeriod1";
    public static final String MIN_TRIP_FREQUENCY_LEVEL_1 = "minTripFrequencyLevel1";
    public static final String MIN_TRIP_FREQUENCY_PERIOD_1 = "minTripFrequencyPeriod1";
    public static final String TRIP_FREQUENCY_METHOD_1 = "tripFrequencyMethod1";

    public static final String MAX_TRIP_FREQUENCY_LEVEL_2 = "maxTripFrequencyLevel2";
    public static final String MAX_TRIP_FREQUENCY_PERIOD_2 = "maxTripFrequencyPeriod2";
    public static final String MIN_TRIP_FREQUENCY_LEVEL_2 = "minTripFrequencyLevel2";
    public static final String MIN_TRIP_FREQUENCY_PERIOD_2 = "minTripFrequencyPeriod2";
    public static final String TRIP_FREQUENCY_METHOD_2 = "tripFrequencyMethod2";

    public static final String MAX_TRIP_FREQUENCY_LEVEL_3 = "maxTripFrequencyLevel3";
    public static final String MAX_TRIP_FREQUENCY_PERIOD_3 = "maxTripFrequencyPeriod3";
    public static final String MIN_TRIP_FREQUENCY_LEVEL_3 = "minTripFrequencyLevel3";
    public static final String MIN_TRIP_FREQUENCY_PERIOD_3 = "minTripFrequencyPeriod3";
    public static final String TRIP_FREQUENCY_METHOD_3 = "tripFrequencyMethod3";

    public static final String REMOTE_TRIPPING_ENABLED = "remoteTrippingEnabled";
    public static final String LOCAL_CONTROL_ENABLED = "localControlEnabled";

    public static final String TRIP_TIME_METHOD = "tripTimeMethod";

    /**
     * Both getFetchOrderNumber and getApplyOrderNumber return this value, so changing it moves the
     * group in both orderings at once.
     */
    private static final int ORDER = 3060;

    /**
     * Every setting is a boxed Long and can therefore be null. A group built with the plain
     * constructor has all 28 fields null until getDefaultInstance, fetch or a setter fills them.
     */
    private Long maxDCCurrentLevelFine;
    private Long maxDCCurrentTimeFine;
    private Long maxDCCurrentLevelCoarse;
    private Long maxDCCurrentTimeCoarse;

    private Long maxTrip10MinuteAverage;
    private Long trip10MinuteAveragePeriod;

    private Long maxTripVoltageLevel1;
    private Long maxTripVoltagePeriod1;

    private Long minTripVoltageLevel1;
    private Long minTripVoltagePeriod1;

    /**
     * This is the first of three frequency sets. Sets 2 and 3 repeat the same five fields and are
     * copied, fetched and sent in the same pattern.
     */
    private Long maxTripFrequencyLevel1;
    private Long maxTripFrequencyPeriod1;
    private Long minTripFrequencyLevel1;
    private Long minTripFrequencyPeriod1;
    private Long tripFrequencyMethod1;

    private Long maxTripFrequencyLevel2;
    private Long maxTripFrequencyPeriod2;
    private Long minTripFrequencyLevel2;
    private Long minTripFrequencyPeriod2;
    private Long tripFrequencyMethod2;

    private Long maxTripFrequencyLevel3;
    private Long maxTripFrequencyPeriod3;
    private Long minTripFrequencyLevel3;
    private Long minTripFrequencyPeriod3;
    private Long tripFrequencyMethod3;

    /**
     * These are kept as Long like every other setting. This class does no range check and no
     * boolean conversion, so whatever value arrives is stored and sent back unchanged.
     */
    private Long remoteTrippingEnabled;
    private Long localControlEnabled;
    private Long tripTimeMethod;

    /**
     * The constructor fixes the group type and leaves every setting null. The only paths in this
     * class that give the fields values are getDefaultInstance, fetch and the setters.
     */
    public AiCustomTripGroup() {
        super(EGroupType.AI_CUSTOM_TRIP);
    }

    /**
     * Builds a new group and fills all 28 settings from the reference values that
     * GridLimitsPriscillaRefValuesConstsMap returns for the given country, without contacting any
     * device. The copy goes field by field, so a newly added setting must be added here as well as
     * in fetch and apply. If it is missed here, that setting stays null in default groups.
     */
    public static AiCustomTripGroup getDefaultInstance(DeviceCountry country) {

        AiCustomTripGroup aiCustomTripGroup = new AiCustomTripGroup();

        // Every line below reads from this one lookup result. Which values a country receives is
        // decided entirely by that map, not by this class.
        GridLimitsPriscillaRefValues values = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);

        // The reference getters spell DC as Dc. Each value is passed straight to the matching
        // setter with no conversion, and a null is copied as null.
        aiCustomTripGroup.setMaxDCCurrentLevelFine(values.getMaxDcCurrentLevelFine());
        aiCustomTripGroup.setMaxDCCurrentTimeFine(values.getMaxDcCurrentTimeFine());
        aiCustomTripGroup.setMaxDCCurrentLevelCoarse(values.getMaxDcCurrentLevelCoarse());
        aiCustomTripGroup.setMaxDCCurrentTimeCoarse(values.getMaxDcCurrentTimeCoarse());
        aiCustomTripGroup.setMaxTrip10MinuteAverage(values.getMaxTrip10MinuteAverage());
        aiCustomTripGroup.setTrip10MinuteAveragePeriod(values.getTrip10MinuteAveragePeriod());
        aiCustomTripGroup.setMaxTripVoltageLevel1(values.getMaxTripVoltageLevel1());
        aiCustomTripGroup.setMaxTripVoltagePeriod1(values.getMaxTripVoltagePeriod1());
        aiCustomTripGroup.setMinTripVoltageLevel1(values.getMinTripVoltageLevel1());
        aiCustomTripGroup.setMinTripVoltagePeriod1(values.getMinTripVoltagePeriod1());
        aiCustomTripGroup.setMaxTripFrequencyLevel1(values.getMaxTripFrequencyLevel1());
        aiCustomTripGroup.setMaxTripFrequencyPeriod1(values.getMaxTripFrequencyPeriod1());
        aiCustomTripGroup.setMinTripFrequencyLevel1(values.getMinTripFrequencyLevel1());
        aiCustomTripGroup.setMinTripFrequencyPeriod1(values.getMinTripFrequencyPeriod1());
        aiCustomTripGroup.setTripFrequencyMethod1(values.getTripFrequencyMethod1());
        aiCustomTripGroup.setMaxTripFrequencyLevel2(values.getMaxTripFrequencyLevel2());
        aiCustomTripGroup.setMaxTripFrequencyPeriod2(values.getMaxTripFrequencyPeriod2());
        aiCustomTripGroup.setMinTripFrequencyLevel2(values.getMinTripFrequencyLevel2());
        aiCustomTripGroup.setMinTripFrequencyPeriod2(values.getMinTripFrequencyPeriod2());
        aiCustomTripGroup.setTripFrequencyMethod2(values.getTripFrequencyMethod2());
        aiCustomTripGroup.setMaxTripFrequencyLevel3(values.getMaxTripFrequencyLevel3());
        aiCustomTripGroup.setMaxTripFrequencyPeriod3(values.getMaxTripFrequencyPeriod3());
        aiCustomTripGroup.setMinTripFrequencyLevel3(values.getMinTripFrequencyLevel3());
        aiCustomTripGroup.setMinTripFrequencyPeriod3(values.getMinTripFrequencyPeriod3());
        aiCustomTripGroup.setTripFrequencyMethod3(values.getTripFrequencyMethod3());
        aiCustomTripGroup.setRemoteTrippingEnabled(values.getRemoteTrippingEnabled());
        aiCustomTripGroup.setLocalControlEnabled(values.getLocalControlEnabled());
        aiCustomTripGroup.setTripTimeMethod(values.getTripTimeMethod());

        return aiCustomTripGroup;
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    /**
     * This returns the same ORDER constant as getFetchOrderNumber.
     */
    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * Reads the device's current settings in one request/response exchange. It sends a Request
     * carrying the device version reported by transportService, then copies each of the 28 values
     * from the Response into the field of the same name.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {

            // The request carries only the device version. The response type is fixed by the
            // CONFIG_AI_CUSTOM_TRIP message family.
            CONFIG_AI_CUSTOM_TRIP.Response fetchMessage = transportService
                    .sendFetchMessage(new CONFIG_AI_CUSTOM_TRIP.Request(transportService.getDeviceVersion()));
            // A null response leaves every field as it was, and no error is raised. A group built
            // by getDefaultInstance keeps its country defaults, and a bare instance stays all
            // null.
            if (null != fetchMessage) {
                // The setters run in a different order from the field declarations. That does no
                // harm because each one writes a separate field. What matters is that each
                // response getter feeds the field with the matching name, for example
                // getMaxDcCurrentLevelCoarse into maxDCCurrentLevelCoarse.
                this.setTripTimeMethod(fetchMessage.getTripTimeMethod());
                this.setLocalControlEnabled(fetchMessage.getLocalControlEnabled());
                this.setMaxDCCurrentLevelCoarse(fetchMessage.getMaxDcCurrentLevelCoarse());
                this.setMaxDCCurrentLevelFine(fetchMessage.getMaxDcCurrentLevelFine());
                this.setMaxDCCurrentTimeCoarse(fetchMessage.getMaxDcCurrentTimeCoarse());
                this.setMaxDCCurrentTimeFine(fetchMessage.getMaxDcCurrentTimeFine());
                this.setMaxTrip10MinuteAverage(fetchMessage.getMaxTrip10MinuteAverage());
                this.setMaxTripFrequencyLevel1(fetchMessage.getMaxTripFrequencyLevel1());
                this.setMaxTripFrequencyLevel2(fetchMessage.getMaxTripFrequencyLevel2());
                this.setMaxTripFrequencyLevel3(fetchMessage.getMaxTripFrequencyLevel3());
                this.setMaxTripFrequencyPeriod1(fetchMessage.getMaxTripFrequencyPeriod1());
                this.setMaxTripFrequencyPeriod2(fetchMessage.getMaxTripFrequencyPeriod2());
                this.setMaxTripFrequencyPeriod3(fetchMessage.getMaxTripFrequencyPeriod3());
                this.setMaxTripVoltageLevel1(fetchMessage.getMaxTripVoltageLevel1());
                this.setMaxTripVoltagePeriod1(fetchMessage.getMaxTripVoltagePeriod1());
                this.setMinTripFrequencyLevel1(fetchMessage.getMinTripFrequencyLevel1());
                this.setMinTripFrequencyLevel2(fetchMessage.getMinTripFrequencyLevel2());
                this.setMinTripFrequencyLevel3(fetchMessage.getMinTripFrequencyLevel3());
                this.setMinTripFrequencyPeriod1(fetchMessage.getMinTripFrequencyPeriod1());
                this.setMinTripFrequencyPeriod2(fetchMessage.getMinTripFrequencyPeriod2());
                this.setMinTripFrequencyPeriod3(fetchMessage.getMinTripFrequencyPeriod3());
                this.setMinTripVoltageLevel1(fetchMessage.getMinTripVoltageLevel1());
                this.setMinTripVoltagePeriod1(fetchMessage.getMinTripVoltagePeriod1());
                this.setRemoteTrippingEnabled(fetchMessage.getRemoteTrippingEnabled());
                this.setTrip10MinuteAveragePeriod(fetchMessage.getTrip10MinuteAveragePeriod());
                this.setTripFrequencyMethod1(fetchMessage.getTripFrequencyMethod1());
                this.setTripFrequencyMethod2(fetchMessage.getTripFrequencyMethod2());
                this.setTripFrequencyMethod3(fetchMessage.getTripFrequencyMethod3());
            }
            return;
        } catch (CommunicatorException e) {
            // A communication failure is logged with the group type and rethrown as a
            // DeviceConfigurationException. The original CommunicatorException is kept as its
            // cause, so callers can still reach it.
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),
                    e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Sends all 28 current values to the device in one Change message. Nothing is read back
     * afterwards, so this object keeps its own values rather than being refreshed from the device.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            // The arguments are positional and almost all are Long, so the compiler cannot catch
            // two values swapped by mistake. The order must match the Change constructor. It
            // follows the field declaration order: device version, DC fine level and time, DC
            // coarse level and time, 10-minute average and period, voltage max then min, frequency
            // sets 1 to 3, remote tripping, local control, then trip time method. Fields that are
            // still null are handed to Change as null.
            transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_TRIP.Change(
                    transportService.getDeviceVersion(),
                    this.getMaxDCCurrentLevelFine(),
                    this.getMaxDCCurrentTimeFine(),
                    this.getMaxDCCurrentLevelCoarse(),
                    this.getMaxDCCurrentTimeCoarse(),
                    this.getMaxTrip10MinuteAverage(),
                    this.getTrip10MinuteAveragePeriod(),
                    this.getMaxTripVoltageLevel1(),
                    this.getMaxTripVoltagePeriod1(),
                    this.getMinTripVoltageLevel1(),
                    this.getMinTripVoltagePeriod1(),
                    this.getMaxTripFrequencyLevel1(),
                    this.getMaxTripFrequencyPeriod1(),
                    this.getMinTripFrequencyLevel1(),
                    this.getMinTripFrequencyPeriod1(),
                    this.getTripFrequencyMethod1(),
                    this.getMaxTripFrequencyLevel2(),
                    this.getMaxTripFrequencyPeriod2(),
                    this.getMinTripFrequencyLevel2(),
                    this.getMinTripFrequencyPeriod2(),
                    this.getTripFrequencyMethod2(),
                    this.getMaxTripFrequencyLevel3(),
                    this.getMaxTripFrequencyPeriod3(),
                    this.getMinTripFrequencyLevel3(),
                    this.getMinTripFrequencyPeriod3(),
                    this.getTripFrequencyMethod3(),
                    this.getRemoteTrippingEnabled(),
                    this.getLocalControlEnabled(),
                    this.getTripTimeMethod()));
            return;

        } catch (CommunicatorException e) {
            // Handled the same way as in fetch: the failure is logged with the group type and
            // wrapped in a DeviceConfigurationException that keeps the original exception as its
            // cause.
            LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(),
                    e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * The getters and setters below are plain field access with no validation, so null and any
     * long value are stored exactly as given. fetch and getDefaultInstance write the fields only
     * through the setters, and apply reads them only through the getters.
     */
    public Long getMaxDCCurrentLevelFine() {
        return this.maxDCCurrentLevelFine;
    }

    public void setMaxDCCurrentLevelFine(Long maxDCCurrentLevelFine) {
        this.maxDCCurrentLevelFine = maxDCCurrentLevelFine;
    }

    public Long getMaxDCCurrentTimeFine() {
        return this.maxDCCurrentTimeFine;
    }

    public void setMaxDCCurrentTimeFine(Long maxDCCurrentTimeFine) {
        this.maxDCCurrentTimeFine = maxDCCurrentTimeFine;
    }

    public Long getMaxDCCurrentLevelCoarse() {
        return this.maxDCCurrentLevelCoarse;
    }

    public void setMaxDCCurrentLevelCoarse(Long maxDCCurrentLevelCoarse) {
        this.maxDCCurrentLevelCoarse = maxDCCurrentLevelCoarse;
    }

    public Long getMaxDCCurrentTimeCoarse() {
        return this.maxDCCurrentTimeCoarse;
    }

    public void setMaxDCCurrentTimeCoarse(Long maxDCCurrentTimeCoarse) {
        this.maxDCCurrentTimeCoarse = maxDCCurrentTimeCoarse;
    }

    /**
     * apply passes this as the fifth setting value after the device version, right after the
     * coarse DC current time and before the averaging period.
     */
    public Long getMaxTrip10MinuteAverage() {
        return this.maxTrip10MinuteAverage;
    }

    public void setMaxTrip10MinuteAverage(Long maxTrip10MinuteAverage) {
        this.maxTrip10MinuteAverage = maxTrip10MinuteAverage;
    }

    public Long getTrip10MinuteAveragePeriod() {
        return this.trip10MinuteAveragePeriod;
    }

    public void setTrip10MinuteAveragePeriod(Long trip10MinuteAveragePeriod) {
        this.trip10MinuteAveragePeriod = trip10MinuteAveragePeriod;
    }

    /**
     * Voltage has only this one numbered set of max and min values, unlike frequency, which has
     * three sets.
     */
    public Long getMaxTripVoltageLevel1() {
        return this.maxTripVoltageLevel1;
    }

    public void setMaxTripVoltageLevel1(Long maxTripVoltageLevel1) {
        this.maxTripVoltageLevel1 = maxTripVoltageLevel1;
    }

    public Long getMaxTripVoltagePeriod1() {
        return this.maxTripVoltagePeriod1;
    }

    public void setMaxTripVoltagePeriod1(Long maxTripVoltagePeriod1) {
        this.maxTripVoltagePeriod1 = maxTripVoltagePeriod1;
    }

    public Long getMinTripVoltageLevel1() {
        return this.minTripVoltageLevel1;
    }

    public void setMinTripVoltageLevel1(Long minTripVoltageLevel1) {
        this.minTripVoltageLevel1 = minTripVoltageLevel1;
    }

    public Long getMinTripVoltagePeriod1() {
        return this.minTripVoltagePeriod1;
    }

    public void setMinTripVoltagePeriod1(Long minTripVoltagePeriod1) {
        this.minTripVoltagePeriod1 = minTripVoltagePeriod1;
    }

    /**
     * In apply, this set's five values go out in this order: max level, max period, min level, min
     * period, method. They take positions 11 to 15 after the device version.
     */
    public Long getMaxTripFrequencyLevel1() {
        return this.maxTripFrequencyLevel1;
    }

    public void setMaxTripFrequencyLevel1(Long maxTripFrequencyLevel1) {
        this.maxTripFrequencyLevel1 = maxTripFrequencyLevel1;
    }

    public Long getMaxTripFrequencyPeriod1() {
        return this.maxTripFrequencyPeriod1;
    }

    public void setMaxTripFrequencyPeriod1(Long maxTripFrequencyPeriod1) {
        this.maxTripFrequencyPeriod1 = maxTripFrequencyPeriod1;
    }

    public Long getMinTripFrequencyLevel1() {
        return this.minTripFrequencyLevel1;
    }

    public void setMinTripFrequencyLevel1(Long minTripFrequencyLevel1) {
        this.minTripFrequencyLevel1 = minTripFrequencyLevel1;
    }

    public Long getMinTripFrequencyPeriod1() {
        return this.minTripFrequencyPeriod1;
    }

    public void setMinTripFrequencyPeriod1(Long minTripFrequencyPeriod1) {
        this.minTripFrequencyPeriod1 = minTripFrequencyPeriod1;
    }

    public Long getTripFrequencyMethod1() {
        return this.tripFrequencyMethod1;
    }

    public void setTripFrequencyMethod1(Long tripFrequencyMethod1) {
        this.tripFrequencyMethod1 = tripFrequencyMethod1;
    }

    /**
     * Set 2 follows set 1 in the Change arguments, at positions 16 to 20 after the device version,
     * in the same five-value order.
     */
    public Long getMaxTripFrequencyLevel2() {
        return this.maxTripFrequencyLevel2;
    }

    public void setMaxTripFrequencyLevel2(Long maxTripFrequencyLevel2) {
        this.maxTripFrequencyLevel2 = maxTripFrequencyLevel2;
    }

    public Long getMaxTripFrequencyPeriod2() {
        return this.maxTripFrequencyPeriod2;
    }

    public void setMaxTripFrequencyPeriod2(Long maxTripFrequencyPeriod2) {
        this.maxTripFrequencyPeriod2 = maxTripFrequencyPeriod2;
    }

    public Long getMinTripFrequencyLevel2() {
        return this.minTripFrequencyLevel2;
    }

    public void setMinTripFrequencyLevel2(Long minTripFrequencyLevel2) {
        this.minTripFrequencyLevel2 = minTripFrequencyLevel2;
    }

    public Long getMinTripFrequencyPeriod2() {
        return this.minTripFrequencyPeriod2;
    }

    public void setMinTripFrequencyPeriod2(Long minTripFrequencyPeriod2) {
        this.minTripFrequencyPeriod2 = minTripFrequencyPeriod2;
    }

    public Long getTripFrequencyMethod2() {
        return this.tripFrequencyMethod2;
    }

    public void setTripFrequencyMethod2(Long tripFrequencyMethod2) {
        this.tripFrequencyMethod2 = tripFrequencyMethod2;
    }

    /**
     * Set 3 takes positions 21 to 25 in the Change arguments, directly before the remote tripping
     * and local control values.
     */
    public Long getMaxTripFrequencyLevel3() {
        return this.maxTripFrequencyLevel3;
    }

    public void setMaxTripFrequencyLevel3(Long maxTripFrequencyLevel3) {
        this.maxTripFrequencyLevel3 = maxTripFrequencyLevel3;
    }

    public Long getMaxTripFrequencyPeriod3() {
        return this.maxTripFrequencyPeriod3;
    }

    public void setMaxTripFrequencyPeriod3(Long maxTripFrequencyPeriod3) {
        this.maxTripFrequencyPeriod3 = maxTripFrequencyPeriod3;
    }

    public Long getMinTripFrequencyLevel3() {
        return this.minTripFrequencyLevel3;
    }

    public void setMinTripFrequencyLevel3(Long minTripFrequencyLevel3) {
        this.minTripFrequencyLevel3 = minTripFrequencyLevel3;
    }

    public Long getMinTripFrequencyPeriod3() {
        return this.minTripFrequencyPeriod3;
    }

    public void setMinTripFrequencyPeriod3(Long minTripFrequencyPeriod3) {
        this.minTripFrequencyPeriod3 = minTripFrequencyPeriod3;
    }

    public Long getTripFrequencyMethod3() {
        return this.tripFrequencyMethod3;
    }

    public void setTripFrequencyMethod3(Long tripFrequencyMethod3) {
        this.tripFrequencyMethod3 = tripFrequencyMethod3;
    }

    /**
     * In the Change arguments, remote tripping is position 26 and local control is position 27.
     * fetch copies them from the response far apart and in the opposite order, which only changes
     * when each field is written, not the result.
     */
    public Long getRemoteTrippingEnabled() {
        return this.remoteTrippingEnabled;
    }

    public void setRemoteTrippingEnabled(Long remoteTrippingEnabled) {
        this.remoteTrippingEnabled = remoteTrippingEnabled;
    }

    public Long getLocalControlEnabled() {
        return this.localControlEnabled;
    }

    public void setLocalControlEnabled(Long localControlEnabled) {
        this.localControlEnabled = localControlEnabled;
    }

    /**
     * This is the last value passed to Change, at position 28, yet it is the first value fetch
     * copies out of the response.
     */
    public Long getTripTimeMethod() {
        return this.tripTimeMethod;
    }

    /**
     * As with every setter here, nothing ties this value to the three frequency methods or checks
     * it against them. Each setting is stored and sent independently.
     */
    public void setTripTimeMethod(Long tripTimeMethod) {
        this.tripTimeMethod = tripTimeMethod;
    }

}
