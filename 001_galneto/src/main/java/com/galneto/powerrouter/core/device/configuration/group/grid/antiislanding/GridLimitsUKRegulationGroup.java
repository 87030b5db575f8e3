/*
 * Gathers the anti-islanding grid limits for UK regulation into one configuration group. It owns a
 * connect group, a DC current trip group, a remote trip group, six indexed trip limit sets and one
 * reference value set per country, and most public getters and setters forward to those owned
 * objects. fetch copies the custom country code and connect-trip flag out of the AI custom
 * settings group, then fetches each owned subgroup and fills the reference values. apply writes
 * those two settings back into the AI custom settings group and applies the owned subgroups only
 * when the device country resolves to a custom country or custom connect trip is non-zero. Both
 * fetch and apply need the AI custom settings group in the given collection, and apply also needs
 * the country group.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.AiCountryRefValuesTripLimitSet;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.GroupCopyException;
import com.galneto.powerrouter.core.exception.GroupValidationException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represent the grid limits group with UK regulation parameters
 *
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class GridLimitsUKRegulationGroup extends AbstractConfigurationGroup<GridLimitsUKRegulationGroup> {

    /**
     * Country whose defaults getDefaultInstance uses for the connect, DC current, remote trip and
     * trip limit set values.
     */
    private static final DeviceCountry DEFAULT_COUNTRY = DeviceCountry.GERMANY;

    /**
     * Owned subgroups; the DC current, remote trip and connect getters and setters below read and
     * write their fields, so fetch and apply on them see those values.
     */
    private final AiCustomTripDcCurrentGroup aiCustomTripDcCurrentGroup;
    private final AiCustomTripRemoteTripGroup aiCustomTripRemoteTripGroup;
    /**
     * Created at declaration, unlike the two subgroups above, which the constructor creates.
     */
    private final AiCustomConnGroup aiCustomConnGroup = new AiCustomConnGroup();

    /**
     * Keyed by trip set index; the constructor creates keys 0 to 5, and setAiCustomTripLimitSet
     * only replaces entries for existing keys, so that key set stays fixed.
     */
    private Map<Long, AiCustomTripLimitSetGroup> aiCustomTripLimits;
    /**
     * One reference value object per country; on fetch, custom countries are filled from the
     * constants table and all others from the device.
     */
    private Map<DeviceCountry, GridLimitsUKRegulationRefValues> gridLimitsRefValues;

    /**
     * Mirrors the AI custom settings group: copied from it on fetch and written back into it on
     * apply.
     */
    private Long customCountryCode;
    /**
     * customEnabled treats any non-zero value as enabled; on apply that alone makes the owned
     * subgroups get applied, even for a regular country.
     */
    private Long customConnectTripEnabled;

    /** The amount of trip sets **/
    public static final long NR_OF_TRIP_SETS = 6L;

    /**
     * Fetch and apply both use this one position in the group ordering.
     */
    private static final int ORDER = 3060;

    /**
     * Limits which custom countries DeviceCountry.getRegularAndCustomCountries adds, and so which
     * reference value entries exist.
     */
    private static final int MAX_CUSTOM_COUNTRY_CODE = 2;

    private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsUKRegulationGroup.class);

    /**
     * Initialize group with empty trip limit sets and reference values
     */
    public GridLimitsUKRegulationGroup() {
        super(EGroupType.GRID_LIMITS_UK_REGULATION);
        aiCustomTripDcCurrentGroup = new AiCustomTripDcCurrentGroup();
        aiCustomTripRemoteTripGroup = new AiCustomTripRemoteTripGroup();
        // Filled in the loop below with one empty set per index, so lookups and replacements by
        // index find an entry.
        aiCustomTripLimits = new HashMap<>();

        //Create a trip limit set for each index
        for (long i = 0; i < NR_OF_TRIP_SETS; i++) {
            aiCustomTripLimits.put(i, new AiCustomTripLimitSetGroup(i));
        }

        gridLimitsRefValues = new HashMap<>();
        // Each country gets an empty reference value object; values arrive later from fetch or
        // getDefaultInstance.
        for (DeviceCountry country: DeviceCountry.getRegularAndCustomCountries(MAX_CUSTOM_COUNTRY_CODE)) {
            gridLimitsRefValues.put(country, new GridLimitsUKRegulationRefValues(country));
        }
    }

    /**
     * @return the default instance with default values (to set group)
     */
    public static GridLimitsUKRegulationGroup getDefaultInstance() {
        GridLimitsUKRegulationGroup defaultInstance = new GridLimitsUKRegulationGroup();

        // Set custom settings group default values
        AiCustomSettingsGroup aiCustomSettingsGroup = AiCustomSettingsGroup.getDefaultInstance();
        // Takes the custom settings from the AI custom settings defaults so both groups start with
        // the same values.
        defaultInstance.setCustomCountryCode(aiCustomSettingsGroup.getCustomCountryCode());
        defaultInstance.setCustomConnectTripEnabled(aiCustomSettingsGroup.getCustomConnectTripEnabled());

        // Set connect group default values
        AiCustomConnGroup aiCustomConnGroup = AiCustomConnGroup.getDefaultInstance(DEFAULT_COUNTRY, USBConfigurationVersion.UK_REGULATION);
        // Copies field by field through the forwarding setters, because the owned connect group is
        // final and cannot be replaced.
        defaultInstance.setMinConnectVoltage(aiCustomConnGroup.getMinConnectVoltage());
        defaultInstance.setMaxConnectVoltage(aiCustomConnGroup.getMaxConnectVoltage());
        defaultInstance.setMinConnectFrequency(aiCustomConnGroup.getMinConnectFrequency());
        defaultInstance.setMaxConnectFrequency(aiCustomConnGroup.getMaxConnectFrequency());
        defaultInstance.setNormalConnectTime(aiCustomConnGroup.getNormalConnectTime());
        defaultInstance.setTrippedConnectTime(aiCustomConnGroup.getTrippedConnectTime());
        defaultInstance.setMaxShortTripTime(aiCustomConnGroup.getMaxShortTripTime());
        defaultInstance.setShortTrippedConnectTime(aiCustomConnGroup.getShortTrippedConnectTime());

        // Set dc current group default values
        AiCustomTripDcCurrentGroup aiCustomTripDcCurrentGroup = AiCustomTripDcCurrentGroup.getDefaultInstance(DEFAULT_COUNTRY);
        // Same field-by-field copy for the DC current trip values.
        defaultInstance.setMaxDcCurrentLevelFine(aiCustomTripDcCurrentGroup.getMaxDcCurrentLevelFine());
        defaultInstance.setMaxDcCurrentTimeFine(aiCustomTripDcCurrentGroup.getMaxDcCurrentTimeFine());
        defaultInstance.setMaxDcCurrentLevelCoarse(aiCustomTripDcCurrentGroup.getMaxDcCurrentLevelCoarse());
        defaultInstance.setMaxDcCurrentTimeCoarse(aiCustomTripDcCurrentGroup.getMaxDcCurrentTimeCoarse());

        // Set remote trip group default values
        AiCustomTripRemoteTripGroup aiCustomTripRemoteTripGroup = AiCustomTripRemoteTripGroup.getDefaultInstance(DEFAULT_COUNTRY);
        // Same field-by-field copy for the remote trip values.
        defaultInstance.setRemoteTrippingEnabled(aiCustomTripRemoteTripGroup.getRemoteTrippingEnabled());
        defaultInstance.setLocalControlEnabled(aiCustomTripRemoteTripGroup.getLocalControlEnabled());
        defaultInstance.setTripTimeMethod(aiCustomTripRemoteTripGroup.getTripTimeMethod());

        // Set trip limit set group default values
        for (long i = 0L; i <= NR_OF_TRIP_SETS - 1; i++) {
            // Builds the default set for index i from the default country; the set already carries
            // those values.
            AiCustomTripLimitSetGroup aiCustomTripLimitSetGroup = AiCustomTripLimitSetGroup.getDefaultInstance(i, DEFAULT_COUNTRY);
            aiCustomTripLimitSetGroup.setMaxTripPeriod(aiCustomTripLimitSetGroup.getMaxTripPeriod());
            aiCustomTripLimitSetGroup.setMaxTripLevel(aiCustomTripLimitSetGroup.getMaxTripLevel());
            aiCustomTripLimitSetGroup.setMinTripPeriod(aiCustomTripLimitSetGroup.getMinTripPeriod());
            aiCustomTripLimitSetGroup.setMinTripLevel(aiCustomTripLimitSetGroup.getMinTripLevel());
            aiCustomTripLimitSetGroup.setTripMethod(aiCustomTripLimitSetGroup.getTripMethod());
            // The index is autoboxed from a long between 0 and 5, which yields the same cached
            // Long instance as the map key, so the replacement finds its entry.
            defaultInstance.setAiCustomTripLimitSet(i, aiCustomTripLimitSetGroup);
        }

        // Set reference value grid limits default values
        for (Map.Entry<DeviceCountry, GridLimitsUKRegulationRefValues> entry : defaultInstance.getGridLimitsRefValues().entrySet()) {
            DeviceCountry country = entry.getKey();
            GridLimitsUKRegulationRefValues refValue = entry.getValue();
            refValue.setGroup(GridLimitsUKRegulationRefValuesConstsMap.getRefValues(country));
        }

        return defaultInstance;
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
            throws DeviceConfigurationException {

        // Fetch the group we depend on (to get customCountryCode)
        AiCustomSettingsGroup aiCustomSettingsGroup = (AiCustomSettingsGroup) findGroup(fetchingGroups, EGroupType.AI_CUSTOM_SETTINGS);
        // Takes whatever values the AI custom settings group holds when this runs, so that group
        // needs its data before this fetch.
        customCountryCode = aiCustomSettingsGroup.getCustomCountryCode();
        customConnectTripEnabled = aiCustomSettingsGroup.getCustomConnectTripEnabled();

        // Each owned subgroup reads its own data through the same transport service.
        aiCustomConnGroup.fetch(fetchingGroups, transportService);
        aiCustomTripDcCurrentGroup.fetch(fetchingGroups, transportService);
        aiCustomTripRemoteTripGroup.fetch(fetchingGroups, transportService);
        for (AiCustomTripLimitSetGroup aiCustomTripLimitSetGroup: aiCustomTripLimits.values()) {
            aiCustomTripLimitSetGroup.fetch(fetchingGroups, transportService);
        }

        //Fetch all reference value groups from device except custom country group, its reference values are not saved into device group
        //therefore fill it within application from our table.
        for (GridLimitsUKRegulationRefValues group: gridLimitsRefValues.values()) {
            // Custom country reference values are not stored on the device, so they come from the
            // application's constants table.
            if (DeviceCountry.isCustomCountry(group.getCountry())) {
                group.setGroup(GridLimitsUKRegulationRefValuesConstsMap.getRefValues(group.getCountry()));
            } else {
                group.fetch(fetchingGroups, transportService);
            }
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // An empty group leaves every other group untouched, including the AI custom settings
        // group.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // Throws before any other group is changed, so an invalid state writes nothing.
        if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }

        //we have to set the other group changed flags as well.
        AiCustomSettingsGroup aiCustomSettingsGroup = (AiCustomSettingsGroup) findGroup(applyingGroups, EGroupType.AI_CUSTOM_SETTINGS);
        // Marked changed because the custom country code and connect-trip flag are stored in that
        // group and must be written with it.
        aiCustomSettingsGroup.setChanged(true);

        //set the ai custom group parameters too
        aiCustomSettingsGroup.setCustomConnectTripEnabled(customConnectTripEnabled);
        // Must come before the check below, which reads the custom country code back from this
        // same group; the check therefore sees this group's value.
        aiCustomSettingsGroup.setCustomCountryCode(customCountryCode);

        CountryGroup countryGroup = (CountryGroup) findGroup(applyingGroups, EGroupType.COUNTRY);

        //Apply the custom grid limits only if the country is a custom country or custom connect trip is enabled.
        if (isGridLimitsForCustomCountry(countryGroup, aiCustomSettingsGroup) || customEnabled(customConnectTripEnabled)) {
            aiCustomConnGroup.apply(applyingGroups, transportService);
            aiCustomTripDcCurrentGroup.apply(applyingGroups, transportService);
            aiCustomTripRemoteTripGroup.apply(applyingGroups, transportService);

            // Applies each trip limit set and logs its index; an exception from any set ends the
            // loop and propagates.
            for (Entry<Long, AiCustomTripLimitSetGroup> entry : aiCustomTripLimits.entrySet()) {
                AiCustomTripLimitSetGroup group = entry.getValue();
                group.apply(applyingGroups, transportService);
                LOGGER.info("Set nr. {} successfully applied", entry.getKey());
            }
        }
    }

    @Override
    public boolean isFetchValid() throws GroupValidationException {
        // Checks the base state first, then every reference value set and every trip limit set;
        // the first failure returns false at once.
        if (!super.isFetchValid()) {
            return false;
        }

        for (GridLimitsUKRegulationRefValues group: gridLimitsRefValues.values()) {
            if (!group.isFetchValid()) {
                return false;
            }
        }

        for (AiCustomTripLimitSetGroup group: aiCustomTripLimits.values()) {
            if (!group.isFetchValid()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public GridLimitsUKRegulationGroup copy() throws GroupCopyException {
        // The maps are rebuilt below with new entry objects, so the copy does not share its
        // reference value or trip limit set objects with this group.
        GridLimitsUKRegulationGroup copied = super.copy();
        Map<DeviceCountry, GridLimitsUKRegulationRefValues> copiedRefValues = new HashMap<>();
        for (Entry<DeviceCountry, GridLimitsUKRegulationRefValues> entry : this.gridLimitsRefValues.entrySet()) {
            // A new object for the same country, loaded with the original's values through
            // setGroup.
            GridLimitsUKRegulationRefValues refValue = new GridLimitsUKRegulationRefValues(entry.getKey());
            refValue.setGroup(entry.getValue());
            copiedRefValues.put(entry.getKey(), refValue);
        }
        copied.setGridLimitsRefValues(copiedRefValues);
        Map<Long, AiCustomTripLimitSetGroup> copiedTripLimits = new HashMap<>();
        for (Entry<Long, AiCustomTripLimitSetGroup> entry : this.aiCustomTripLimits.entrySet()) {
            // A new set with the same index, into which the original copies its state.
            AiCustomTripLimitSetGroup tripLimitSet = new AiCustomTripLimitSetGroup(entry.getKey());
            entry.getValue().copy(tripLimitSet);
            copiedTripLimits.put(entry.getKey(), tripLimitSet);
        }
        copied.setAiCustomTripLimits(copiedTripLimits);
        return copied;
    }

    /**
     * @param group country anti islanding implementation which should set in this group
     */
    public void setGroup(GridLimitsUKRegulationRefValues group) {
        // Loads one country's reference values into the owned subgroups through the forwarding
        // setters.
        this.setMinConnectVoltage(group.getMinConnectVoltage());
        this.setMaxConnectVoltage(group.getMaxConnectVoltage());
        this.setMinConnectFrequency(group.getMinConnectFrequency());
        this.setMaxConnectFrequency(group.getMaxConnectFrequency());
        this.setNormalConnectTime(group.getNormalConnectTime());
        this.setTrippedConnectTime(group.getTrippedConnectTime());
        this.setMaxShortTripTime(group.getMaxShortTripTime());
        this.setShortTrippedConnectTime(group.getShortTrippedConnectTime());

        this.setMaxDcCurrentLevelFine(group.getMaxDcCurrentLevelFine());
        this.setMaxDcCurrentTimeFine(group.getMaxDcCurrentTimeFine());
        this.setMaxDcCurrentLevelCoarse(group.getMaxDcCurrentLevelCoarse());
        this.setMaxDcCurrentTimeCoarse(group.getMaxDcCurrentTimeCoarse());

        this.setRemoteTrippingEnabled(group.getRemoteTrippingEnabled());
        this.setLocalControlEnabled(group.getLocalControlEnabled());
        this.setTripTimeMethod(group.getTripTimeMethod());

        // For each index 0 to 5, builds a fresh set from the reference trip limits at that index
        // and swaps it in for the existing entry.
        for (long i = 0L; i <= NR_OF_TRIP_SETS - 1; i ++) {
            AiCountryRefValuesTripLimitSet set = group.getAiCountryRefValuesTripLimitSet(i);
            AiCustomTripLimitSetGroup aiCustomTripLimitSetGroup = new AiCustomTripLimitSetGroup(i);
            aiCustomTripLimitSetGroup.setMaxTripPeriod(set.getMaxTripPeriod());
            aiCustomTripLimitSetGroup.setMaxTripLevel(set.getMaxTripLevel());
            aiCustomTripLimitSetGroup.setMinTripPeriod(set.getMinTripPeriod());
            aiCustomTripLimitSetGroup.setMinTripLevel(set.getMinTripLevel());
            aiCustomTripLimitSetGroup.setTripMethod(set.getTripMethod());
            this.setAiCustomTripLimitSet(i, aiCustomTripLimitSetGroup);
        }
    }

    private boolean customEnabled(Long customConnectTripEnabled) {
        // Zero means disabled; any other value means enabled.
        return customConnectTripEnabled != 0L;
    }

    private boolean isGridLimitsForCustomCountry(CountryGroup countryGroup, AiCustomSettingsGroup aiCustomSettingsGroup) throws DeviceConfigurationException {
        // The device country comes from the country code combined with the custom country code; a
        // null result means the pair matches no known country, and apply then stops with an
        // exception.
        DeviceCountry deviceCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), aiCustomSettingsGroup.getCustomCountryCode());

        if (null == deviceCountry) {
            throw new DeviceConfigurationException("Could not determine device country from country code and custom country code");
        }

        return DeviceCountry.isCustomCountry(deviceCountry);
    }

    /**
     * The connect getters and setters from here on forward to the owned connect group; no connect
     * values are stored in this class.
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
     * The DC current getters and setters forward to the owned DC current trip group.
     */
    public Long getMaxDcCurrentLevelFine() {
        return aiCustomTripDcCurrentGroup.getMaxDcCurrentLevelFine();
    }

    public void setMaxDcCurrentLevelFine(Long maxDcCurrentLevelFine) {
        aiCustomTripDcCurrentGroup.setMaxDcCurrentLevelFine(maxDcCurrentLevelFine);
    }

    public Long getMaxDcCurrentTimeFine() {
        return aiCustomTripDcCurrentGroup.getMaxDcCurrentTimeFine();
    }

    public void setMaxDcCurrentTimeFine(Long maxDcCurrentTimeFine) {
        aiCustomTripDcCurrentGroup.setMaxDcCurrentTimeFine(maxDcCurrentTimeFine);
    }

    public Long getMaxDcCurrentLevelCoarse() {
        return aiCustomTripDcCurrentGroup.getMaxDcCurrentLevelCoarse();
    }

    public void setMaxDcCurrentLevelCoarse(Long maxDcCurrentLevelCoarse) {
        aiCustomTripDcCurrentGroup.setMaxDcCurrentLevelCoarse(maxDcCurrentLevelCoarse);
    }

    public Long getMaxDcCurrentTimeCoarse() {
        return aiCustomTripDcCurrentGroup.getMaxDcCurrentTimeCoarse();
    }

    public void setMaxDcCurrentTimeCoarse(Long maxDcCurrentTimeCoarse) {
        aiCustomTripDcCurrentGroup.setMaxDcCurrentTimeCoarse(maxDcCurrentTimeCoarse);
    }

    /**
     * The remote trip getters and setters forward to the owned remote trip group.
     */
    public Long getRemoteTrippingEnabled() {
        return aiCustomTripRemoteTripGroup.getRemoteTrippingEnabled();
    }

    public void setRemoteTrippingEnabled(Long remoteTrippingEnabled) {
        aiCustomTripRemoteTripGroup.setRemoteTrippingEnabled(remoteTrippingEnabled);
    }

    public Long getLocalControlEnabled() {
        return aiCustomTripRemoteTripGroup.getLocalControlEnabled();
    }

    public void setLocalControlEnabled(Long localControlEnabled) {
        aiCustomTripRemoteTripGroup.setLocalControlEnabled(localControlEnabled);
    }

    public Long getTripTimeMethod() {
        return aiCustomTripRemoteTripGroup.getTripTimeMethod();
    }

    public void setTripTimeMethod(Long tripTimeMethod) {
        aiCustomTripRemoteTripGroup.setTripTimeMethod(tripTimeMethod);
    }

    public AiCustomTripLimitSetGroup getAiCustomTripLimitSet(Long index) {
        // Null or negative indexes are logged and get a placeholder set with index -1 instead of
        // null; index 6 passes this check but matches no key, so the fallback below returns the
        // placeholder without logging.
        if (index == null || 0L > index || index > NR_OF_TRIP_SETS) {
            LOGGER.error("Trip limit set nr. {} does not exist, should be between 0 and {}", index, NR_OF_TRIP_SETS);
            return new AiCustomTripLimitSetGroup(-1L);
        }
        // Rebuilds the index as a Long from its decimal text; the loop then compares it with each
        // key using ==.
        Long intIndex = Long.valueOf(index.toString());
        for (Entry<Long, AiCustomTripLimitSetGroup> entry : this.aiCustomTripLimits.entrySet()) {
            if (entry.getKey() == intIndex) {
                return entry.getValue();
            }
        }

        //No set with this index
        return new AiCustomTripLimitSetGroup(-1L);
    }

    public void setAiCustomTripLimitSet(Long index, AiCustomTripLimitSetGroup aiCustomTripLimitSetGroup) {
        // Keys are compared using ==, and only a matching existing key is replaced; an index with
        // no entry is ignored without any error.
        for (Entry<Long, AiCustomTripLimitSetGroup> entry : this.aiCustomTripLimits.entrySet()) {
            if (entry.getKey() == index) {
                this.aiCustomTripLimits.put(index, aiCustomTripLimitSetGroup);
            }
        }
    }

    /**
     * Returns the live map, so changes made by a caller go straight into this group.
     */
    public Map<Long, AiCustomTripLimitSetGroup> getAiCustomTripLimits() {
        return aiCustomTripLimits;
    }

    /**
     * Only copy uses this, to install the copy's rebuilt map.
     */
    private void setAiCustomTripLimits(Map<Long, AiCustomTripLimitSetGroup> aiCustomTripLimits) {
        this.aiCustomTripLimits = aiCustomTripLimits;
    }

    /**
     * Returns the live map; getDefaultInstance changes its entries in place through this getter.
     */
    public Map<DeviceCountry, GridLimitsUKRegulationRefValues> getGridLimitsRefValues() {
        return gridLimitsRefValues;
    }

    private void setGridLimitsRefValues(Map<DeviceCountry, GridLimitsUKRegulationRefValues> gridLimitsDefaults) {
        this.gridLimitsRefValues = gridLimitsDefaults;
    }

    public Long getCustomCountryCode() {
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
}
