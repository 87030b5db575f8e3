/*
 * Holds grid-limit and anti-islanding settings as one configuration group that bundles three
 * sub-groups (custom country, custom voltage, custom frequency) and a map of per-country reference
 * values. The flat getters and setters hold no values of their own; they read and write the
 * sub-groups directly. Fetch reads all three sub-groups and then the reference values for each
 * country. Apply sends the country sub-group first and sends voltage and frequency only when
 * custom settings are enabled; apply sends no reference values. Copy gives the new group its own
 * map of reference-value entries.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConstsMap;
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
 * Group class for the grid limits / antiislanding custom country settings.
 *
 */
public class GridLimitsCartmanGroup extends AbstractConfigurationGroup<GridLimitsCartmanGroup> {

    public static final String GRID_LIMITS_REF_VALUES = "gridLimitsRefValues";
    public static final String DEFAULT_INSTANCE = "defaultInstance";

    /**
     * Country whose voltage and frequency defaults getDefaultInstance loads into a fresh group.
     */
    public static final DeviceCountry DEFAULT_COUNTRY = DeviceCountry.GERMANY;

    /**
     * Returned as both the fetch and the apply order number, so this group sits at the same
     * position in both sequences.
     */
    private static final int ORDER = 3060;

    private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);

    private final AiCustomCountryGroup aiCustomCountryGroup;
    private final AiCustomVoltageGroup aiCustomVoltageGroup;
    private final AiCustomFrequencyGroup aiCustomFrequencyGroup;
    /**
     * Not final because copy swaps in a newly built map through the private setter.
     */
    private Map<DeviceCountry, GridLimitsCartmanRefValues> gridLimitsRefValues;

    /**
     * Builds an entry for each regular and obsolete country, each keyed by the country and created
     * from its country code, so every later loop over the map covers the same fixed set of
     * countries.
     */
    public GridLimitsCartmanGroup() {
        super(EGroupType.GRID_LIMITS_CARTMAN);

        aiCustomCountryGroup = new AiCustomCountryGroup();
        aiCustomVoltageGroup = new AiCustomVoltageGroup();
        aiCustomFrequencyGroup = new AiCustomFrequencyGroup();

        gridLimitsRefValues = new HashMap<>();
        for (DeviceCountry country : DeviceCountry.getRegularAndObsoleteCountries()) {
            gridLimitsRefValues.put(country, new GridLimitsCartmanRefValues(country.getCountryCode()));
        }
    }

    /**
     * Returns a new group filled with defaults: custom-country defaults, voltage and frequency
     * defaults for DEFAULT_COUNTRY, and constant reference values for each country in the map.
     */
    public static GridLimitsCartmanGroup getDefaultInstance() {
        GridLimitsCartmanGroup defaultInstance = new GridLimitsCartmanGroup();

        AiCustomCountryGroup customCountryDefault = AiCustomCountryGroup.getDefaultInstance();
        defaultInstance.setCustomEnabled(customCountryDefault.getCustomEnabled());
        defaultInstance.setCustomCountryCode(customCountryDefault.getCustomCountryCode());

        AiCustomVoltageGroup customVoltageDefault = AiCustomVoltageGroup.getDefaultInstance(DEFAULT_COUNTRY);
        defaultInstance.setVoltageValidMin(customVoltageDefault.getValidMin());
        defaultInstance.setVoltageValidMax(customVoltageDefault.getValidMax());
        defaultInstance.setVoltageInvalidMin(customVoltageDefault.getInvalidMin());
        defaultInstance.setVoltageInvalidMax(customVoltageDefault.getInvalidMax());
        // Only voltage has a 10-minute average, so the frequency block below sets four values
        // instead of five.
        defaultInstance.setVoltage10MinAvg(customVoltageDefault.getA10MinAvg());

        AiCustomFrequencyGroup customFrequencyDefault = AiCustomFrequencyGroup.getDefaultInstance(DEFAULT_COUNTRY);
        defaultInstance.setFrequencyValidMin(customFrequencyDefault.getValidMin());
        defaultInstance.setFrequencyValidMax(customFrequencyDefault.getValidMax());
        defaultInstance.setFrequencyInvalidMin(customFrequencyDefault.getInvalidMin());
        defaultInstance.setFrequencyInvalidMax(customFrequencyDefault.getInvalidMax());

        // Each entry already exists from the constructor, so this loop overwrites the contents of
        // existing entries instead of adding keys.
        for (Map.Entry<DeviceCountry, GridLimitsCartmanRefValues> entry : defaultInstance.getGridLimitsRefValues().entrySet()) {
            DeviceCountry country = entry.getKey();
            entry.getValue().setGroup(GridLimitsCartmanRefValuesConstsMap.getRefValues(country));
        }

        return defaultInstance;
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // The sub-groups are fetched in a fixed order: country, then voltage, then frequency, and
        // then the reference values.
        aiCustomCountryGroup.fetch(fetchingGroups, transportService);

        aiCustomVoltageGroup.fetch(fetchingGroups, transportService);
        aiCustomFrequencyGroup.fetch(fetchingGroups, transportService);

        for (GridLimitsCartmanRefValues refValue : gridLimitsRefValues.values()) {
            refValue.fetch(fetchingGroups, transportService);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // An empty group is skipped with an info log and no exception, before any validity check
        // runs.
        if (isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // A group that is not empty but fails the validity check raises an error and sends nothing
        // to the device.
        if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }

        // The country sub-group is always sent first because its custom-enabled flag decides
        // whether the limit sub-groups follow.
        aiCustomCountryGroup.apply(applyingGroups, transportService);

        // When custom settings are disabled, any voltage and frequency values in this group stay
        // local and are not sent.
        if (aiCustomCountryGroup.getCustomEnabled()) {
            aiCustomVoltageGroup.apply(applyingGroups, transportService);
            aiCustomFrequencyGroup.apply(applyingGroups, transportService);
        }
    }

    @Override
    public boolean isFetchValid() throws GroupValidationException {
        // Valid only if the base check passes and every country's reference values report a valid
        // fetch; the first failure returns false at once.
        if (!super.isFetchValid()) {
            return false;
        }

        for (GridLimitsCartmanRefValues refValue : gridLimitsRefValues.values()) {
            if (!refValue.isFetchValid()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public GridLimitsCartmanGroup copy() throws GroupCopyException {
        GridLimitsCartmanGroup copy = super.copy();

        // The copy is given its own map with a copy of each reference-value entry, so a change made
        // through one group is not seen by the other.
        Map<DeviceCountry, GridLimitsCartmanRefValues> refValuesCopy = new HashMap<>();
        for (Map.Entry<DeviceCountry, GridLimitsCartmanRefValues> entry : gridLimitsRefValues.entrySet()) {
            // Each new entry is created from the source's country code and then filled from the
            // source entry through setGroup.
            GridLimitsCartmanRefValues refValue = new GridLimitsCartmanRefValues(entry.getValue().getCountryCode());
            refValue.setGroup(entry.getValue());
            refValuesCopy.put(entry.getKey(), refValue);
        }
        copy.setGridLimitsRefValues(refValuesCopy);

        return copy;
    }

    @Override
    public String toString() {
        // Lists the group type, the custom flag and country code, then the four frequency limits
        // and the four voltage limits, one per line; the 10-minute average and the reference
        // values are not included.
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("Group: ").append(getGroupType()).append("\n");

        strBuilder.append("custom enabled: ").append(getCustomEnabled()).append("\n");
        strBuilder.append("country code: ").append(getCustomCountryCode()).append("\n");

        strBuilder.append("frequency valid min: ").append(getFrequencyValidMin()).append("\n");
        strBuilder.append("frequency valid max: ").append(getFrequencyValidMax()).append("\n");
        strBuilder.append("frequency invalid min: ").append(getFrequencyInvalidMin()).append("\n");
        strBuilder.append("frequency invalid max: ").append(getFrequencyInvalidMax()).append("\n");

        strBuilder.append("voltage valid min: ").append(getVoltageValidMin()).append("\n");
        strBuilder.append("voltage valid max: ").append(getVoltageValidMax()).append("\n");
        strBuilder.append("voltage invalid min: ").append(getVoltageInvalidMin()).append("\n");
        strBuilder.append("voltage invalid max: ").append(getVoltageInvalidMax()).append("\n");

        return strBuilder.toString();
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }


    /**
     * Reads straight from the country sub-group, so it reflects whatever fetch or a setter last
     * stored there.
     */
    public Boolean getCustomEnabled() {
        return aiCustomCountryGroup.getCustomEnabled();
    }

    public void setCustomEnabled(Boolean customEnabled) {
        aiCustomCountryGroup.setCustomEnabled(customEnabled);
    }

    public Long getCustomCountryCode() {
        return aiCustomCountryGroup.getCustomCountryCode();
    }

    public void setCustomCountryCode(Long customCountryCode) {
        aiCustomCountryGroup.setCustomCountryCode(customCountryCode);
    }


    /**
     * The frequency accessors below delegate to the frequency sub-group in the same way, so a
     * value set here is the one that apply sends.
     */
    public Long getFrequencyValidMin() {
        return aiCustomFrequencyGroup.getValidMin();
    }

    public void setFrequencyValidMin(Long frequencyValidMin) {
        aiCustomFrequencyGroup.setValidMin(frequencyValidMin);
    }

    public Long getFrequencyValidMax() {
        return aiCustomFrequencyGroup.getValidMax();
    }

    public void setFrequencyValidMax(Long frequencyValidMax) {
        aiCustomFrequencyGroup.setValidMax(frequencyValidMax);
    }

    public Long getFrequencyInvalidMin() {
        return aiCustomFrequencyGroup.getInvalidMin();
    }

    public void setFrequencyInvalidMin(Long frequencyInvalidMin) {
        aiCustomFrequencyGroup.setInvalidMin(frequencyInvalidMin);
    }

    public Long getFrequencyInvalidMax() {
        return aiCustomFrequencyGroup.getInvalidMax();
    }

    public void setFrequencyInvalidMax(Long frequencyInvalidMax) {
        aiCustomFrequencyGroup.setInvalidMax(frequencyInvalidMax);
    }


    /**
     * The voltage accessors delegate to the voltage sub-group; their values are sent by apply only
     * when custom settings are enabled.
     */
    public Long getVoltageValidMin() {
        return aiCustomVoltageGroup.getValidMin();
    }

    public void setVoltageValidMin(Long voltageValidMin) {
        aiCustomVoltageGroup.setValidMin(voltageValidMin);
    }

    public Long getVoltageValidMax() {
        return aiCustomVoltageGroup.getValidMax();
    }

    public void setVoltageValidMax(Long voltageValidMax) {
        aiCustomVoltageGroup.setValidMax(voltageValidMax);
    }

    public Long getVoltageInvalidMin() {
        return aiCustomVoltageGroup.getInvalidMin();
    }

    public void setVoltageInvalidMin(Long voltageInvalidMin) {
        aiCustomVoltageGroup.setInvalidMin(voltageInvalidMin);
    }

    public Long getVoltageInvalidMax() {
        return aiCustomVoltageGroup.getInvalidMax();
    }

    public void setVoltageInvalidMax(Long voltageInvalidMax) {
        aiCustomVoltageGroup.setInvalidMax(voltageInvalidMax);
    }

    public Long getVoltage10MinAvg() {
        return aiCustomVoltageGroup.getA10MinAvg();
    }

    public void setVoltage10MinAvg(Long voltage10MinAvg) {
        aiCustomVoltageGroup.setA10MinAvg(voltage10MinAvg);
    }


    /**
     * Returns the group's own map instead of a copy, so changes made to its entries change this
     * group's reference values.
     */
    public Map<DeviceCountry, GridLimitsCartmanRefValues> getGridLimitsRefValues() {
        return gridLimitsRefValues;
    }

    /**
     * Private and called only from copy, which uses it to give the copy its own map.
     */
    private void setGridLimitsRefValues(Map<DeviceCountry, GridLimitsCartmanRefValues> gridLimitsRefValues) {
        this.gridLimitsRefValues = gridLimitsRefValues;
    }
}
