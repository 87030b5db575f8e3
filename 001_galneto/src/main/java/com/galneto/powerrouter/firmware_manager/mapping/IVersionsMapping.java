/*
 * Contract for a store that registers firmware releases along with their supported device types,
 * and that answers which release is latest for each type.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import java.util.Map;
import java.util.Set;

/**
 * Firmware releases and the latest release of each device type.
 */
public interface IVersionsMapping {

	void addNewFirmwareVersion(ProductRelease productRelease, Set<PowerRouterType> supportedPowerRouterTypes);

	Set<PowerRouterType> getAvailablePowerRouterTypes();

	ProductRelease getLatestFirmwareVersion(PowerRouterType powerRouterType);

	Map<PowerRouterType, ProductRelease> getDevTypeToLatestFwVersionMapping();
}
