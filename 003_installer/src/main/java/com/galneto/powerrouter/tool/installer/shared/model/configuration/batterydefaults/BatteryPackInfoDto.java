/*
 * Serves as a catalogue of battery defaults, keyed first by brand name and then by product type
 * name, and answers queries about a BatteryTypeDto against it. Most single-type queries go through
 * getBatteryProductType, which walks every brand's types map and takes the first
 * BatteryProductTypeDto whose batteryTypeMatch accepts the given type. The per-section default
 * getters and the voltage and chemistry checks then read from that entry, and return null or false
 * when nothing matches. The list methods instead scan the whole catalogue, filtering by block
 * voltage, chemistry, settings version and product type. All state is the brands map, which
 * setBrands replaces outright rather than merging into.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryProductTypeDto.ProductType;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class BatteryPackInfoDto extends AbstractDto {
	private static final long serialVersionUID = 5795803605497540320L;
	
	/**
	 * Brand name to brand entry, where each brand holds its product types by type name. A HashMap
	 * has no defined iteration order, so wherever more than one entry matches a type, which one a
	 * lookup picks is not fixed.
	 */
	private Map<String, BatteryBrandDto> brands = new HashMap<String, BatteryBrandDto>();

	public Map<String, BatteryBrandDto> getBrands() {
		return brands;
	}

	public void setBrands(Map<String, BatteryBrandDto> brands) {
		this.brands = brands;
	}

	/**
	 * A type missing from the catalogue gives false, so it counts as neither 24 V nor 48 V.
	 * Because the product check is a less-or-equal, a matched 12 V or 24 V block both give true.
	 */
	public boolean isBattery24V(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return false;
		}
		return batteryProductType.isBattery24V();
	}

	/**
	 * The product check is blockVoltage <= 48, so a matched 24 V entry also returns true here, and
	 * a caller that must tell 24 V from 48 V has to test isBattery24V first.
	 */
	public boolean isBattery48V(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return false;
		}
		return batteryProductType.isBattery48V();
	}

	/**
	 * False both when the type isn't in the catalogue and when the matched entry has no product
	 * type set.
	 */
	public boolean isBatteryLithiumIon(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return false;
		}
		return batteryProductType.isBatteryLithiumIon();
	}

	/**
	 * False both when the type isn't in the catalogue and when the matched entry has no product
	 * type set.
	 */
	public boolean isBatteryLeadAcid(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return false;
		}
		return batteryProductType.isBatteryLeadAcid();
	}
	
	/**
	 * Null when the type isn't in the catalogue, and also when the matched entry's product type is
	 * null, so callers can't tell these two cases apart from the result.
	 */
	public ProductType getProductType(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getProductType();
	}
	
	/**
	 * Returns the brand key of the first matching entry in iteration order, or null when no entry
	 * matches.
	 */
	public String getBatteryBrand(BatteryTypeDto batteryType) {
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().batteryTypeMatch(batteryType)) {
					return brand.getKey();
				}
			}
		}
		return null;
	}
	
	/**
	 * Same walk as getBatteryBrand, but returns the product type key of the first match instead of
	 * the brand key; null when no entry matches.
	 */
	public String getBatteryType(BatteryTypeDto batteryType) {
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().batteryTypeMatch(batteryType)) {
					return productType.getKey();
				}
			}
		}
		return null;
	}
	
	/**
	 * For an "other" type only the brand name is returned; otherwise the brand and type keys are
	 * joined by one space, so brand key A with type key B gives "A B". Null when nothing matches.
	 * batteryType must not be null, since isBatteryOther is called on it before any search.
	 */
	public String getBatteryBrandAndType(BatteryTypeDto batteryType) {
		if (batteryType.isBatteryOther()) {
			return getBatteryBrand(batteryType);
		} else {
			for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
				for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
					if (productType.getValue().batteryTypeMatch(batteryType)) {
						return brand.getKey() + " " + productType.getKey();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Maps the matched entry's block voltage through BatteryVoltage.getByVoltage; null when the
	 * type isn't in the catalogue or its pack section is unset.
	 */
	public BatteryVoltage getBatteryVoltage(BatteryTypeDto batteryType){
		BatteryPackDefaultsDto batteryPackDefaults = getBatteryPackDefaults(batteryType);
		if (batteryPackDefaults == null) {
			return null;
		}
		
		return BatteryVoltage.getByVoltage(batteryPackDefaults.getBlockVoltage());
	}
	
	/**
	 * Null when the type isn't in the catalogue or the matched entry has no pack section.
	 */
	public Long getBlockCapacity(BatteryTypeDto batteryType) {
		BatteryPackDefaultsDto batteryPackDefaults = getBatteryPackDefaults(batteryType);
		if (batteryPackDefaults == null) {
			return null;
		}
		
		return batteryPackDefaults.getBlockCapacity();
	}
	
	/**
	 * Lists every type of the brand that owns batteryType, each keyed by a newly built
	 * BatteryTypeDto with the type name as the value.
	 */
	public Map<BatteryTypeDto, String> getBatteryTypes(BatteryTypeDto batteryType, ProductType filter){
		Map<BatteryTypeDto, String> retVal = new HashMap<BatteryTypeDto, String>();
		String batteryBrand = null;
		// The loop doesn't stop at a match, so if several entries match, the brand of the last one
		// visited is kept.
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().batteryTypeMatch(batteryType)) {
					batteryBrand = brand.getKey();
				}
			}
		}
		
		// When batteryType matches nothing, no brand is found and the result is an empty map.
		if (batteryBrand != null) {
			for (Entry<String, BatteryProductTypeDto> productType : brands.get(batteryBrand).getTypes().entrySet()) {
				if (filter != null) {
					// containsValue skips a type name already added; with a filter, only entries
					// of that exact product type are taken.
					if (productType.getValue().getProductType() == filter && !retVal.containsValue(productType.getKey())) {
						retVal.put(productType.getValue().createBatteryType(), productType.getKey());
					}
				} else {
					if (!retVal.containsValue(productType.getKey())) {
						retVal.put(productType.getValue().createBatteryType(), productType.getKey());
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Same listing as the overload above, but for a brand named directly. The name must be a key
	 * of brands, since get returns null otherwise and calling getTypes on it throws a
	 * NullPointerException.
	 */
	public Map<BatteryTypeDto, String> getBatteryTypes(String batteryBrand, ProductType filter){
		Map<BatteryTypeDto, String> retVal = new HashMap<BatteryTypeDto, String>();
		for (Entry<String, BatteryProductTypeDto> productType : brands.get(batteryBrand).getTypes().entrySet()) {
			if (filter != null) {
				if (productType.getValue().getProductType() == filter && !retVal.containsValue(productType.getKey())) {
					retVal.put(productType.getValue().createBatteryType(), productType.getKey());
				}
			} else {
				if (!retVal.containsValue(productType.getKey())) {
					retVal.put(productType.getValue().createBatteryType(), productType.getKey());
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Collects brand names having at least one type whose block voltage is at most 24, that
	 * isSupported accepts for settingsVersion and, when filter isn't null, whose product type
	 * equals filter. The contains check keeps each brand once, and the order follows map
	 * iteration.
	 */
	public List<String> get24VBatteryBrands(SettingsVersionType settingsVersion, ProductType filter){
		List<String> retVal = new ArrayList<String>();
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (filter != null) {
					if (productType.getValue().isBattery24V() && productType.getValue().isSupported(settingsVersion) && productType.getValue().getProductType() == filter && !retVal.contains(brand.getKey())) {
						retVal.add(brand.getKey());
					}
				} else {
					if (productType.getValue().isBattery24V() && productType.getValue().isSupported(settingsVersion) && !retVal.contains(brand.getKey())) {
						retVal.add(brand.getKey());
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Same rules as get24VBatteryBrands with the limit at 48, so brands offering only 24 V types
	 * are listed here too.
	 */
	public List<String> get48VBatteryBrands(SettingsVersionType settingsVersion, ProductType filter){
		List<String> retVal = new ArrayList<String>();
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (filter != null) {
					if (productType.getValue().isBattery48V() && productType.getValue().isSupported(settingsVersion) && productType.getValue().getProductType() == filter && !retVal.contains(brand.getKey())) {
						retVal.add(brand.getKey());
					}
				} else {
					if (productType.getValue().isBattery48V() && productType.getValue().isSupported(settingsVersion) && !retVal.contains(brand.getKey())) {
						retVal.add(brand.getKey());
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Unlike the brand lists, there is no dedupe and no product type filter: each qualifying entry
	 * adds one new BatteryTypeDto.
	 */
	public List<BatteryTypeDto> get24VBatteryTypes(SettingsVersionType settingsVersion) {
		List<BatteryTypeDto> retVal = new ArrayList<BatteryTypeDto>();
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().isBattery24V() && productType.getValue().isSupported(settingsVersion)) {
					retVal.add(productType.getValue().createBatteryType());
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Uses the at-most-48 check, so 24 V entries are included alongside 48 V ones.
	 */
	public List<BatteryTypeDto> get48VBatteryTypes(SettingsVersionType settingsVersion) {
		List<BatteryTypeDto> retVal = new ArrayList<BatteryTypeDto>();
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().isBattery48V() && productType.getValue().isSupported(settingsVersion)) {
					retVal.add(productType.getValue().createBatteryType());
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Adds a chemistry test to the 48 V check; an entry with no product type set is left out.
	 */
	public List<BatteryTypeDto> get48VLeadAcidBatteryTypes(SettingsVersionType settingsVersion) {
		List<BatteryTypeDto> retVal = new ArrayList<BatteryTypeDto>();
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().isBattery48V() 
						&& productType.getValue().isBatteryLeadAcid()
						&& productType.getValue().isSupported(settingsVersion)) {
					retVal.add(productType.getValue().createBatteryType());
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Adds a chemistry test to the 48 V check; an entry with no product type set is left out.
	 */
	public List<BatteryTypeDto> get48VLithiumIonBatteryTypes(SettingsVersionType settingsVersion) {
		List<BatteryTypeDto> retVal = new ArrayList<BatteryTypeDto>();
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().isBattery48V()
					&& productType.getValue().isBatteryLithiumIon()
					&& productType.getValue().isSupported(settingsVersion)) {
					retVal.add(productType.getValue().createBatteryType());
				}
			}
		}
		return retVal;
	}
	
	/**
	 * This getter and the ones below each resolve the entry through getBatteryProductType and
	 * return one of its sections as is, null when the type is unmatched or that section was never
	 * set.
	 */
	public BatteryPackChargerDefaultsDto getBatteryPackChargerDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackCharger();
	}
	
	public BatteryPackCustomDefaultsDto getBatteryPackCustomDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackCustom();
	}
	
	public BatteryPackDefaultsDto getBatteryPackDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPack();
	}
	
	public BatteryPackDischargeDefaultsDto getBatteryPackDischargeDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackDischarge();
	}
	
	public BatteryPackMaintenanceChargeDefaultsDto getBatteryPackMaintenanceChargeDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackMaintenanceCharge();
	}
	
	public BatteryPackPeukertDefaultsDto getBatteryPackPeukertDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackPeukert();
	}
	
	public BatteryPackSOCCurrentLimitsDefaultsDto getBatteryPackSOCCurrentLimitsDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackSOCCurrentLimits();
	}
	
	public BatteryPackSOCLevelsDefaultsDto getBatteryPackSOCLevelsDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackSOCLevels();
	}
	
	public BatteryPackTempCompensationDefaultsDto getBatteryPackTempCompensationDefaultsDto(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackTempCompensation();
	}
	
	public BatteryPackTempProtectionDefaultsDto getBatteryPackTempProtectionDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackTempProtection();
	}
	
	public BatteryPackUVPDefaultsDto getBatteryPackUVPDefaults(BatteryTypeDto batteryType) {
		BatteryProductTypeDto batteryProductType = getBatteryProductType(batteryType);
		if (batteryProductType == null) {
			return null;
		}
		return batteryProductType.getBatteryPackUVP();
	}
	
	/**
	 * Linear scan over every brand and each of its types; returns the first match in iteration
	 * order, or null if none matches. With no index by id, the cost grows with the catalogue size
	 * and is paid again on every getter call above.
	 */
	private BatteryProductTypeDto getBatteryProductType(BatteryTypeDto batteryType) {
		for (Entry<String, BatteryBrandDto> brand : brands.entrySet()) {
			for (Entry<String, BatteryProductTypeDto> productType : brand.getValue().getTypes().entrySet()) {
				if (productType.getValue().batteryTypeMatch(batteryType)) {
					return productType.getValue();
				}
			}
		}
		
		return null;
	}
}
