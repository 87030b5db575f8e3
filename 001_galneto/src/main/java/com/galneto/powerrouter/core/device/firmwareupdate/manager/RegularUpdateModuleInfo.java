/*
 * Describes one module's regular update: the installed firmware, the target version, the binary
 * and its order number, all held by ModuleUpdateInfo. Both constructors mark the module updatable
 * only when the superclass reports an update and the target version is above the installed one.
 * Equality ignores the order number.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RegularUpdateModuleInfo extends ModuleUpdateInfo {

    public RegularUpdateModuleInfo(ModuleFirmware installedModuleVersion, VersionNumber updateVersion, byte[] binary, Long updateOrderNr) {
        super(installedModuleVersion, updateVersion, binary, updateOrderNr);
        // moduleFirmwareVersion here is the superclass field filled from installedModuleVersion by
        // the call above. Equal versions leave the module not updatable.
        setUpdatable(isUpdateAvailable() && updateVersion.greaterThen( moduleFirmwareVersion.getVersion() ));
    }

    // moduleType is ignored; the type is taken from moduleFirmwareVersion
    public RegularUpdateModuleInfo(ModuleType moduleType, ModuleFirmware moduleFirmwareVersion, VersionNumber updateVersion, byte[] binary, Long updateOrderNr) {
        super(moduleFirmwareVersion, updateVersion, binary, updateOrderNr);
        setUpdatable(isUpdateAvailable() && updateVersion.greaterThen( moduleFirmwareVersion.getVersion() ));
    }

    /**
     * Hashes the same three fields that equals compares. HashCodeBuilder hashes the binary array
     * by its contents, so arrays with equal contents give equal hashes.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.append(moduleFirmwareVersion).append(updateVersion).append(binary).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Because of instanceof, subclasses can compare equal to this class. The order number is
        // not compared, so two infos that differ only in order are equal.
        if (!(obj instanceof RegularUpdateModuleInfo) ) {
            return false;
        }
        RegularUpdateModuleInfo rhs = (RegularUpdateModuleInfo) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(getModuleFirmwareVersion(), rhs.getModuleFirmwareVersion());
        builder.append(getUpdateVersion(), rhs.getUpdateVersion());
        builder.append(getBinary(),rhs.getBinary());
        return builder.isEquals();
    }

}
