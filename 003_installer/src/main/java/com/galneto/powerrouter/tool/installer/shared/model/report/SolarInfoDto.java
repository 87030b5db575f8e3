/*
 * Holds the panel brand, panel type and output for one solar string as text, with plain accessors
 * and no validation.
 */
package com.galneto.powerrouter.tool.installer.shared.model.report;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class SolarInfoDto extends AbstractDto {

    private static final long serialVersionUID = -5435252337890124637L;

    private String pvModuleBrand;

    private String pvModuleType;

    /**
     * Kept as a string, so the output is not parsed, and any text, including units or an empty
     * value, is stored unchanged.
     */
    private String outputPerString;

    public String getPvModuleBrand() {
        return pvModuleBrand;
    }

    public void setPvModuleBrand(String pvModuleBrand) {
        this.pvModuleBrand = pvModuleBrand;
    }

    public String getPvModuleType() {
        return pvModuleType;
    }

    public void setPvModuleType(String pvModuleType) {
        this.pvModuleType = pvModuleType;
    }

    public String getOutputPerString() {
        return outputPerString;
    }

    public void setOutputPerString(String outputPerString) {
        this.outputPerString = outputPerString;
    }
}
