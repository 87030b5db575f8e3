/*
 * Holds a device's anti-islanding grid limits: the custom country settings (a custom country code
 * and a custom connect/trip flag), the custom connect and trip limits, and one set of reference
 * values per country. The connect and trip accessors store nothing here; they forward to two inner
 * groups, an AiCustomConnGroup and an AiCustomTripGroup. fetch copies the custom settings out of
 * the AI_CUSTOM_SETTINGS group in the same batch, has both inner groups fetch, then fills each
 * country's reference values. For custom countries these come from constants; for the rest they
 * are fetched. apply writes the custom settings back into that AI_CUSTOM_SETTINGS group, and
 * writes the inner groups only when the resolved country is custom or the custom flag is non-zero.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.GroupCopyException;
import com.galneto.powerrouter.core.exception.GroupValidationException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type parameter is this class itself, so the inherited copy() already returns a
 * GridLimitsPriscillaGroup, which the override below assigns without a cast.
 */
public class GridLimitsPriscillaGroup extends AbstractConfigurationGroup<GridLimitsPriscillaGroup> {

    /**
     * Used only by getDefaultInstance to pick the default connect and trip limits; each country's
     * default reference values come from that country's own constants instead.
     */
    private static final DeviceCountry DEFAULT_COUNTRY = DeviceCountry.GERMANY;

    /**
     * Returned for both fetch and apply ordering, so this group sits at the same relative position
     * among the other groups in both passes.
     */
    private static final int ORDER = 3060;

    /**
     * Passed to DeviceCountry.getRegularAndCustomCountries in the constructor, so it decides which
     * custom countries receive a reference-value entry besides the regular ones.
     */
    private static final int MAX_CUSTOM_COUNTRY_CODE = 1;

    private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);

    /**
     * Owns every connect limit exposed by this class; it is fetched and applied as part of this
     * group's own fetch and apply.
     */
    private final AiCustomConnGroup aiCustomConnGroup = new AiCustomConnGroup();

    /**
     * Owns every trip limit exposed by this class and is fetched and applied together with
     * aiCustomConnGroup.
     */
    private final AiCustomTripGroup aiCustomTripGroup = new AiCustomTripGroup();

    /**
     * Local copy of the AI_CUSTOM_SETTINGS group's custom country code: filled by fetch and
     * written back to that group by apply.
     */
    private Long customCountryCode;

    /**
     * Compared with 0L in customEnabled; any non-zero value makes apply write the custom
     * connect/trip groups even when the country is a regular one.
     */
    private Long customConnectTripEnabled;

    /**
     * Keyed by country, with the key set fixed by the constructor; only copy() replaces the whole
     * map, and it does so on the new instance.
     */
    private Map<DeviceCountry, GridLimitsPriscillaRefValues> gridLimitsRefValues;

    public GridLimitsPriscillaGroup() {
        super(EGroupType.GRID_LIMITS_PRISCILLA);
        // Every country gets an entry up front, so fetch, isFetchValid and getDefaultInstance all
        // walk the same fixed key set; entries hold no values until fetched or set.
        gridLimitsRefValues = new HashMap<DeviceCountry, GridLimitsPriscillaRefValues>();
        for (DeviceCountry country : DeviceCountry.getRegularAndCustomCountries(MAX_CUSTOM_COUNTRY_CODE)) {
            gridLimitsRefValues.put(country, new GridLimitsPriscillaRefValues(country));
        }
    }

    /**
     * Builds an instance filled from the defaults of the related groups: custom settings, connect
     * and trip limits for DEFAULT_COUNTRY, and constant reference values per country. Each value
     * goes through this class's setters, so it lands in the inner groups.
     */
    public static GridLimitsPriscillaGroup getDefaultInstance() {
        GridLimitsPriscillaGroup defaultInstance = new GridLimitsPriscillaGroup();

        // AI custom settings
        AiCustomSettingsGroup defaultAiCustomSettings = AiCustomSettingsGroup.getDefaultInstance();
        // The custom settings are copied into this group's own fields, which apply later hands
        // back to the AI_CUSTOM_SETTINGS group.
        defaultInstance.setCustomCountryCode(defaultAiCustomSettings.getCustomCountryCode());
        defaultInstance.setCustomConnectTripEnabled(defaultAiCustomSettings.getCustomConnectTripEnabled());

        // AI custom connect group
        AiCustomConnGroup defaultAiCustomConn = AiCustomConnGroup.getDefaultInstance(DEFAULT_COUNTRY);
        // These setters forward into aiCustomConnGroup, so the defaults end up in the inner group
        // that apply writes.
        defaultInstance.setMinConnectVoltage(defaultAiCustomConn.getMinConnectVoltage());
        defaultInstance.setMaxConnectVoltage(defaultAiCustomConn.getMaxConnectVoltage());
        defaultInstance.setMinConnectFrequency(defaultAiCustomConn.getMinConnectFrequency());
        defaultInstance.setMaxConnectFrequency(defaultAiCustomConn.getMaxConnectFrequency());

        defaultInstance.setNormalConnectTime(defaultAiCustomConn.getNormalConnectTime());
        defaultInstance.setTrippedConnectTime(defaultAiCustomConn.getTrippedConnectTime());
        defaultInstance.setMaxShortTripTime(defaultAiCustomConn.getMaxShortTripTime());
        defaultInstance.setShortTrippedConnectTime(defaultAiCustomConn.getShortTrippedConnectTime());

        // AI custom trip group
        AiCustomTripGroup defaultAiCustomTrip = AiCustomTripGroup.getDefaultInstance(DEFAULT_COUNTRY);
        // These setters forward into aiCustomTripGroup in the same way.
        defaultInstance.setMaxDCCurrentLevelFine(defaultAiCustomTrip.getMaxDCCurrentLevelFine());
        defaultInstance.setMaxDCCurrentTimeFine(defaultAiCustomTrip.getMaxDCCurrentTimeFine());
        defaultInstance.setMaxDCCurrentLevelCoarse(defaultAiCustomTrip.getMaxDCCurrentLevelCoarse());
        defaultInstance.setMaxDCCurrentTimeCoarse(defaultAiCustomTrip.getMaxDCCurrentTimeCoarse());
        defaultInstance.setMaxTrip10MinuteAverage(defaultAiCustomTrip.getMaxTrip10MinuteAverage());
        defaultInstance.setTrip10MinuteAveragePeriod(defaultAiCustomTrip.getTrip10MinuteAveragePeriod());

        defaultInstance.setMaxTripVoltageLevel1(defaultAiCustomTrip.getMaxTripVoltageLevel1());
        defaultInstance.setMaxTripVoltagePeriod1(defaultAiCustomTrip.getMaxTripVoltagePeriod1());
        defaultInstance.setMinTripVoltageLevel1(defaultAiCustomTrip.getMinTripVoltageLevel1());
        defaultInstance.setMinTripVoltagePeriod1(defaultAiCustomTrip.getMinTripVoltagePeriod1());

        defaultInstance.setMaxTripFrequencyLevel1(defaultAiCustomTrip.getMaxTripFrequencyLevel1());
        defaultInstance.setMaxTripFrequencyPeriod1(defaultAiCustomTrip.getMaxTripFrequencyPeriod1());
        defaultInstance.setMinTripFrequencyLevel1(defaultAiCustomTrip.getMinTripFrequencyLevel1());
        defaultInstance.setMinTripFrequencyPeriod1(defaultAiCustomTrip.getMinTripFrequencyPeriod1());
        defaultInstance.setTripFrequencyMethod1(defaultAiCustomTrip.getTripFrequencyMethod1());

        defaultInstance.setMaxTripFrequencyLevel2(defaultAiCustomTrip.getMaxTripFrequencyLevel2());
        defaultInstance.setMaxTripFrequencyPeriod2(defaultAiCustomTrip.getMaxTripFrequencyPeriod2());
        defaultInstance.setMinTripFrequencyLevel2(defaultAiCustomTrip.getMinTripFrequencyLevel2());
        defaultInstance.setMinTripFrequencyPeriod2(defaultAiCustomTrip.getMinTripFrequencyPeriod2());
        defaultInstance.setTripFrequencyMethod2(defaultAiCustomTrip.getTripFrequencyMethod2());

        defaultInstance.setMaxTripFrequencyLevel3(defaultAiCustomTrip.getMaxTripFrequencyLevel3());
        defaultInstance.setMaxTripFrequencyPeriod3(defaultAiCustomTrip.getMaxTripFrequencyPeriod3());
        defaultInstance.setMinTripFrequencyLevel3(defaultAiCustomTrip.getMinTripFrequencyLevel3());
        defaultInstance.setMinTripFrequencyPeriod3(defaultAiCustomTrip.getMinTripFrequencyPeriod3());
        defaultInstance.setTripFrequencyMethod3(defaultAiCustomTrip.getTripFrequencyMethod3());

        defaultInstance.setRemoteTrippingEnabled(defaultAiCustomTrip.getRemoteTrippingEnabled());
        defaultInstance.setLocalControlEnabled(defaultAiCustomTrip.getLocalControlEnabled());
        defaultInstance.setTripTimeMethod(defaultAiCustomTrip.getTripTimeMethod());

        // Grid limits reference values
        for (Map.Entry<DeviceCountry, GridLimitsPriscillaRefValues> entry : defaultInstance.getGridLimitsRefValues()
                .entrySet()) {
            // Each entry is keyed by its own country, so a default instance carries a different
            // constant set per country, not DEFAULT_COUNTRY's for all.
            DeviceCountry country = entry.getKey();
            // The map returned by getGridLimitsRefValues is the live one, so updating its entries
            // here changes defaultInstance itself.
            entry.getValue().setGroup(GridLimitsPriscillaRefValuesConstsMap.getRefValues(country));
        }

        return defaultInstance;
    }

    @Override
    public int getFetchOrderNumber() {
        // Same value as getApplyOrderNumber, so fetch and apply place this group at the same point
        // in the sequence.
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * Reads whatever the AI_CUSTOM_SETTINGS group in the collection holds at call time, so that
     * group has to be fetched before this one for the copied code and flag to be current. The cast
     * assumes findGroup returns that group's class for this type.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // Read custom settings from AiCustomSettingsGroup
        AiCustomSettingsGroup aiCustomSettings = (AiCustomSettingsGroup) findGroup(fetchingGroups,
                EGroupType.AI_CUSTOM_SETTINGS);
        // Copies the values rather than keeping a reference to the settings group, so later edits
        // to either side do not affect the other.
        customCountryCode = aiCustomSettings.getCustomCountryCode();
        customConnectTripEnabled = aiCustomSettings.getCustomConnectTripEnabled();

        // Fetch the actual custom connect/trip group, which contains the custom limits
        aiCustomTripGroup.fetch(fetchingGroups, transportService);
        aiCustomConnGroup.fetch(fetchingGroups, transportService);

        // Fetch the reference values
        for (GridLimitsPriscillaRefValues refValue : gridLimitsRefValues.values()) {
            // Custom countries use the constant ref values instead of fetching them.
            if (DeviceCountry.isCustomCountry(refValue.getCountry())) {
                // Custom-country entries never read from the device; they are reset to the
                // constant set on every fetch, so any earlier edits to them are dropped.
                refValue.setGroup(GridLimitsPriscillaRefValuesConstsMap.getRefValues(refValue.getCountry()));
            } else {
                // Regular-country entries read their values through the transport service, using
                // the same fetching groups as this group.
                refValue.fetch(fetchingGroups, transportService);
            }
        }
    }

    /**
     * Applies only the custom settings and, if required, the custom connect/trip groups; the
     * reference-value map is never written to the device here.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // An empty group returns before anything is touched, so the AI_CUSTOM_SETTINGS group keeps
        // its own values and nothing is sent.
        if (isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // The validity check runs before any other group is modified, so a rejected apply leaves
        // the collection as it was.
        if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }

        AiCustomSettingsGroup aiCustomSettings = (AiCustomSettingsGroup) findGroup(applyingGroups,
                EGroupType.AI_CUSTOM_SETTINGS);
        // The group is marked changed and then filled with this group's values, so its own apply
        // writes the country code and flag from here.
        aiCustomSettings.setChanged(true); // Will update custom settings (country code, enabled) on device
        aiCustomSettings.setCustomConnectTripEnabled(customConnectTripEnabled);
        aiCustomSettings.setCustomCountryCode(customCountryCode);

        // The custom-country check reads the custom code from aiCustomSettings, which now holds
        // this group's customCountryCode, so the decision uses the values being applied, not the
        // ones fetched earlier.
        CountryGroup country = (CountryGroup) findGroup(applyingGroups, EGroupType.COUNTRY);
        // Example: a regular country with flag 0 writes neither inner group; the same country with
        // flag 1, or any country that resolves as custom, writes both. If the codes resolve to no
        // country, the exception is thrown after the settings group was already updated.
        if (isGridLimitsForCustomCountry(country, aiCustomSettings) || customEnabled(customConnectTripEnabled)) {
            // Custom connect/trip settings will be stored in device custom connect/trip group.
            aiCustomTripGroup.apply(applyingGroups, transportService);
            // Connect limits are written after trip limits; both use the same applying groups and
            // transport service.
            aiCustomConnGroup.apply(applyingGroups, transportService);
        }
    }

    @Override
    public boolean isFetchValid() throws GroupValidationException {
        // Base validity is checked first, so an invalid base group fails before any reference
        // entry is asked.
        if (!super.isFetchValid()) {
            return false;
        }
        // Every entry must pass, including custom-country entries that were filled from constants
        // instead of fetched; the first failing entry returns false.
        for (GridLimitsPriscillaRefValues refValue : gridLimitsRefValues.values()) {
            if (!refValue.isFetchValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public GridLimitsPriscillaGroup copy() throws GroupCopyException {
        // The base copy produces the new instance; the map is then replaced, because without it
        // both instances would share the same map and entries.
        GridLimitsPriscillaGroup copy = super.copy();
        // The copy is given its own map with a copy of each reference-value entry, so a change made
        // through one instance is not seen by the other.
        Map<DeviceCountry, GridLimitsPriscillaRefValues> refValuesCopy = new HashMap<DeviceCountry, GridLimitsPriscillaRefValues>();
        for (Map.Entry<DeviceCountry, GridLimitsPriscillaRefValues> entry : gridLimitsRefValues.entrySet()) {
            // Each new entry is built for the same country and then given the source entry's
            // values through setGroup, the same call used to load constants.
            GridLimitsPriscillaRefValues refValue = new GridLimitsPriscillaRefValues(entry.getKey());
            refValue.setGroup(entry.getValue());
            refValuesCopy.put(entry.getKey(), refValue);
        }
        copy.setGridLimitsRefValues(refValuesCopy);
        return copy;
    }

    /**
     * All connect-limit accessors from here to the trip section read and write aiCustomConnGroup
     * directly; this class keeps no copy of these values.
     */
    public Long getMinConnectVoltage() {
        return aiCustomConnGroup.getMinConnectVoltage();
    }

    public void setMinConnectVoltage(Long minConnectVoltage) {
        aiCustomConnGroup.setMinConnectVoltage(minConnectVoltage);
    }

    public Long getMaxConnectVoltage() {
        return aiCustomConnGroup.getMaxConnectVoltage();
    }

    public void setMaxConnectVoltage(Long maxConnectVoltage) {
        aiCustomConnGroup.setMaxConnectVoltage(maxConnectVoltage);
    }

    public Long getMinConnectFrequency() {
        return aiCustomConnGroup.getMinConnectFrequency();
    }

    public void setMinConnectFrequency(Long minConnectFrequency) {
        aiCustomConnGroup.setMinConnectFrequency(minConnectFrequency);
    }

    public Long getMaxConnectFrequency() {
        return aiCustomConnGroup.getMaxConnectFrequency();
    }

    public void setMaxConnectFrequency(Long maxConnectFrequency) {
        aiCustomConnGroup.setMaxConnectFrequency(maxConnectFrequency);
    }

    public Long getNormalConnectTime() {
        return aiCustomConnGroup.getNormalConnectTime();
    }

    public void setNormalConnectTime(Long normalConnectTime) {
        aiCustomConnGroup.setNormalConnectTime(normalConnectTime);
    }

    public Long getTrippedConnectTime() {
        return aiCustomConnGroup.getTrippedConnectTime();
    }

    public void setTrippedConnectTime(Long trippedConnectTime) {
        aiCustomConnGroup.setTrippedConnectTime(trippedConnectTime);
    }

    public Long getMaxShortTripTime() {
        return aiCustomConnGroup.getMaxShortTripTime();
    }

    public void setMaxShortTripTime(Long maxShortTripTime) {
        aiCustomConnGroup.setMaxShortTripTime(maxShortTripTime);
    }

    public Long getShortTrippedConnectTime() {
        return aiCustomConnGroup.getShortTrippedConnectTime();
    }

    public void setShortTrippedConnectTime(Long shortTrippedConnectTime) {
        aiCustomConnGroup.setShortTrippedConnectTime(shortTrippedConnectTime);
    }

    /**
     * All trip-limit accessors from here down to getTripTimeMethod forward to aiCustomTripGroup,
     * the group that apply writes when custom limits are in use.
     */
    public Long getMaxDCCurrentLevelFine() {
        return aiCustomTripGroup.getMaxDCCurrentLevelFine();
    }

    public void setMaxDCCurrentLevelFine(Long maxDCCurrentLevelFine) {
        aiCustomTripGroup.setMaxDCCurrentLevelFine(maxDCCurrentLevelFine);
    }

    public Long getMaxDCCurrentTimeFine() {
        return aiCustomTripGroup.getMaxDCCurrentTimeFine();
    }

    public void setMaxDCCurrentTimeFine(Long maxDCCurrentTimeFine) {
        aiCustomTripGroup.setMaxDCCurrentTimeFine(maxDCCurrentTimeFine);
    }

    public Long getMaxDCCurrentLevelCoarse() {
        return aiCustomTripGroup.getMaxDCCurrentLevelCoarse();
    }

    public void setMaxDCCurrentLevelCoarse(Long maxDCCurrentLevelCoarse) {
        aiCustomTripGroup.setMaxDCCurrentLevelCoarse(maxDCCurrentLevelCoarse);
    }

    public Long getMaxDCCurrentTimeCoarse() {
        return aiCustomTripGroup.getMaxDCCurrentTimeCoarse();
    }

    public void setMaxDCCurrentTimeCoarse(Long maxDCCurrentTimeCoarse) {
        aiCustomTripGroup.setMaxDCCurrentTimeCoarse(maxDCCurrentTimeCoarse);
    }

    public Long getMaxTrip10MinuteAverage() {
        return aiCustomTripGroup.getMaxTrip10MinuteAverage();
    }

    public void setMaxTrip10MinuteAverage(Long maxTrip10MinuteAverage) {
        aiCustomTripGroup.setMaxTrip10MinuteAverage(maxTrip10MinuteAverage);
    }

    public Long getTrip10MinuteAveragePeriod() {
        return aiCustomTripGroup.getTrip10MinuteAveragePeriod();
    }

    public void setTrip10MinuteAveragePeriod(Long trip10MinuteAveragePeriod) {
        aiCustomTripGroup.setTrip10MinuteAveragePeriod(trip10MinuteAveragePeriod);
    }

    public Long getMaxTripVoltageLevel1() {
        return aiCustomTripGroup.getMaxTripVoltageLevel1();
    }

    public void setMaxTripVoltageLevel1(Long maxTripVoltageLevel1) {
        aiCustomTripGroup.setMaxTripVoltageLevel1(maxTripVoltageLevel1);
    }

    public Long getMaxTripVoltagePeriod1() {
        return aiCustomTripGroup.getMaxTripVoltagePeriod1();
    }

    public void setMaxTripVoltagePeriod1(Long maxTripVoltagePeriod1) {
        aiCustomTripGroup.setMaxTripVoltagePeriod1(maxTripVoltagePeriod1);
    }

    public Long getMinTripVoltageLevel1() {
        return aiCustomTripGroup.getMinTripVoltageLevel1();
    }

    public void setMinTripVoltageLevel1(Long minTripVoltageLevel1) {
        aiCustomTripGroup.setMinTripVoltageLevel1(minTripVoltageLevel1);
    }

    public Long getMinTripVoltagePeriod1() {
        return aiCustomTripGroup.getMinTripVoltagePeriod1();
    }

    public void setMinTripVoltagePeriod1(Long minTripVoltagePeriod1) {
        aiCustomTripGroup.setMinTripVoltagePeriod1(minTripVoltagePeriod1);
    }

    public Long getMaxTripFrequencyLevel1() {
        return aiCustomTripGroup.getMaxTripFrequencyLevel1();
    }

    public void setMaxTripFrequencyLevel1(Long maxTripFrequencyLevel1) {
        aiCustomTripGroup.setMaxTripFrequencyLevel1(maxTripFrequencyLevel1);
    }

    public Long getMaxTripFrequencyPeriod1() {
        return aiCustomTripGroup.getMaxTripFrequencyPeriod1();
    }

    public void setMaxTripFrequencyPeriod1(Long maxTripFrequencyPeriod1) {
        aiCustomTripGroup.setMaxTripFrequencyPeriod1(maxTripFrequencyPeriod1);
    }

    public Long getMinTripFrequencyLevel1() {
        return aiCustomTripGroup.getMinTripFrequencyLevel1();
    }

    public void setMinTripFrequencyLevel1(Long minTripFrequencyLevel1) {
        aiCustomTripGroup.setMinTripFrequencyLevel1(minTripFrequencyLevel1);
    }

    public Long getMinTripFrequencyPeriod1() {
        return aiCustomTripGroup.getMinTripFrequencyPeriod1();
    }

    public void setMinTripFrequencyPeriod1(Long minTripFrequencyPeriod1) {
        aiCustomTripGroup.setMinTripFrequencyPeriod1(minTripFrequencyPeriod1);
    }

    public Long getTripFrequencyMethod1() {
        return aiCustomTripGroup.getTripFrequencyMethod1();
    }

    public void setTripFrequencyMethod1(Long tripFrequencyMethod1) {
        aiCustomTripGroup.setTripFrequencyMethod1(tripFrequencyMethod1);
    }

    public Long getMaxTripFrequencyLevel2() {
        return aiCustomTripGroup.getMaxTripFrequencyLevel2();
    }

    public void setMaxTripFrequencyLevel2(Long maxTripFrequencyLevel2) {
        aiCustomTripGroup.setMaxTripFrequencyLevel2(maxTripFrequencyLevel2);
    }

    public Long getMaxTripFrequencyPeriod2() {
        return aiCustomTripGroup.getMaxTripFrequencyPeriod2();
    }

    public void setMaxTripFrequencyPeriod2(Long maxTripFrequencyPeriod2) {
        aiCustomTripGroup.setMaxTripFrequencyPeriod2(maxTripFrequencyPeriod2);
    }

    public Long getMinTripFrequencyLevel2() {
        return aiCustomTripGroup.getMinTripFrequencyLevel2();
    }

    public void setMinTripFrequencyLevel2(Long minTripFrequencyLevel2) {
        aiCustomTripGroup.setMinTripFrequencyLevel2(minTripFrequencyLevel2);
    }

    public Long getMinTripFrequencyPeriod2() {
        return aiCustomTripGroup.getMinTripFrequencyPeriod2();
    }

    public void setMinTripFrequencyPeriod2(Long minTripFrequencyPeriod2) {
        aiCustomTripGroup.setMinTripFrequencyPeriod2(minTripFrequencyPeriod2);
    }

    public Long getTripFrequencyMethod2() {
        return aiCustomTripGroup.getTripFrequencyMethod2();
    }

    public void setTripFrequencyMethod2(Long tripFrequencyMethod2) {
        aiCustomTripGroup.setTripFrequencyMethod2(tripFrequencyMethod2);
    }

    public Long getMaxTripFrequencyLevel3() {
        return aiCustomTripGroup.getMaxTripFrequencyLevel3();
    }

    public void setMaxTripFrequencyLevel3(Long maxTripFrequencyLevel3) {
        aiCustomTripGroup.setMaxTripFrequencyLevel3(maxTripFrequencyLevel3);
    }

    public Long getMaxTripFrequencyPeriod3() {
        return aiCustomTripGroup.getMaxTripFrequencyPeriod3();
    }

    public void setMaxTripFrequencyPeriod3(Long maxTripFrequencyPeriod3) {
        aiCustomTripGroup.setMaxTripFrequencyPeriod3(maxTripFrequencyPeriod3);
    }

    public Long getMinTripFrequencyLevel3() {
        return aiCustomTripGroup.getMinTripFrequencyLevel3();
    }

    public void setMinTripFrequencyLevel3(Long minTripFrequencyLevel3) {
        aiCustomTripGroup.setMinTripFrequencyLevel3(minTripFrequencyLevel3);
    }

    public Long getMinTripFrequencyPeriod3() {
        return aiCustomTripGroup.getMinTripFrequencyPeriod3();
    }

    public void setMinTripFrequencyPeriod3(Long minTripFrequencyPeriod3) {
        aiCustomTripGroup.setMinTripFrequencyPeriod3(minTripFrequencyPeriod3);
    }

    public Long getTripFrequencyMethod3() {
        return aiCustomTripGroup.getTripFrequencyMethod3();
    }

    public void setTripFrequencyMethod3(Long tripFrequencyMethod3) {
        aiCustomTripGroup.setTripFrequencyMethod3(tripFrequencyMethod3);
    }

    public Long getRemoteTrippingEnabled() {
        return aiCustomTripGroup.getRemoteTrippingEnabled();
    }

    public void setRemoteTrippingEnabled(Long remoteTrippingEnabled) {
        aiCustomTripGroup.setRemoteTrippingEnabled(remoteTrippingEnabled);
    }

    public Long getLocalControlEnabled() {
        return aiCustomTripGroup.getLocalControlEnabled();
    }

    public void setLocalControlEnabled(Long localControlEnabled) {
        aiCustomTripGroup.setLocalControlEnabled(localControlEnabled);
    }

    public Long getTripTimeMethod() {
        return aiCustomTripGroup.getTripTimeMethod();
    }

    public void setTripTimeMethod(Long tripTimeMethod) {
        aiCustomTripGroup.setTripTimeMethod(tripTimeMethod);
    }

    /*
     * AI Custom group
     */

    public Long getCustomCountryCode() {
        // Holds the value last set by fetch, a setter or getDefaultInstance; apply pushes it into
        // the AI_CUSTOM_SETTINGS group.
        return customCountryCode;
    }

    public void setCustomCountryCode(Long customCountryCode) {
        this.customCountryCode = customCountryCode;
    }

    public Long getCustomConnectTripEnabled() {
        return customConnectTripEnabled;
    }

    public void setCustomConnectTripEnabled(Long customConnectTripEnabled) {
        this.customConnectTripEnabled = customConnectTripEnabled;
    }

    /**
     * Returns the live map, not a copy, so changing its entries changes this group's reference
     * values.
     */
    public Map<DeviceCountry, GridLimitsPriscillaRefValues> getGridLimitsRefValues() {
        return gridLimitsRefValues;
    }

    /**
     * Private so that only copy() can swap in a whole new map; the constructor and
     * getDefaultInstance work on the existing map.
     */
    private void setGridLimitsRefValues(Map<DeviceCountry, GridLimitsPriscillaRefValues> gridLimitsRefValues) {
        this.gridLimitsRefValues = gridLimitsRefValues;
    }

    private boolean customEnabled(Long customConnectTripEnabled) {
        // Any non-zero value counts as enabled: 1L gives true, 0L gives false.
        return customConnectTripEnabled != 0L;
    }

    private boolean isGridLimitsForCustomCountry(CountryGroup countryGroup,
            AiCustomSettingsGroup aiCustomSettingsGroup) throws DeviceConfigurationException {
        // The country is resolved from both the regular country code and the custom country code,
        // so the same regular code can map to different countries depending on the custom code.
        DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(),
                aiCustomSettingsGroup.getCustomCountryCode());
        // An unrecognised pair of codes stops apply with an exception instead of guessing whether
        // the custom limits should be written.
        if (null == country) {
            throw new DeviceConfigurationException(
                    "Could not determine device country from country code and custom country code");
        }
        // The result is true only when the resolved country is one of the custom countries; apply
        // treats it the same as a non-zero custom flag.
        return DeviceCountry.isCustomCountry(country);
    }
}
