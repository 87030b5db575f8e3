/*
 * Holds a GWT RPC-serializable snapshot of a device: its connection state, device type, part
 * number, serial, firmware and BMS versions, configuration flags, installed modules and
 * battery-pack details. Most setters return the instance so values can be chained in one
 * expression, but a few return void. The module map feeds two helpers that report whether any
 * module key answers is24V() or is48V(). Equality and hashing cover only ten of the fields, so two
 * instances that differ only in, say, hasBattery or bmsVersion compare equal.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.flipthebird.gwthashcodeequals.EqualsBuilder;
import com.flipthebird.gwthashcodeequals.HashCodeBuilder;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

import java.util.Map;

public class PowerRouterSystemInformationDto extends AbstractDto
{
    private ConnectionStatus stateType;
    private String deviceType;
    private Long partNumber;
    private Long maxPower;
    private String serial;
    /**
     * Boxed Boolean flags like this one stay null until set, so a caller that unboxes the getter
     * result must handle null; the primitive flags below default to false instead.
     */
    private Boolean development;
    private String firmwareVersion;
    private Boolean canBeConfigured;
    private Boolean isKnownPowerType;
    private Boolean firstTimeConfigured;
    private boolean hasBattery;
    private boolean hasSolar;
    /**
     * Keyed by module type; setModules stores the caller's map object itself, so later changes to
     * that map show through here, and a null map makes both battery checks return false.
     */
    private Map<ModuleTypeClient, String> modules;
    private boolean disableWizardOnStartup;
    private String bmsVersion;
    private boolean boomerangPatchApplied;
    private boolean disableBoomerangPatchChecking;
    private BatteryExtensionPackInfoDto batteryExtensionPackInfoDto;
    private Support48VBatteryPackTypes support48vBatteryPackTypes;

    /**
     * Serializable for GWT RPC like the DTO itself; the field using it stays null until
     * setSupport48vBatteryPackTypes is called.
     */
    public enum Support48VBatteryPackTypes implements IsSerializable {
        NONE, LEAD_ACID, LITHIUM_ION, BOTH
    }

    /**
     * GWT RPC needs this public no-argument constructor to rebuild the object on the receiving
     * side; every field starts at null or false.
     */
    public PowerRouterSystemInformationDto()
    {
        super();
    }

    public Support48VBatteryPackTypes getSupport48vBatteryPackTypes() {
        return support48vBatteryPackTypes;
    }

    /**
     * Returns void, unlike most setters in this class, so it can't sit inside a setter chain.
     */
    public void setSupport48vBatteryPackTypes(Support48VBatteryPackTypes support48vBatteryPackTypes) {
        this.support48vBatteryPackTypes = support48vBatteryPackTypes;
    }

    public BatteryExtensionPackInfoDto getBatteryExtensionPackInfoDto() {
        return batteryExtensionPackInfoDto;
    }

    public void setBatteryExtensionPackInfoDto(BatteryExtensionPackInfoDto batteryExtensionPackInfoDto) {
        this.batteryExtensionPackInfoDto = batteryExtensionPackInfoDto;
    }

    public boolean isDisableBoomerangPatchChecking() {
        return disableBoomerangPatchChecking;
    }

    public void setDisableBoomerangPatchChecking(boolean disableBoomerangPatchChecking) {
        this.disableBoomerangPatchChecking = disableBoomerangPatchChecking;
    }

    public boolean isBoomerangPatchApplied() {
        return boomerangPatchApplied;
    }

    public void setBoomerangPatchApplied(boolean boomerangPatchApplied) {
        this.boomerangPatchApplied = boomerangPatchApplied;
    }

    public ConnectionStatus getStateType()
    {
        return stateType;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * PowerRouterSystemInformationDto().setSerial(s).setPartNumber(p).
     */
    public PowerRouterSystemInformationDto setStateType(final ConnectionStatus stateType)
    {
        this.stateType = stateType;
        return this;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public PowerRouterSystemInformationDto setDeviceType(final String deviceType)
    {
        this.deviceType = deviceType;
        return this;
    }

    public Long getPartNumber()
    {
        return partNumber;
    }

    public PowerRouterSystemInformationDto setPartNumber(final Long partNumber)
    {
        this.partNumber = partNumber;
        return this;
    }

    public Long getMaxPower()
    {
        return maxPower;
    }

    public PowerRouterSystemInformationDto setMaxPower(final Long maxPower)
    {
        this.maxPower = maxPower;
        return this;
    }

    public String getSerial()
    {
        return serial;
    }

    public PowerRouterSystemInformationDto setSerial(final String serial)
    {
        this.serial = serial;
        return this;
    }

    public Boolean getDevelopment()
    {
        return development;
    }

    public PowerRouterSystemInformationDto setDevelopment(final Boolean development)
    {
        this.development = development;
        return this;
    }

    public String getFirmwareVersion()
    {
        return firmwareVersion;
    }

    public PowerRouterSystemInformationDto setFirmwareVersion(final String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    public Boolean getCanBeConfigured()
    {
        return canBeConfigured;
    }

    public PowerRouterSystemInformationDto setCanBeConfigured(final Boolean canBeConfigured)
    {
        this.canBeConfigured = canBeConfigured;
        return this;
    }

    public Boolean getFirstTimeConfigured()
    {
        return firstTimeConfigured;
    }

    public Boolean getIsKnownPowerType()
    {
        return this.isKnownPowerType;
    }

    public PowerRouterSystemInformationDto setIsKnownPowerType(final Boolean knownPowerType)
    {
        this.isKnownPowerType = knownPowerType;
        return this;
    }

    public PowerRouterSystemInformationDto setFirstTimeConfigured(final Boolean firstTimeConfigured)
    {
        this.firstTimeConfigured = firstTimeConfigured;
        return this;
    }

    public boolean hasBattery()
    {
        return hasBattery;
    }

    public PowerRouterSystemInformationDto setHasBattery(final boolean hasBattery)
    {
        this.hasBattery = hasBattery;
        return this;
    }

    public boolean hasSolar()
    {
        return hasSolar;
    }

    public PowerRouterSystemInformationDto setHasSolar(final boolean hasSolar)
    {
        this.hasSolar = hasSolar;
        return this;
    }

    public Map<ModuleTypeClient, String> getModules()
    {
        return modules;
    }

    public PowerRouterSystemInformationDto setModules(final Map<ModuleTypeClient, String> modules)
    {
        this.modules = modules;
        return this;
    }

    public boolean isDisableWizardOnStartup()
    {
        return disableWizardOnStartup;
    }

    public void setDisableWizardOnStartup(final boolean disableWizardOnStartup)
    {
        this.disableWizardOnStartup = disableWizardOnStartup;
    }

    public String getBmsVersion()
    {
        return bmsVersion;
    }

    public PowerRouterSystemInformationDto setBmsVersion(final String bmsVersion)
    {
        this.bmsVersion = bmsVersion;
        return this;
    }

    /**
     * Scans the module keys and returns true at the first one whose is24V() holds; the map values
     * are never read. A null or empty map gives false.
     */
    public boolean contains24Battery()
    {
        if (modules == null)
        {
            return false;
        }

        for (final Map.Entry<ModuleTypeClient, String> entry : modules.entrySet())
        {
            if (entry.getKey().is24V())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as contains24Battery but testing is48V(); a map holding both kinds of key makes
     * both methods return true.
     */
    public boolean contains48Battery()
    {
        if (modules == null)
        {
            return false;
        }

        for (final Map.Entry<ModuleTypeClient, String> entry : modules.entrySet())
        {
            if (entry.getKey().is48V())
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (obj == this)
        {
            return true;
        }
        // Compares runtime classes rather than using instanceof, so a subclass instance never
        // equals an instance of this class, in either direction.
        if (obj.getClass() != this.getClass())
        {
            return false;
        }

        final PowerRouterSystemInformationDto pRSDto = (PowerRouterSystemInformationDto) obj;

        // Compares ten fields pairwise: stateType, deviceType, partNumber, maxPower, serial,
        // development, firmwareVersion, canBeConfigured, firstTimeConfigured and modules; the
        // other fields play no part. A field added here needs the same change in hashCode so that
        // equal objects keep equal hash codes.
        return new EqualsBuilder().append(stateType, pRSDto.stateType).append(deviceType, pRSDto.deviceType).append(partNumber, pRSDto.partNumber).append(maxPower, pRSDto.maxPower).append(serial,
                pRSDto.serial).append(development, pRSDto.development).append(firmwareVersion, pRSDto.firmwareVersion).append(canBeConfigured, pRSDto.canBeConfigured).append(firstTimeConfigured,
                pRSDto.firstTimeConfigured).append(modules, pRSDto.modules).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same ten fields, in the same order as equals, which keeps equal instances at
        // equal hash codes.
        return new HashCodeBuilder().append(stateType).append(deviceType).append(partNumber).append(maxPower).append(serial).append(development).append(firmwareVersion).append(canBeConfigured).append(
                firstTimeConfigured).append(modules).toHashCode();
    }

}
