/*
 * Builds the list of per-module firmware updates offered to a device by matching a map of
 * available binaries against the firmware installed on each module, then sorting the entries by
 * order number. The second constructor gathers the installed versions, may add a TI battery entry,
 * and hands them to createModulesUpdateInfo, whose inclusion rules differ between CUSTOM and
 * REGULAR. Later, callers can switch entries on and off with setAllModulesUnupdatable and
 * setModuleUpdatable. getUpdateableModulesInfo then returns only the switched-on entries, in
 * update order.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AvailableFirmwareUpdateInfo {
	private final FirmwareUpdateType firmwareUpdateType;
	private final VersionNumber productReleaseVersion;
	private final List<ModuleUpdateInfo> modulesUpdateInfo;
	private static final Logger LOGGER = LoggerFactory.getLogger(AvailableFirmwareUpdateInfo.class);

	/**
	 * Keeps the given list as is; unlike the other constructor, it neither filters nor sorts it.
	 */
	public AvailableFirmwareUpdateInfo(FirmwareUpdateType firmwareUpdateType, VersionNumber productReleaseVersion, List<ModuleUpdateInfo> modulesUpdateInfo) {
		this.firmwareUpdateType = firmwareUpdateType;
		this.productReleaseVersion = productReleaseVersion;
		this.modulesUpdateInfo = modulesUpdateInfo;
	}

	public AvailableFirmwareUpdateInfo(FirmwareUpdateType firmwareUpdateType, VersionNumber productReleaseVersion,
			List<ModuleInfo> modulesInfo, Map<ModuleFirmware, byte[]> update) {
		this.firmwareUpdateType = firmwareUpdateType;
		this.productReleaseVersion = productReleaseVersion;

		// These two flags record whether any MC or TI battery module is reported, so the TI entry
		// below is added only when MC is found and TI is not.
		boolean batteryMCpresent = false;
		boolean batteryTIpresent = false;

		// Starts as BATTERY_EXTERN and becomes the TI type matching the last MC battery seen. For
		// example, a BATTERY_MC_48_V module sets it to BATTERY_TI_48_V.
		ModuleType moduleType = ModuleType.BATTERY_EXTERN;
		List<ModuleFirmware> moduleFirmwareVersions = new ArrayList<ModuleFirmware>();
		for (ModuleInfo moduleInfo : modulesInfo) {
			moduleFirmwareVersions.add(moduleInfo.getFirmwareVersion());

			if (moduleInfo.getModuleType() == ModuleType.BATTERY_MC_24_V
					|| moduleInfo.getModuleType() == ModuleType.BATTERY_MC_48_V) {
				LOGGER.debug("Battery MC component found: {}", moduleInfo.getModuleType());
				batteryMCpresent = true;
			}

			if (moduleInfo.getModuleType() == ModuleType.BATTERY_TI_24_V
					|| moduleInfo.getModuleType() == ModuleType.BATTERY_TI_48_V) {
				LOGGER.debug("Battery TI component found: {}", moduleInfo.getModuleType());
				batteryTIpresent = true;
			}

			if (moduleInfo.getModuleType() == ModuleType.BATTERY_MC_24_V) {
				moduleType = ModuleType.BATTERY_TI_24_V;
			} else if (moduleInfo.getModuleType() == ModuleType.BATTERY_MC_48_V) {
				moduleType = ModuleType.BATTERY_TI_48_V;
			}
		}

		// The BATTERY TI is not connected and the BATTERY MC is connected.
		// In this case we simulate a 0.0.100 started battery.
		if (batteryMCpresent && !batteryTIpresent) {
			// batteryMCpresent is set only together with a TI type above, so the entry added here
			// never carries BATTERY_EXTERN.
			moduleFirmwareVersions.add(new ModuleFirmware(new VersionNumber("0.0.100"), moduleType));
		}

		// Entries come from the update map, so a module with no binary in it never appears in the
		// result.
		modulesUpdateInfo = createModulesUpdateInfo(firmwareUpdateType, moduleFirmwareVersions, update);
	}

	public FirmwareUpdateType getFirmwareUpdateType() {
		return firmwareUpdateType;
	}

	public VersionNumber getProductReleaseVersion() {
		return productReleaseVersion;
	}

	public List<ModuleUpdateInfo> getModulesUpdateInfo() {
		return modulesUpdateInfo;
	}

	/**
	 * Returns a new filtered and sorted list; the stored list is left unchanged.
	 */
	public List<ModuleUpdateInfo> getUpdateableModulesInfo() {
		List<ModuleUpdateInfo> updateable = new ArrayList<ModuleUpdateInfo>();
		for (ModuleUpdateInfo moduleUpdateInfo : modulesUpdateInfo) {
			if (moduleUpdateInfo.isModuleUpdatable()) {
				updateable.add(moduleUpdateInfo);
			}
		}

		Collections.sort(updateable, new ModuleUpdateInfo.ModuleUpdateInfoComparator());
		return updateable;
	}

	/**
	 * Loops over the available binaries rather than the installed modules, looking up the
	 * installed firmware of the same type with findByModuleType. In REGULAR mode the map's
	 * iteration order does not change the outcome for TI batteries. If the MC update is seen
	 * first, the TI entry is added directly. If the TI entry is seen first, it is held in tiUpdate
	 * and added after the loop only if an MC update was found later.
	 */
	private List<ModuleUpdateInfo> createModulesUpdateInfo(FirmwareUpdateType updateType,
			List<ModuleFirmware> installed, Map<ModuleFirmware, byte[]> updates) {
		List<ModuleUpdateInfo> result = new ArrayList<ModuleUpdateInfo>();

		boolean includeBatteryTI = false;
		ModuleUpdateInfo tiUpdate = null;
		boolean updateBatteryMC = false;

		// create ModuleUpdateInfo objects for installed modules and installed
		// modules that has an update available
		for (Map.Entry<ModuleFirmware, byte[]> update : updates.entrySet()) {
			ModuleType moduleType = update.getKey().getModuleType();
			VersionNumber updateVersion = update.getKey().getVersion();
			long updateOrderNr = update.getKey().getOrderId();
			byte[] binary = update.getValue();

			ModuleFirmware installedModuleVersion = ModuleFirmware.findByModuleType(moduleType, installed);

			// In CUSTOM mode no version comparison is made, so a binary may be offered even when
			// it is not newer.
			if (updateType == FirmwareUpdateType.CUSTOM) {
				// present modules are always included; others only when no conflicting counterpart is installed
				if (installedModuleVersion != null && !installedModuleVersion.isModuleMissing()
						|| (!(moduleType == ModuleType.DCAC2 && ModuleFirmware.findByModuleType(ModuleType.DCAC, installed) != null)
						&& !(moduleType == ModuleType.DCAC && ModuleFirmware.findByModuleType(ModuleType.DCAC2, installed) != null)
						&& !((moduleType == ModuleType.BATTERY_MC_24_V || moduleType == ModuleType.BATTERY_TI_24_V)
						&& ModuleFirmware.findByModuleType(ModuleType.BATTERY_MC_48_V, installed) != null)
						&& !((moduleType == ModuleType.BATTERY_MC_48_V || moduleType == ModuleType.BATTERY_TI_48_V)
						&& ModuleFirmware.findByModuleType(ModuleType.BATTERY_MC_24_V, installed) != null))) {

					// installedModuleVersion can be null here. For example, a DCAC2 binary is
					// added when neither DCAC2 nor DCAC is in the installed list.
					result.add(ModuleUpdateInfo.getInstance(updateType, installedModuleVersion, updateVersion,
							binary, updateOrderNr));
				}
			} else {
				LOGGER.debug("Module type: {}", moduleType);
				// REGULAR mode skips binaries for module types that are not in the installed list
				// at all.
				if (installedModuleVersion == null) {
					continue;
				}

				LOGGER.debug("Installed module version is not null.");
				// For a module marked missing, only BATTERY_TI_24_V and BATTERY_TI_48_V binaries
				// can be added; any other missing module is dropped.
				if (installedModuleVersion.isModuleMissing()) {
					LOGGER.debug("Module is missing.");
					if (moduleType == ModuleType.BATTERY_TI_24_V) {
						ModuleFirmware module24V = ModuleFirmware.findByModuleType(ModuleType.BATTERY_MC_24_V,
								installed);
						if (module24V != null && module24V.getVersion().isModulePresent()) {
							LOGGER.debug("Battery MC 24V is present.");
							// updateBatteryMC is true only if an MC binary newer than the
							// installed one was already processed in this loop.
							if (updateBatteryMC) {
								LOGGER.debug("24V add module {} to update with version {}", moduleType.toString(),
										updateVersion.toString());
								result.add(ModuleUpdateInfo.getInstance(updateType, installedModuleVersion, updateVersion,
										binary, updateOrderNr));
							} else {
								// The TI update is deferred; a later deferred TI entry replaces
								// the one stored here.
								includeBatteryTI = true;
								tiUpdate = ModuleUpdateInfo.getInstance(updateType, installedModuleVersion, updateVersion,
										binary, updateOrderNr);
							}
						}
					}
					if (moduleType == ModuleType.BATTERY_TI_48_V) {
						ModuleFirmware module48V = ModuleFirmware.findByModuleType(ModuleType.BATTERY_MC_48_V,
								installed);
						if (module48V != null && module48V.getVersion().isModulePresent()) {
							if (updateBatteryMC) {
								LOGGER.debug("48V add module {} to update with version {}", moduleType.toString(),
										updateVersion.toString());
								result.add(ModuleUpdateInfo.getInstance(updateType, installedModuleVersion, updateVersion,
										binary, updateOrderNr));
							} else {
								includeBatteryTI = true;
								tiUpdate = ModuleUpdateInfo.getInstance(updateType, installedModuleVersion, updateVersion,
										binary, updateOrderNr);
							}
						}
					}
				}
				else {
					// A binary is added only when greaterThen reports its version above the
					// installed one, so equal versions are skipped.
					if (updateVersion.greaterThen(installedModuleVersion.getVersion())) {
						// Recording the MC update lets a TI entry seen later be added at once, and
						// releases a TI entry deferred earlier.
						if (moduleType == ModuleType.BATTERY_MC_24_V || moduleType == ModuleType.BATTERY_MC_48_V) {
							updateBatteryMC = true;
						}
						LOGGER.debug("add module {} to update with version {}", moduleType.toString(),
								updateVersion.toString());
						result.add(ModuleUpdateInfo.getInstance(updateType, installedModuleVersion, updateVersion,
								binary, updateOrderNr));
					}
				}
			}
		}

		// Without a newer MC binary, a deferred TI update is dropped.
		if (updateBatteryMC && includeBatteryTI) {
			LOGGER.debug("Performing delayed update.");
			if (tiUpdate != null) {
				LOGGER.debug("add delayed battery TI to update {}", tiUpdate.getUpdateVersion().toString());
				result.add(tiUpdate);
			}
		}

		// Sorting puts the entries in ascending order number, whatever order the map produced.
		Collections.sort(result, new ModuleUpdateInfo.ModuleUpdateInfoComparator());
		return result;
	}

	/**
	 * Changes the shared entry objects, so getUpdateableModulesInfo returns nothing until
	 * setModuleUpdatable switches some back on.
	 */
	public void setAllModulesUnupdatable() {
		for (ModuleUpdateInfo mui : modulesUpdateInfo) {
			mui.setUpdatable(false);
		}
	}

	/**
	 * Matches on the module type of the installed firmware entry. Every entry of that type is
	 * switched on.
	 */
	public void setModuleUpdatable(ModuleType moduleType) {
		for (ModuleUpdateInfo mui : modulesUpdateInfo) {
			if (mui.getModuleFirmwareVersion().getModuleType() == moduleType) {
				mui.setUpdatable(true);
			}
		}
	}
}
