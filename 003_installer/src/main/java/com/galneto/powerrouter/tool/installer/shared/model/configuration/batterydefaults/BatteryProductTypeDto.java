/*
 * Holds the default settings of one battery product, one section per settings area, plus its
 * chemistry and the lowest settings version that supports it. An entry is identified by the pair
 * of pack type from batteryPack and custom preset id from batteryPackCustom. batteryTypeMatch
 * compares that pair and createBatteryType builds a BatteryTypeDto from it, so both sections must
 * be set before either is called. The voltage and chemistry checks and isSupported let a catalogue
 * of these entries be filtered.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackChargerDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDischargeDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackMaintenanceChargeDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackPeukertDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackSOCCurrentLimitsDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackSOCLevelsDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackTempCompensationDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackTempProtectionDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackUVPDefaultsDto;

public class BatteryProductTypeDto extends AbstractDto {
	private static final long serialVersionUID = -468607891018616043L;
	
	/**
	 * Chemistry of the product; it implements GWT's IsSerializable so values can be sent over GWT
	 * RPC.
	 */
	public static enum ProductType implements IsSerializable {
		LITHIUM_ION, LEAD_ACID
	};
	
	/**
	 * When null, neither isBatteryLeadAcid nor isBatteryLithiumIon returns true.
	 */
	private ProductType productType;
	/**
	 * Null means the product is supported by every settings version; otherwise it is the lowest
	 * accepted version.
	 */
	private Long minConfigVersion;
	private BatteryPackDefaultsDto batteryPack;
	private BatteryPackCustomDefaultsDto batteryPackCustom;
	private BatteryPackChargerDefaultsDto batteryPackCharger;
	private BatteryPackDischargeDefaultsDto batteryPackDischarge;
	private BatteryPackSOCCurrentLimitsDefaultsDto batteryPackSOCCurrentLimits;
	private BatteryPackTempCompensationDefaultsDto batteryPackTempCompensation;
	private BatteryPackUVPDefaultsDto batteryPackUVP;
	private BatteryPackMaintenanceChargeDefaultsDto batteryPackMaintenanceCharge;
	private BatteryPackPeukertDefaultsDto batteryPackPeukert;
	private BatteryPackTempProtectionDefaultsDto batteryPackTempProtection;
	private BatteryPackSOCLevelsDefaultsDto batteryPackSOCLevels;
	
	/**
	 * Matches only when the pack type equals the id and the custom preset id equals the custom id;
	 * neither alone is enough. If batteryPack or batteryPackCustom is null, this throws a
	 * NullPointerException, which breaks every catalogue lookup that reaches this entry.
	 */
	public boolean batteryTypeMatch(BatteryTypeDto batteryType) {
		return batteryPack.getType() == batteryType.getId() 
				&& batteryPackCustom.getCustomPresetId() == batteryType.getCustomId();
	}
	
	/**
	 * Less-or-equal, so a 12 V block also counts as 24 V. It reads batteryPack, which must be set.
	 */
	public boolean isBattery24V() {
		return batteryPack.getBlockVoltage() <= 24;
	}
	
	/**
	 * Less-or-equal, so a 24 V block gives true here as well as in isBattery24V.
	 */
	public boolean isBattery48V() {
		return batteryPack.getBlockVoltage() <= 48;
	}
	
	public boolean isBatteryLeadAcid() {
		return productType == ProductType.LEAD_ACID;
	}

	public boolean isBatteryLithiumIon() {
		return productType == ProductType.LITHIUM_ION;
	}
	
	/**
	 * Built from the same pair that batteryTypeMatch compares, so the catalogue listings hand out
	 * types that identify entries by the same values.
	 */
	public BatteryTypeDto createBatteryType(){
		return new BatteryTypeDto(batteryPack.getType(), batteryPackCustom.getCustomPresetId());
	}

	/**
	 * With minConfigVersion 3, settingsVersion 2 gives false and 3 or above gives true. When
	 * minConfigVersion is set, a null settingsVersion throws a NullPointerException on unboxing.
	 */
	public boolean isSupported(Long settingsVersion) {
		if (minConfigVersion == null) {
			return true;
		}
		return minConfigVersion <= settingsVersion;
	}
	
	/**
	 * Same rule as the Long overload, compared against the version's id; settingsVersion must be
	 * non-null whenever minConfigVersion is set.
	 */
	public boolean isSupported(SettingsVersionType settingsVersion) {
		if (minConfigVersion == null) {
			return true;
		}
		return minConfigVersion <= settingsVersion.getId();
	}

	public ProductType getProductType() {
		return productType;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	public Long getMinConfigVersion() {
		return minConfigVersion;
	}

	public void setMinConfigVersion(Long minConfigVersion) {
		this.minConfigVersion = minConfigVersion;
	}

	public BatteryPackDefaultsDto getBatteryPack() {
		return batteryPack;
	}

	public void setBatteryPack(BatteryPackDefaultsDto batteryPack) {
		this.batteryPack = batteryPack;
	}

	public BatteryPackCustomDefaultsDto getBatteryPackCustom() {
		return batteryPackCustom;
	}

	public void setBatteryPackCustom(BatteryPackCustomDefaultsDto batteryPackCustom) {
		this.batteryPackCustom = batteryPackCustom;
	}

	public BatteryPackChargerDefaultsDto getBatteryPackCharger() {
		return batteryPackCharger;
	}

	public void setBatteryPackCharger(BatteryPackChargerDefaultsDto batteryPackCharger) {
		this.batteryPackCharger = batteryPackCharger;
	}

	public BatteryPackDischargeDefaultsDto getBatteryPackDischarge() {
		return batteryPackDischarge;
	}

	public void setBatteryPackDischarge(BatteryPackDischargeDefaultsDto batteryPackDischarge) {
		this.batteryPackDischarge = batteryPackDischarge;
	}

	public BatteryPackSOCCurrentLimitsDefaultsDto getBatteryPackSOCCurrentLimits() {
		return batteryPackSOCCurrentLimits;
	}

	public void setBatteryPackSOCCurrentLimits(BatteryPackSOCCurrentLimitsDefaultsDto batteryPackSOCCurrentLimits) {
		this.batteryPackSOCCurrentLimits = batteryPackSOCCurrentLimits;
	}

	public BatteryPackTempCompensationDefaultsDto getBatteryPackTempCompensation() {
		return batteryPackTempCompensation;
	}

	public void setBatteryPackTempCompensation(BatteryPackTempCompensationDefaultsDto batteryPackTempCompensation) {
		this.batteryPackTempCompensation = batteryPackTempCompensation;
	}

	public BatteryPackUVPDefaultsDto getBatteryPackUVP() {
		return batteryPackUVP;
	}

	public void setBatteryPackUVP(BatteryPackUVPDefaultsDto batteryPackUVP) {
		this.batteryPackUVP = batteryPackUVP;
	}

	public BatteryPackMaintenanceChargeDefaultsDto getBatteryPackMaintenanceCharge() {
		return batteryPackMaintenanceCharge;
	}

	public void setBatteryPackMaintenanceCharge(BatteryPackMaintenanceChargeDefaultsDto batteryPackMaintenanceCharge) {
		this.batteryPackMaintenanceCharge = batteryPackMaintenanceCharge;
	}

	public BatteryPackPeukertDefaultsDto getBatteryPackPeukert() {
		return batteryPackPeukert;
	}

	public void setBatteryPackPeukert(BatteryPackPeukertDefaultsDto batteryPackPeukert) {
		this.batteryPackPeukert = batteryPackPeukert;
	}

	public BatteryPackTempProtectionDefaultsDto getBatteryPackTempProtection() {
		return batteryPackTempProtection;
	}

	public void setBatteryPackTempProtection(BatteryPackTempProtectionDefaultsDto batteryPackTempProtection) {
		this.batteryPackTempProtection = batteryPackTempProtection;
	}

	public BatteryPackSOCLevelsDefaultsDto getBatteryPackSOCLevels() {
		return batteryPackSOCLevels;
	}

	public void setBatteryPackSOCLevels(BatteryPackSOCLevelsDefaultsDto batteryPackSOCLevelsDefaultsDto) {
		this.batteryPackSOCLevels = batteryPackSOCLevelsDefaultsDto;
	}
	
}
