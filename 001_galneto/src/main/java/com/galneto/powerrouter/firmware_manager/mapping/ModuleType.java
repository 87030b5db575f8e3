/*
 * Maps each module type to three identifiers and offers a linear lookup by each one, returning
 * null when nothing matches. Component ids and file name ids are unique, but module ids repeat.
 * DCAC and DCAC2 share slot 1, BATTERY_MC_24_V and BATTERY_MC_48_V share slot 2, and the two TI
 * batteries share slot 6. A lookup by slot therefore returns the constant declared first.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

/**
 * Module types with the component id the device reports, the version info slot (module id) they
 * occupy and the id used in custom firmware file names.
 */
public enum ModuleType {
    PLATFORM(1L, 0, "PLTF"),
    DCAC(2L, 1, "DCAC"),
    BATTERY_MC_24_V(3L, 2, "BATT"),
    SOLAR(4L, 3, "SOLR"),
    WIND(5L, 4, "WIND"),
    EXTERNAL_WIND(6L, 5, "EXTW"),
    BATTERY_TI_24_V(7L, 6, "BATTTI"),
    DCAC2(8L, 1, "DCAC2"),
    BATTERY_MC_48_V(9L, 2, "BATT48"),
    BATTERY_TI_48_V(10L, 6, "BATTTI48"),
    BATTERY_EXTERN(11L, 7, "EXTBMM");

    private final long componentId;
    private final int moduleId;
    private final String fileNameId;

    private ModuleType(long componentId, int moduleId, String fileNameId) {
        this.componentId = componentId;
        this.moduleId = moduleId;
        this.fileNameId = fileNameId;
    }

    public long getComponentId() {
        return componentId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getFileNameId() {
        return fileNameId;
    }

    /**
     * Returns null for an id that matches no module type.
     */
    public static ModuleType getByComponentId(long componentId) {
        // Ids 1 to 11 each match exactly one constant; any other value gives null.
        for (ModuleType moduleType : values()) {
            if (moduleType.componentId == componentId) {
                return moduleType;
            }
        }
        return null;
    }

    /**
     * Gives the first module type of the VERSION_INFO slot, or null for an unknown slot.
     */
    public static ModuleType getByVersionInfoIndex(int index) {
        // Slot 1 gives DCAC, never DCAC2; slot 2 gives BATTERY_MC_24_V; slot 8 or above gives
        // null.
        for (ModuleType moduleType : values()) {
            if (moduleType.moduleId == index) {
                return moduleType;
            }
        }
        return null;
    }

    public static ModuleType findByFilename(String fileNameId) {
        for (ModuleType moduleType : values()) {
            // Matching is exact and case-sensitive. Because equals is called on the constant's id,
            // a null argument returns null rather than throwing.
            if (moduleType.fileNameId.equals(fileNameId)) {
                return moduleType;
            }
        }
        return null;
    }
}
