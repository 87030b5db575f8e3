/*
 * Builds a fixed firmware catalogue for the simulator. It holds four product releases (5.1.6,
 * 3.4.1, 4.2.2 and 4.0.0), each pairing a list of per-module firmware versions with the set of
 * device types it supports. They are registered in that order on one VersionsMapping that is
 * stamped with the time of the call. The private helpers wrap version strings in VersionNumber
 * objects, chain setters onto a PowerRouterType and put device lists into a sorted set. Only the
 * 5.1.6 device and the scenario of the 4.0.0 device follow the caller's arguments; every other
 * value is a literal.
 */
package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.ScenarioType;
import com.galneto.powerrouter.firmware_manager.mapping.ToolVersion;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 		Helper class that builds a hard-coded VersionsMapping for the simulator,
 * stamped with the current time.
 *
 */
public final class SimulatorVersionsMapping {
   
    
	/**
	 * Private constructor: the class only offers static factories and is not meant to be
	 * instantiated.
	 */
	private SimulatorVersionsMapping() {
		   
	}
	
    
    /**
     *  	Creates a VersionsMapping with the default simulated device
     *  (5000 W, battery, solar, backup scenario).
     * 
     * @return VersionsMapping object with the hard-coded firmware releases
     */
    public static VersionsMapping createVersionsMapping() {
       
    	// Defaults are 5000 W with battery and solar present and the BACKUP scenario; note that
    	// the public overload takes hasBattery before hasSolar.
    	return createVersionsMapping(5000, true, true, ScenarioType.BACKUP);
    }

    
    /**
     *  	Creates a VersionsMapping with hard-coded firmware releases; the newest
     *  release uses the given device properties.
     * 
     * @return VersionsMapping object with the hard-coded firmware releases
     */
    public static VersionsMapping createVersionsMapping(int power, boolean hasBattery, boolean hasSolar, ScenarioType scenario) {


    	// Calendar.getInstance() stamps the mapping with the current time in the default time
    	// zone, so two calls give mappings with different timestamps.
    	VersionsMapping versionsMapping = new VersionsMapping(Calendar.getInstance());

    	// Module firmware of release 5.1.6, one entry per module type, each version string wrapped
    	// in a VersionNumber by the helper below.
    	ModuleFirmware platform = createModuleFirmwareVersion("5.1.3970", ModuleType.PLATFORM);
    	ModuleFirmware dcac2 = createModuleFirmwareVersion("2.1.862", ModuleType.DCAC2);
    	ModuleFirmware batteryMCv24 = createModuleFirmwareVersion("3.10.939", ModuleType.BATTERY_MC_24_V);
    	ModuleFirmware batteryTIv24 = createModuleFirmwareVersion("3.9.383", ModuleType.BATTERY_TI_24_V);
    	ModuleFirmware solar = createModuleFirmwareVersion("3.14.1238", ModuleType.SOLAR);


    	// The list is handed to the release in this insertion order, and no module type appears
    	// twice in it.
    	List<ModuleFirmware> moduleFirmwareVersionList = new ArrayList<ModuleFirmware>();
    	moduleFirmwareVersionList.add(platform);
    	moduleFirmwareVersionList.add(dcac2);
    	moduleFirmwareVersionList.add(batteryMCv24);
    	moduleFirmwareVersionList.add(batteryTIv24);
    	moduleFirmwareVersionList.add(solar);

    	// Release 5.1.6, paired with tool version 0.1.0.
    	ProductRelease productRelease = createFirmwareVersion("5.1.6", "0.1.0", moduleFirmwareVersionList);

    	List<PowerRouterType> powerRouterTypeList = new ArrayList<PowerRouterType>();

    	// This is the only device whose power, solar, battery and scenario come from the
    	// arguments. The public method takes hasBattery before hasSolar while createDeviceType
    	// takes hasSolar first, so the arguments are passed by name here, not by position. A null
    	// scenario throws NullPointerException at getJsonName().
    	PowerRouterType powerRouterType = createDeviceType(9560955, "PR50SB-BU", "Development Platform module", power, hasSolar, hasBattery, scenario.getJsonName());
    	powerRouterTypeList.add(powerRouterType);

    	// Registers 5.1.6 with its one-device set; the releases are added in the order 5.1.6,
    	// 3.4.1, 4.2.2, 4.0.0.
    	versionsMapping.addNewFirmwareVersion(productRelease, createSupportedDeviceTypeSet(powerRouterTypeList));    	

    	// Module versions for release 4.0.0 are built here, but that release is only registered
    	// last, after 3.4.1 and 4.2.2. Unlike 5.1.6, it also lists a DCAC module next to DCAC2.
    	ModuleFirmware platform400 = createModuleFirmwareVersion("4.0.2630", ModuleType.PLATFORM);
    	ModuleFirmware dcac400 = createModuleFirmwareVersion("3.12.1014", ModuleType.DCAC);
    	ModuleFirmware dcac2400 = createModuleFirmwareVersion("1.7.399", ModuleType.DCAC2);
    	ModuleFirmware batteryMCv24400 = createModuleFirmwareVersion("3.7.451", ModuleType.BATTERY_MC_24_V);
    	ModuleFirmware batteryTIv24400 = createModuleFirmwareVersion("3.6.208", ModuleType.BATTERY_TI_24_V);
    	ModuleFirmware solar360 = createModuleFirmwareVersion("3.10.753", ModuleType.SOLAR);


    	List<ModuleFirmware> moduleFirmwareVersionList400 = new ArrayList<ModuleFirmware>();
    	moduleFirmwareVersionList400.add(platform400);
    	moduleFirmwareVersionList400.add(dcac400);
    	moduleFirmwareVersionList400.add(dcac2400);
    	moduleFirmwareVersionList400.add(batteryMCv24400);
    	moduleFirmwareVersionList400.add(batteryTIv24400);
    	moduleFirmwareVersionList400.add(solar360);


    	// Release 3.4.1 uses the reusable variable modules. The next block assigns a fresh list
    	// instead of clearing this one, so the list already passed to createFirmwareVersion is not
    	// altered by this method.
    	List<ModuleFirmware> modules = new ArrayList<ModuleFirmware>();
    	modules.add(createModuleFirmwareVersion("3.11.1953", ModuleType.PLATFORM));
    	modules.add(createModuleFirmwareVersion("1.4.278", ModuleType.DCAC2));
    	modules.add(createModuleFirmwareVersion("3.7.685", ModuleType.SOLAR));
    	modules.add(createModuleFirmwareVersion("3.5.296", ModuleType.BATTERY_MC_24_V));
    	modules.add(createModuleFirmwareVersion("3.4.186", ModuleType.BATTERY_TI_24_V));
    	modules.add(createModuleFirmwareVersion("3.10.931", ModuleType.DCAC));

    	List<PowerRouterType> powerRouterTypes = new ArrayList<PowerRouterType>();
    	// A 3000 W solar-and-battery backup device with fixed values, independent of the
    	// arguments.
    	powerRouterTypes.add(createDeviceType(9561196, "PR30SB-BU", "Solar Backup PR30SB-BU/S240", 3000, true, true, ScenarioType.BACKUP.getJsonName()));
    	versionsMapping.addNewFirmwareVersion(createFirmwareVersion("3.4.1", "1.0.0", modules), createSupportedDeviceTypeSet(powerRouterTypes));

    	modules = new ArrayList<ModuleFirmware>();
    	modules.add(createModuleFirmwareVersion("4.2.3171", ModuleType.PLATFORM));
    	modules.add(createModuleFirmwareVersion("1.8.554", ModuleType.DCAC2));
    	modules.add(createModuleFirmwareVersion("3.12.854", ModuleType.SOLAR));
    	modules.add(createModuleFirmwareVersion("3.8.577", ModuleType.BATTERY_MC_24_V));
    	modules.add(createModuleFirmwareVersion("3.7.312", ModuleType.BATTERY_TI_24_V));
    	// Release 4.2.2 is the only one here that lists the 48 V battery modules.
    	modules.add(createModuleFirmwareVersion("1.1.532", ModuleType.BATTERY_MC_48_V));
    	modules.add(createModuleFirmwareVersion("1.1.103", ModuleType.BATTERY_TI_48_V));
    	modules.add(createModuleFirmwareVersion("3.13.1088", ModuleType.DCAC));

    	powerRouterTypes = new ArrayList<PowerRouterType>();
    	// Feed-in device with solar but no battery (hasSolar true, hasBattery false, in
    	// createDeviceType's parameter order).
    	powerRouterTypes.add(createDeviceType(9561552, "PR50S", "Solar Inverter PR50S/S0", 5000, true, false, ScenarioType.FEEDIN.getJsonName()));
    	versionsMapping.addNewFirmwareVersion(createFirmwareVersion("4.2.2", "1.0.0", modules), createSupportedDeviceTypeSet(powerRouterTypes));

    	ProductRelease productRelease400 = createFirmwareVersion("4.0.0", "0.1.0", moduleFirmwareVersionList400);

    	List<PowerRouterType> powerRouterTypeList400 = new ArrayList<PowerRouterType>();

    	// Same part number and label as the 5.1.6 device, but power, solar and battery are fixed
    	// at 5000 W, true and true; only the scenario follows the argument.
    	PowerRouterType powerRouterType400 = createDeviceType(9560955, "PR50SB-BU", "Development Platform module", 5000, true, true, scenario.getJsonName());
    	powerRouterTypeList400.add(powerRouterType400);

    	versionsMapping.addNewFirmwareVersion(productRelease400, createSupportedDeviceTypeSet(powerRouterTypeList400));    	

    	return versionsMapping;

    }


    /**
     * Pairs a parsed version with its module type; the accepted string format is whatever
     * VersionNumber accepts.
     */
    private static ModuleFirmware createModuleFirmwareVersion(String strVersionNumber, ModuleType moduleType) {
    	return new ModuleFirmware( new VersionNumber(strVersionNumber), moduleType);
    }


    /**
     * Builds a ProductRelease from the release version, the tool version wrapped first in a
     * VersionNumber and then a ToolVersion, and the module list passed on as given.
     */
    private static ProductRelease createFirmwareVersion(String strFirmwareVersion, String strToolVersion, List<ModuleFirmware> moduleFirmwareVersionList) {
    	return new ProductRelease(
    			new VersionNumber(strFirmwareVersion), 
    			new ToolVersion(new VersionNumber(strToolVersion)), 
    			moduleFirmwareVersionList);
    }

    /**
     * Chains the fluent setters of PowerRouterType, so each setter must return the instance. The
     * scenario arrives as its JSON name and is looked up again with ScenarioType.get.
     */
    private static PowerRouterType createDeviceType(int partNumber, String label, String description, int power, boolean hasSolar, boolean hasBattery, String scenario) {
    	PowerRouterType powerRouterType = new PowerRouterType(partNumber)
    	.setTypeLabel(label)
    	.setDescription(description)
    	.setPower(power)
    	.setHasSolar(hasSolar)
    	.setHasBattery(hasBattery)
    	.setScenario(ScenarioType.get(scenario));
    	return powerRouterType;
    }
    /**
     * A TreeSet sorts by PowerRouterType's natural ordering, so the type must be Comparable, and
     * elements that compare as equal collapse into one. Each call here passes a one-element list,
     * which gives a one-element set.
     */
    private static Set<PowerRouterType> createSupportedDeviceTypeSet(List<PowerRouterType> powerRouterTypeList) {
    	return new TreeSet<PowerRouterType>(powerRouterTypeList);
    }
    
   
}
