/*
 * Module update entry for CUSTOM updates. It is marked updatable at construction exactly when both
 * an update version and a binary are present. Equality and the hash use the installed firmware,
 * the update version and the binary contents, and ignore the order number and the updatable flag.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class CustomUpdateModuleInfo extends ModuleUpdateInfo {

	public CustomUpdateModuleInfo(ModuleFirmware installedModuleVersion, VersionNumber updateVersion, byte[] binary, Long updateOrderNr) {
		super(installedModuleVersion, updateVersion, binary, updateOrderNr);
		this.setUpdatable(isUpdateAvailable());
	}

	/**
	 * The moduleType argument is not stored; only the firmware entry reaches the superclass.
	 */
	public CustomUpdateModuleInfo(ModuleType moduleType, ModuleFirmware moduleFirmwareVersion, VersionNumber updateVersion, byte[] binary, Long updateOrderNr) {
		super(moduleFirmwareVersion, updateVersion, binary, updateOrderNr);
		this.setUpdatable(isUpdateAvailable());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		// HashCodeBuilder hashes the array's elements, matching the element-wise comparison in
		// equals.
		return builder.append(moduleFirmwareVersion).append(updateVersion).append(binary).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof CustomUpdateModuleInfo)) {
			return false;
		}
		CustomUpdateModuleInfo rhs = (CustomUpdateModuleInfo)obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.getModuleFirmwareVersion(), rhs.getModuleFirmwareVersion());
		builder.append(this.getUpdateVersion(), rhs.getUpdateVersion());
		// EqualsBuilder compares arrays element by element, so two separate but identical binaries
		// count as equal.
		builder.append(this.getBinary(), rhs.getBinary());
		return builder.isEquals();
	}
}
