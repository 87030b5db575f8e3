/*
 * Holds one configuration group per group type and moves them between this object and a device
 * through an IConfigurationTransportService. Subclass constructors fill the map through addGroups,
 * and addGroup can add or replace single groups. fetch sorts the groups by fetch order number and
 * lets each group read itself, passing it the whole sorted list. apply sorts by apply order
 * number, adds a fresh date/time group, and writes only the changed groups plus date/time. It then
 * sets the install-complete flag, saves to EEPROM, waits postSaveDelay and resets the device.
 * equals and hashCode are based only on the group values.
 */
package com.galneto.powerrouter.core.device.configuration;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_INSTALL_COMPLETE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SAVE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.IConfigurationActions;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.MaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.BacklightGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.DisplayGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentLimiterGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentSensorGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.PowerLimitGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.DateTimeGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.ScenarioGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyTimerGroup;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.ConfigurationCopyException;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.GroupCopyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for all Powerrouter configurations.
 * Contains common fields and methods that can be overriden inside subclasses. 
 * Groups are sorted by their apply order number before applying.
 *
 */
public abstract class AbstractConfiguration implements IConfigurationActions {

    /**
     * Passed in by the constructor; apply logs it when it starts.
     */
    protected USBConfigurationVersion configurationVersion;
    
    /**
     * Keyed by each group's own type, so a second group of the same type replaces the first. It is
     * a HashMap, so its iteration order is undefined, which is why fetch and apply sort the groups
     * first.
     */
    protected Map<EGroupType, AbstractConfigurationGroup<?>> groups;
    
    /**
     * Defaults to DevicePowerType.UNKNOWN when the one-argument constructor is used.
     */
    protected DevicePowerType powerType;
    
    /**
     * Set only by the three-argument constructor; nothing in this class reads it.
     */
    protected boolean hasBattery;
    /**
     * Offers to set the postsavedelay programmatically before performing the apply.
     * Default is {@link #DEFAULT_POST_SAVE_DELAY}
     */
    protected long postSaveDelay;
    
    /**
     * Uses an unknown power type and no battery.
     */
    public AbstractConfiguration(USBConfigurationVersion configurationVersion) {
        this(configurationVersion, DevicePowerType.UNKNOWN, false);
    }
    
    /**
     * The map starts empty: groups appear only after addGroups or addGroup. The delay starts at
     * DEFAULT_POST_SAVE_DELAY, 4000 ms.
     */
    public AbstractConfiguration(USBConfigurationVersion configurationVersion, DevicePowerType powerType, boolean hasBattery) {
        this.configurationVersion = configurationVersion;
        this.groups = new HashMap<EGroupType, AbstractConfigurationGroup<?>>();
        this.powerType = powerType;
        this.hasBattery = hasBattery;
        this.postSaveDelay = DEFAULT_POST_SAVE_DELAY;
    }
    
    public Collection<AbstractConfigurationGroup<?>> getGroups() {
        // HashMap.values() is a live view, so later addGroup calls show through it, in no fixed
        // order.
        return groups.values();
    }
    
    /**
     * Set's the install complete flag to true.
     * 
     * @throws DeviceConfigurationException when an error occurs applying the install complete flag
     */
    public void setInstallCompleteFlag(IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            // The change message carries the value true and the device version reported by the
            // transport service. A CommunicatorException is logged and rethrown wrapped in
            // DeviceConfigurationException.
            transportService.sendApplyMessage(new CONFIG_INSTALL_COMPLETE.Change(transportService.getDeviceVersion(), true));
            LOGGER.info("Install complete flag was set");
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply INSTALL_COMPLETE, {}", e.getMessage());
            throw new DeviceConfigurationException(e);
        }
    }
    
    /**
     * Saves the current configuration to EEPROM
     * and waits {@link #postSaveDelay} ms for the configuration to be saved in the devices internal EEPROM
     * 
     * @throws DeviceConfigurationException when an error occurs saving the configuration to EEPROM
     * @see CONFIG_SAVE
     */
    public void applyToEeprom(IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
        	// The AI country save goes out before CONFIG_SAVE. If it throws, CONFIG_SAVE is not
        	// sent and no delay happens.
        	transportService.sendApplyMessage(new CONFIG_AI_COUNTRY_SAVE.Change(transportService.getDeviceVersion()));
            transportService.sendApplyMessage(new CONFIG_SAVE.Change(transportService.getDeviceVersion()));
            
            // An interruption during the wait is only logged, and the method goes on to log
            // success as if the full delay had passed.
            try {
            	// Give the device time to write the configuration to EEPROM
            	Thread.sleep(postSaveDelay);
            } catch (InterruptedException e) {
                LOGGER.error("Reset delay was interrupted.", e);
            }
            LOGGER.info("Configuration applied to EEPROM");
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply configuration to EEPROM, {}", e.getMessage());
            throw new DeviceConfigurationException(e);
        }
        
    }
    
    public void addGroup(AbstractConfigurationGroup<?> group) {
        // The group's own type is the key, so adding a group whose type is already present
        // replaces the stored one.
        groups.put(group.getGroupType(), group);
    }
    
    @SuppressWarnings("unchecked")
	public <R extends AbstractConfigurationGroup<?>> R getGroup(EGroupType groupType) {
        // The cast is unchecked because of erasure. A missing type returns null, and a wrong R
        // only fails with ClassCastException where the caller uses the result.
        return (R) groups.get(groupType);
    }

    public USBConfigurationVersion getConfigurationVersion() {
        return configurationVersion;
    }
    
    public DevicePowerType getPowerType() {
		return powerType;
	}

	public void setPowerType(DevicePowerType powerType) {
		this.powerType = powerType;
	}
	
	public void setPostSaveDelay(long postSaveDelay) {
		// The value goes straight to Thread.sleep in applyToEeprom, which throws
		// IllegalArgumentException for a negative number.
		this.postSaveDelay = postSaveDelay;
	}

	/**
	 * Copies only the groups. The new object comes from the runtime class's no-argument
	 * constructor, so its power type, battery flag and post-save delay are that constructor's
	 * defaults. Each copied group then replaces any default group of the same type.
	 */
	public AbstractConfiguration copy() throws ConfigurationCopyException {
        try {
            // Needs an accessible no-argument constructor on the concrete subclass; otherwise the
            // reflection exceptions below are wrapped in ConfigurationCopyException.
            AbstractConfiguration retVal = this.getClass().newInstance();
            for(AbstractConfigurationGroup<?> group : getGroups()) {
                retVal.addGroup(group.copy());
            }
            return retVal;
        } catch (InstantiationException e) {
            throw new ConfigurationCopyException(e);
        } catch (IllegalAccessException e) {
            throw new ConfigurationCopyException(e);
        } catch (GroupCopyException e) {
        	e.printStackTrace();
            throw new ConfigurationCopyException(e);
        }
    }
    
    @Override
    public int hashCode() {
        // Only the groups feed the hash, which matches equals ignoring version, power type,
        // battery flag and delay.
        HashCodeBuilder builder = new HashCodeBuilder();
        for(AbstractConfigurationGroup<?> group : groups.values()) {
            builder.append(group);
        }
        return builder.hashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if(null == obj) {
            return false;
        }
        
        if(this == obj) {
            return true;
        }
        
        // Requires exactly the same runtime class, so two different subclasses never compare equal
        // even with equal groups.
        Class<?> objType = obj.getClass();
        
        if (!this.getClass().equals(objType)) {
            return false;
        }
        
        AbstractConfiguration rhs = (AbstractConfiguration) obj;
        
        // With equal sizes, a key missing on the right gives null against a non-null group, so the
        // comparison fails. Passing the loop therefore means both maps hold the same types with
        // equal groups.
        if(this.groups.size() != rhs.groups.size()) {
            return false;
        }
        
        EqualsBuilder builder = new EqualsBuilder();
        
        for(Map.Entry<EGroupType, AbstractConfigurationGroup<?>> lhsEntry : this.groups.entrySet()) {
            builder.append(lhsEntry.getValue(), rhs.groups.get(lhsEntry.getKey()));
        }
        
        return builder.isEquals();
    }
    
    /**
     * Builds the groups shared by every configuration: display, alarm/relay/standby/scenario, grid
     * and battery groups, each stored under its own type. The base constructors do not call this;
     * subclass constructors do. Subclass overrides call it first and then add their own groups.
     * The date/time group is not stored here; apply adds one.
     */
    protected void addGroups() {
        BacklightGroup backlight = new BacklightGroup();
        DisplayGroup display = new DisplayGroup();
        LanguageGroup language = new LanguageGroup();
        
        groups.put(backlight.getGroupType(), backlight);
        groups.put(display.getGroupType(), display);
        groups.put(language.getGroupType(), language);
        
        Alarm1Group alarm1 = new Alarm1Group();
        Alarm2Group alarm2 = new Alarm2Group();
        Relay1Group relay1 = new Relay1Group();
        Relay2Group relay2 = new Relay2Group();
        StandbyGroup standby = new StandbyGroup();
        StandbyTimerGroup standbyTimer = new StandbyTimerGroup();
        ScenarioGroup scenario = new ScenarioGroup();

        groups.put(alarm1.getGroupType(), alarm1);
        groups.put(alarm2.getGroupType(), alarm2);
        groups.put(relay1.getGroupType(), relay1);
        groups.put(relay2.getGroupType(), relay2);
        groups.put(standby.getGroupType(), standby);
        groups.put(standbyTimer.getGroupType(), standbyTimer);
        groups.put(scenario.getGroupType(), scenario);
        
        CountryGroup country = new CountryGroup();
        EEG2012Group eeg2012 = new EEG2012Group();
        PowerLimitGroup powerLimit = new PowerLimitGroup();
        GridCurrentSensorGroup gridCurrentSensor = new GridCurrentSensorGroup();
        GridCurrentLimiterGroup gridCurrentLimiter = new GridCurrentLimiterGroup();
        
        groups.put(country.getGroupType(), country);
        groups.put(eeg2012.getGroupType(), eeg2012);
        groups.put(powerLimit.getGroupType(), powerLimit);
        groups.put(gridCurrentSensor.getGroupType(), gridCurrentSensor);
        groups.put(gridCurrentLimiter.getGroupType(), gridCurrentLimiter);

        BatteryChargingGroup batteryCharging = new BatteryChargingGroup();
        BatteryPackGroup batteryPack = new BatteryPackGroup();
        BatterySelfuseGroup batterySelfuse = new BatterySelfuseGroup();
        BatteryWinterModeGroup batteryWinterMode = new BatteryWinterModeGroup();
        MaintenanceChargeGroup maintenanceCharge = new MaintenanceChargeGroup();

        groups.put(batteryCharging.getGroupType(), batteryCharging);
        groups.put(batteryPack.getGroupType(), batteryPack);
        groups.put(batterySelfuse.getGroupType(), batterySelfuse);
        groups.put(batteryWinterMode.getGroupType(), batteryWinterMode);
        groups.put(maintenanceCharge.getGroupType(), maintenanceCharge);
    }
    
    protected List<AbstractConfigurationGroup<?>> getFetchingGroups(Collection<AbstractConfigurationGroup<?>> groups) {
    	// Same as the two-argument form with no shared groups.
    	return getFetchingGroups(groups, new ArrayList<AbstractConfigurationGroup<?>>());
    }
    
    /**
     * Builds a new list holding groups followed by sharedGroups, with no duplicate removal, and
     * sorts it by fetch order number ascending. Collections.sort is stable, so groups with equal
     * numbers keep that order.
     */
    protected List<AbstractConfigurationGroup<?>> getFetchingGroups(Collection<AbstractConfigurationGroup<?>> groups, Collection<AbstractConfigurationGroup<?>> sharedGroups) {
        List<AbstractConfigurationGroup<?>> fetchingGroups = new ArrayList<AbstractConfigurationGroup<?>>();
        fetchingGroups.addAll(groups);
        fetchingGroups.addAll(sharedGroups);
        Collections.sort(fetchingGroups, new FetchComparator());
        return fetchingGroups;
    }
    
    protected List<AbstractConfigurationGroup<?>> getApplyingGroups(Collection<AbstractConfigurationGroup<?>> groups) {
    	return getApplyingGroups(groups, new ArrayList<AbstractConfigurationGroup<?>>());
    }
    
    /**
     * Like getFetchingGroups, but it appends a new DateTimeGroup on every call and sorts by apply
     * order number.
     */
    protected List<AbstractConfigurationGroup<?>> getApplyingGroups(Collection<AbstractConfigurationGroup<?>> groups, Collection<AbstractConfigurationGroup<?>> sharedGroups) {
        List<AbstractConfigurationGroup<?>> applyingGroups = new ArrayList<AbstractConfigurationGroup<?>>();
        applyingGroups.addAll(groups);
        applyingGroups.addAll(sharedGroups);
        applyingGroups.add(new DateTimeGroup());
        Collections.sort(applyingGroups, new ApplyComparator());
        return applyingGroups;
    }
    
    private class FetchComparator implements Comparator<AbstractConfigurationGroup<?>> {
        @Override
        public int compare(AbstractConfigurationGroup<?> o1, AbstractConfigurationGroup<?> o2) {
            // Ascending by order number. For example, 3 against 7 gives -4, so the group numbered
            // 3 comes first.
            return o1.getFetchOrderNumber() - o2.getFetchOrderNumber();
        }
    }
    
    /**
     * Protected, unlike FetchComparator, so subclasses can sort by apply order themselves.
     */
    protected class ApplyComparator implements Comparator<AbstractConfigurationGroup<?>> {
        @Override
        public int compare(AbstractConfigurationGroup<?> o1, AbstractConfigurationGroup<?> o2) {
            return o1.getApplyOrderNumber() - o2.getApplyOrderNumber();
        }
    }
    
    @Override
    public void apply(IConfigurationTransportService transportService) throws DeviceConfigurationException {
        LOGGER.info("Starting applying {} configuration", getConfigurationVersion());
        Collection<AbstractConfigurationGroup<?>> applyingGroups = getApplyingGroups(getGroups());
        for(AbstractConfigurationGroup<?> group : applyingGroups) {
            // A group is written only when it reports a change. The date/time group is the
            // exception: it is freshly created for each apply and is always written. Each group
            // receives the full sorted list so it can consult the others.
            if(group.isChanged() || group.getGroupType() == EGroupType.DATE_TIME) {
                // An exception from any group ends apply here, before the install-complete flag,
                // the EEPROM save and the reset.
                group.apply(applyingGroups, transportService);
                LOGGER.info("Group {} successfully applied", group.getGroupType());;
            } else {
                LOGGER.info("Group {} isn't changed, no need to apply", group.getGroupType());
            }
        }
        // These three steps run in this order after all groups: flag, then save and wait, then
        // reset. A failure in the flag stops the save and the reset.
        setInstallCompleteFlag(transportService);
        applyToEeprom(transportService);
        transportService.resetDevice();
    }
    
    @Override
    public AbstractConfiguration fetch(IConfigurationTransportService transportService) throws DeviceConfigurationException {
        // Unlike apply, every group is fetched whatever its changed state, and no date/time group
        // is added.
        Collection<AbstractConfigurationGroup<?>> fetchingGroups = getFetchingGroups(getGroups());
        for(AbstractConfigurationGroup group : fetchingGroups) {
            group.fetch(fetchingGroups, transportService);
            LOGGER.info("Group {} successfully fetched", group.getGroupType());;
        }
        // The groups are filled in place, so the returned object is this one, not a copy.
        return this;
    }
            
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractConfiguration.class);
    
    /**
     * The default delay in ms after issuing {@link CONFIG_SAVE} before continuing, so the configuration
     * can be written to the EEPROM.
     */
    public static final long DEFAULT_POST_SAVE_DELAY = 4000;
}
