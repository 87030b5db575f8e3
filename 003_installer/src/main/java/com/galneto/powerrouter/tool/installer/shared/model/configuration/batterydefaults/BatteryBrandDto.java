/*
 * Holds one battery brand's product types as a map from a string key to BatteryProductTypeDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

import java.util.HashMap;
import java.util.Map;

public class BatteryBrandDto extends AbstractDto {

    private static final long serialVersionUID = -6834454290519802241L;

    /**
     * Starts as an empty map, so a fresh instance returns an empty map rather than null; setTypes
     * replaces the map reference instead of copying entries.
     */
    private Map<String, BatteryProductTypeDto> types = new HashMap<>();

    public Map<String, BatteryProductTypeDto> getTypes() {
        return this.types;
    }

    public void setTypes(final Map<String, BatteryProductTypeDto> types) {
        this.types = types;
    }
}
