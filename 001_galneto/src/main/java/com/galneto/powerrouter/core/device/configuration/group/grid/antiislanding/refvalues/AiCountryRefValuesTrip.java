package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Read-only view of the anti-islanding trip reference values a device holds for one country. Every
 * value is a boxed Long that stays null until a fetch receives a non-null response, so callers
 * must check for null before unboxing. Values are stored exactly as the device message returns
 * them, with no scaling or range check here.
 */
public class AiCountryRefValuesTrip extends AbstractConfigurationGroup<AiCountryRefValuesTrip> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AiCountryRefValuesTrip.class);

    /**
     * The trip, trip DC current and trip limit set groups all return 3560 for both fetch and
     * apply, so this number alone does not order them against each other.
     */
    private static final int ORDER = 3560;

    /**
     * Final, but read on every fetch rather than at construction, so it must be non-null by the
     * time fetch runs. A null country raises a NullPointerException, which the communication catch
     * below does not wrap.
     */
    private final DeviceCountry country;

    /**
     * DC current limits come as a fine and a coarse pair, each a level with a time.
     * AiCountryRefValuesTripDcCurrent carries the same four values from its own message.
     */
    private Long maxDcCurrentLevelFine;
    private Long maxDcCurrentTimeFine;
    private Long maxDcCurrentLevelCoarse;
    private Long maxDcCurrentTimeCoarse;

    private Long maxTrip10MinuteAverage;
    private Long trip10MinuteAveragePeriod;

    private Long maxTripVoltageLevel1;
    private Long maxTripVoltagePeriod1;
    private Long minTripVoltageLevel1;
    private Long minTripVoltagePeriod1;

    /**
     * The three frequency sets, numbered 1 to 3, share one layout: a maximum and a minimum level,
     * each with its own period, plus a method value. Each field is filled from the response getter
     * with the same number, so renumbering a set here must keep the numbers matched on both sides.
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
     * These two flags and tripTimeMethod are kept as the raw Long from the response. Nothing here
     * maps them to Boolean or to an enum.
     */
    private Long remoteTrippingEnabled;
    private Long localControlEnabled;
    private Long tripTimeMethod;

    /**
     * <p>
     * Constructor for AiCountryRefValuesTrip.
     * </p>
     *
     * @param country
     *            a {@link DeviceCountry} object.
     */
    public AiCountryRefValuesTrip(final DeviceCountry country) {
        // The group type tags this instance for the configuration framework, while fetch picks its
        // message class on its own, so changing one means checking the other.
        super(EGroupType.AI_COUNTRY_REFVALUES_TRIP);
        this.country = country;
    }

    /** {@inheritDoc} */
    @Override
    public int getFetchOrderNumber() {
        // Fetch and apply share the same order number; see ORDER.
        return ORDER;
    }

    /** {@inheritDoc} */
    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /** {@inheritDoc} */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // Sends one request for this country and copies every response field into this group. Only
        // CommunicatorException is caught and turned into DeviceConfigurationException. Runtime
        // exceptions, for example from a null country or a null transport service, pass through
        // unchanged.
        try {
            // The device version and the country code are read anew on each call, so a changed
            // country or device version takes effect at the next fetch without building a new
            // group. The country code is converted with Long.valueOf because the request takes it
            // as a Long.
            CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response response = transportService
                    .sendFetchMessage(new CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request(transportService.getDeviceVersion(),
                            Long.valueOf(country.getCountryCode())));

            // A null response is not treated as an error. No exception is raised and every field
            // keeps its earlier value: null if no fetch has succeeded yet, otherwise the values of
            // the last successful fetch.
            if (null != response) {
                // Each value is copied as returned, including null, so a value missing from a
                // non-null response clears the stored one. The copy goes through the public
                // setters rather than direct field writes, so a subclass that overrides a setter
                // also changes what fetch stores.
                this.setMaxDcCurrentLevelFine(response.getMaxDcCurrentLevelFine());
                this.setMaxDcCurrentTimeFine(response.getMaxDcCurrentTimeFine());
                this.setMaxDcCurrentLevelCoarse(response.getMaxDcCurrentLevelCoarse());
                this.setMaxDcCurrentTimeCoarse(response.getMaxDcCurrentTimeCoarse());

                this.setMaxTrip10MinuteAverage(response.getMaxTrip10MinuteAverage());
                this.setTrip10MinuteAveragePeriod(response.getTrip10MinuteAveragePeriod());

                this.setMaxTripVoltageLevel1(response.getMaxTripVoltageLevel1());
                this.setMaxTripVoltagePeriod1(response.getMaxTripVoltagePeriod1());
                this.setMinTripVoltageLevel1(response.getMinTripVoltageLevel1());
                this.setMinTripVoltagePeriod1(response.getMinTripVoltagePeriod1());

                this.setMaxTripFrequencyLevel1(response.getMaxTripFrequencyLevel1());
                this.setMaxTripFrequencyPeriod1(response.getMaxTripFrequencyPeriod1());
                this.setMinTripFrequencyLevel1(response.getMinTripFrequencyLevel1());
                this.setMinTripFrequencyPeriod1(response.getMinTripFrequencyPeriod1());
                this.setTripFrequencyMethod1(response.getTripFrequencyMethod1());

                this.setMaxTripFrequencyLevel2(response.getMaxTripFrequencyLevel2());
                this.setMaxTripFrequencyPeriod2(response.getMaxTripFrequencyPeriod2());
                this.setMinTripFrequencyLevel2(response.getMinTripFrequencyLevel2());
                this.setMinTripFrequencyPeriod2(response.getMinTripFrequencyPeriod2());
                this.setTripFrequencyMethod2(response.getTripFrequencyMethod2());

                this.setMaxTripFrequencyLevel3(response.getMaxTripFrequencyLevel3());
                this.setMaxTripFrequencyPeriod3(response.getMaxTripFrequencyPeriod3());
                this.setMinTripFrequencyLevel3(response.getMinTripFrequencyLevel3());
                this.setMinTripFrequencyPeriod3(response.getMinTripFrequencyPeriod3());
                this.setTripFrequencyMethod3(response.getTripFrequencyMethod3());

                this.setRemoteTrippingEnabled(response.getRemoteTrippingEnabled());
                this.setLocalControlEnabled(response.getLocalControlEnabled());
                this.setTripTimeMethod(response.getTripTimeMethod());
            }
        } catch (CommunicatorException ce) {
            // The group type in the message identifies which group failed. The thrown exception
            // keeps the original as its cause, so the full stack trace stays available to the
            // caller.
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),
                    ce.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", ce);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
    }

    /**
     * <p>
     * Getter for the field <code>maxDcCurrentLevelFine</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxDcCurrentLevelFine() {
        // Returns null until a fetch has stored a value; the same holds for every getter in this
        // class.
        return maxDcCurrentLevelFine;
    }

    /**
     * <p>
     * Setter for the field <code>maxDcCurrentLevelFine</code>.
     * </p>
     *
     * @param maxDcCurrentLevelFine
     *            a {@link Long} object.
     */
    public void setMaxDcCurrentLevelFine(Long maxDcCurrentLevelFine) {
        this.maxDcCurrentLevelFine = maxDcCurrentLevelFine;
    }

    /**
     * <p>
     * Getter for the field <code>maxDcCurrentTimeFine</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxDcCurrentTimeFine() {
        return maxDcCurrentTimeFine;
    }

    /**
     * <p>
     * Setter for the field <code>maxDcCurrentTimeFine</code>.
     * </p>
     *
     * @param maxDcCurrentTimeFine
     *            a {@link Long} object.
     */
    public void setMaxDcCurrentTimeFine(Long maxDcCurrentTimeFine) {
        this.maxDcCurrentTimeFine = maxDcCurrentTimeFine;
    }

    /**
     * <p>
     * Getter for the field <code>maxDcCurrentLevelCoarse</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxDcCurrentLevelCoarse() {
        return maxDcCurrentLevelCoarse;
    }

    /**
     * <p>
     * Setter for the field <code>maxDcCurrentLevelCoarse</code>.
     * </p>
     *
     * @param maxDcCurrentLevelCoarse
     *            a {@link Long} object.
     */
    public void setMaxDcCurrentLevelCoarse(Long maxDcCurrentLevelCoarse) {
        this.maxDcCurrentLevelCoarse = maxDcCurrentLevelCoarse;
    }

    /**
     * <p>
     * Getter for the field <code>maxDcCurrentTimeCoarse</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxDcCurrentTimeCoarse() {
        return maxDcCurrentTimeCoarse;
    }

    /**
     * <p>
     * Setter for the field <code>maxDcCurrentTimeCoarse</code>.
     * </p>
     *
     * @param maxDcCurrentTimeCoarse
     *            a {@link Long} object.
     */
    public void setMaxDcCurrentTimeCoarse(Long maxDcCurrentTimeCoarse) {
        this.maxDcCurrentTimeCoarse = maxDcCurrentTimeCoarse;
    }

    /**
     * <p>
     * Getter for the field <code>maxTrip10MinuteAverage</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTrip10MinuteAverage() {
        return maxTrip10MinuteAverage;
    }

    /**
     * <p>
     * Setter for the field <code>maxTrip10MinuteAverage</code>.
     * </p>
     *
     * @param maxTrip10MinuteAverage
     *            a {@link Long} object.
     */
    public void setMaxTrip10MinuteAverage(Long maxTrip10MinuteAverage) {
        this.maxTrip10MinuteAverage = maxTrip10MinuteAverage;
    }

    /**
     * <p>
     * Getter for the field <code>trip10MinuteAveragePeriod</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getTrip10MinuteAveragePeriod() {
        return trip10MinuteAveragePeriod;
    }

    /**
     * <p>
     * Setter for the field <code>trip10MinuteAveragePeriod</code>.
     * </p>
     *
     * @param trip10MinuteAveragePeriod
     *            a {@link Long} object.
     */
    public void setTrip10MinuteAveragePeriod(Long trip10MinuteAveragePeriod) {
        this.trip10MinuteAveragePeriod = trip10MinuteAveragePeriod;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripVoltageLevel1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripVoltageLevel1() {
        return maxTripVoltageLevel1;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripVoltageLevel1</code>.
     * </p>
     *
     * @param maxTripVoltageLevel1
     *            a {@link Long} object.
     */
    public void setMaxTripVoltageLevel1(Long maxTripVoltageLevel1) {
        this.maxTripVoltageLevel1 = maxTripVoltageLevel1;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripVoltagePeriod1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripVoltagePeriod1() {
        return maxTripVoltagePeriod1;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripVoltagePeriod1</code>.
     * </p>
     *
     * @param maxTripVoltagePeriod1
     *            a {@link Long} object.
     */
    public void setMaxTripVoltagePeriod1(Long maxTripVoltagePeriod1) {
        this.maxTripVoltagePeriod1 = maxTripVoltagePeriod1;
    }

    /**
     * <p>
     * Getter for the field <code>minTripVoltageLevel1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripVoltageLevel1() {
        return minTripVoltageLevel1;
    }

    /**
     * <p>
     * Setter for the field <code>minTripVoltageLevel1</code>.
     * </p>
     *
     * @param minTripVoltageLevel1
     *            a {@link Long} object.
     */
    public void setMinTripVoltageLevel1(Long minTripVoltageLevel1) {
        this.minTripVoltageLevel1 = minTripVoltageLevel1;
    }

    /**
     * <p>
     * Getter for the field <code>minTripVoltagePeriod1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripVoltagePeriod1() {
        return minTripVoltagePeriod1;
    }

    /**
     * <p>
     * Setter for the field <code>minTripVoltagePeriod1</code>.
     * </p>
     *
     * @param minTripVoltagePeriod1
     *            a {@link Long} object.
     */
    public void setMinTripVoltagePeriod1(Long minTripVoltagePeriod1) {
        this.minTripVoltagePeriod1 = minTripVoltagePeriod1;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripFrequencyLevel1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripFrequencyLevel1() {
        return maxTripFrequencyLevel1;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripFrequencyLevel1</code>.
     * </p>
     *
     * @param maxTripFrequencyLevel1
     *            a {@link Long} object.
     */
    public void setMaxTripFrequencyLevel1(Long maxTripFrequencyLevel1) {
        this.maxTripFrequencyLevel1 = maxTripFrequencyLevel1;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripFrequencyPeriod1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripFrequencyPeriod1() {
        return maxTripFrequencyPeriod1;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripFrequencyPeriod1</code>.
     * </p>
     *
     * @param maxTripFrequencyPeriod1
     *            a {@link Long} object.
     */
    public void setMaxTripFrequencyPeriod1(Long maxTripFrequencyPeriod1) {
        this.maxTripFrequencyPeriod1 = maxTripFrequencyPeriod1;
    }

    /**
     * <p>
     * Getter for the field <code>minTripFrequencyLevel1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripFrequencyLevel1() {
        return minTripFrequencyLevel1;
    }

    /**
     * <p>
     * Setter for the field <code>minTripFrequencyLevel1</code>.
     * </p>
     *
     * @param minTripFrequencyLevel1
     *            a {@link Long} object.
     */
    public void setMinTripFrequencyLevel1(Long minTripFrequencyLevel1) {
        this.minTripFrequencyLevel1 = minTripFrequencyLevel1;
    }

    /**
     * <p>
     * Getter for the field <code>minTripFrequencyPeriod1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripFrequencyPeriod1() {
        return minTripFrequencyPeriod1;
    }

    /**
     * <p>
     * Setter for the field <code>minTripFrequencyPeriod1</code>.
     * </p>
     *
     * @param minTripFrequencyPeriod1
     *            a {@link Long} object.
     */
    public void setMinTripFrequencyPeriod1(Long minTripFrequencyPeriod1) {
        this.minTripFrequencyPeriod1 = minTripFrequencyPeriod1;
    }

    /**
     * <p>
     * Getter for the field <code>tripFrequencyMethod1</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getTripFrequencyMethod1() {
        return tripFrequencyMethod1;
    }

    /**
     * <p>
     * Setter for the field <code>tripFrequencyMethod1</code>.
     * </p>
     *
     * @param tripFrequencyMethod1
     *            a {@link Long} object.
     */
    public void setTripFrequencyMethod1(Long tripFrequencyMethod1) {
        this.tripFrequencyMethod1 = tripFrequencyMethod1;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripFrequencyLevel2</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripFrequencyLevel2() {
        return maxTripFrequencyLevel2;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripFrequencyLevel2</code>.
     * </p>
     *
     * @param maxTripFrequencyLevel2
     *            a {@link Long} object.
     */
    public void setMaxTripFrequencyLevel2(Long maxTripFrequencyLevel2) {
        this.maxTripFrequencyLevel2 = maxTripFrequencyLevel2;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripFrequencyPeriod2</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripFrequencyPeriod2() {
        return maxTripFrequencyPeriod2;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripFrequencyPeriod2</code>.
     * </p>
     *
     * @param maxTripFrequencyPeriod2
     *            a {@link Long} object.
     */
    public void setMaxTripFrequencyPeriod2(Long maxTripFrequencyPeriod2) {
        this.maxTripFrequencyPeriod2 = maxTripFrequencyPeriod2;
    }

    /**
     * <p>
     * Getter for the field <code>minTripFrequencyLevel2</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripFrequencyLevel2() {
        return minTripFrequencyLevel2;
    }

    /**
     * <p>
     * Setter for the field <code>minTripFrequencyLevel2</code>.
     * </p>
     *
     * @param minTripFrequencyLevel2
     *            a {@link Long} object.
     */
    public void setMinTripFrequencyLevel2(Long minTripFrequencyLevel2) {
        this.minTripFrequencyLevel2 = minTripFrequencyLevel2;
    }

    /**
     * <p>
     * Getter for the field <code>minTripFrequencyPeriod2</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripFrequencyPeriod2() {
        return minTripFrequencyPeriod2;
    }

    /**
     * <p>
     * Setter for the field <code>minTripFrequencyPeriod2</code>.
     * </p>
     *
     * @param minTripFrequencyPeriod2
     *            a {@link Long} object.
     */
    public void setMinTripFrequencyPeriod2(Long minTripFrequencyPeriod2) {
        this.minTripFrequencyPeriod2 = minTripFrequencyPeriod2;
    }

    /**
     * <p>
     * Getter for the field <code>tripFrequencyMethod2</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getTripFrequencyMethod2() {
        return tripFrequencyMethod2;
    }

    /**
     * <p>
     * Setter for the field <code>tripFrequencyMethod2</code>.
     * </p>
     *
     * @param tripFrequencyMethod2
     *            a {@link Long} object.
     */
    public void setTripFrequencyMethod2(Long tripFrequencyMethod2) {
        this.tripFrequencyMethod2 = tripFrequencyMethod2;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripFrequencyLevel3</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripFrequencyLevel3() {
        return maxTripFrequencyLevel3;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripFrequencyLevel3</code>.
     * </p>
     *
     * @param maxTripFrequencyLevel3
     *            a {@link Long} object.
     */
    public void setMaxTripFrequencyLevel3(Long maxTripFrequencyLevel3) {
        this.maxTripFrequencyLevel3 = maxTripFrequencyLevel3;
    }

    /**
     * <p>
     * Getter for the field <code>maxTripFrequencyPeriod3</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMaxTripFrequencyPeriod3() {
        return maxTripFrequencyPeriod3;
    }

    /**
     * <p>
     * Setter for the field <code>maxTripFrequencyPeriod3</code>.
     * </p>
     *
     * @param maxTripFrequencyPeriod3
     *            a {@link Long} object.
     */
    public void setMaxTripFrequencyPeriod3(Long maxTripFrequencyPeriod3) {
        this.maxTripFrequencyPeriod3 = maxTripFrequencyPeriod3;
    }

    /**
     * <p>
     * Getter for the field <code>minTripFrequencyLevel3</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripFrequencyLevel3() {
        return minTripFrequencyLevel3;
    }

    /**
     * <p>
     * Setter for the field <code>minTripFrequencyLevel3</code>.
     * </p>
     *
     * @param minTripFrequencyLevel3
     *            a {@link Long} object.
     */
    public void setMinTripFrequencyLevel3(Long minTripFrequencyLevel3) {
        this.minTripFrequencyLevel3 = minTripFrequencyLevel3;
    }

    /**
     * <p>
     * Getter for the field <code>minTripFrequencyPeriod3</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getMinTripFrequencyPeriod3() {
        return minTripFrequencyPeriod3;
    }

    /**
     * <p>
     * Setter for the field <code>minTripFrequencyPeriod3</code>.
     * </p>
     *
     * @param minTripFrequencyPeriod3
     *            a {@link Long} object.
     */
    public void setMinTripFrequencyPeriod3(Long minTripFrequencyPeriod3) {
        this.minTripFrequencyPeriod3 = minTripFrequencyPeriod3;
    }

    /**
     * <p>
     * Getter for the field <code>tripFrequencyMethod3</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getTripFrequencyMethod3() {
        return tripFrequencyMethod3;
    }

    /**
     * <p>
     * Setter for the field <code>tripFrequencyMethod3</code>.
     * </p>
     *
     * @param tripFrequencyMethod3
     *            a {@link Long} object.
     */
    public void setTripFrequencyMethod3(Long tripFrequencyMethod3) {
        this.tripFrequencyMethod3 = tripFrequencyMethod3;
    }

    /**
     * <p>
     * Getter for the field <code>remoteTrippingEnabled</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getRemoteTrippingEnabled() {
        return remoteTrippingEnabled;
    }

    /**
     * <p>
     * Setter for the field <code>remoteTrippingEnabled</code>.
     * </p>
     *
     * @param remoteTrippingEnabled
     *            a {@link Long} object.
     */
    public void setRemoteTrippingEnabled(Long remoteTrippingEnabled) {
        this.remoteTrippingEnabled = remoteTrippingEnabled;
    }

    /**
     * <p>
     * Getter for the field <code>localControlEnabled</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getLocalControlEnabled() {
        return localControlEnabled;
    }

    /**
     * <p>
     * Setter for the field <code>localControlEnabled</code>.
     * </p>
     *
     * @param localControlEnabled
     *            a {@link Long} object.
     */
    public void setLocalControlEnabled(Long localControlEnabled) {
        this.localControlEnabled = localControlEnabled;
    }

    /**
     * <p>
     * Getter for the field <code>tripTimeMethod</code>.
     * </p>
     *
     * @return a {@link Long} object.
     */
    public Long getTripTimeMethod() {
        return tripTimeMethod;
    }

    /**
     * <p>
     * Setter for the field <code>tripTimeMethod</code>.
     * </p>
     *
     * @param tripTimeMethod
     *            a {@link Long} object.
     */
    public void setTripTimeMethod(Long tripTimeMethod) {
        this.tripTimeMethod = tripTimeMethod;
    }
}
