/*
 * Collects the installation details for a report: client name and location, panel details for two
 * solar strings, generator details, battery details, grid and generation sensor types, and the
 * installing company and installer. The nested SolarInfoDto and GeneratorInfoDto objects are held
 * by reference and start null, while the battery and installer fields are free text. Accessors
 * only store and return values.
 */
package com.galneto.powerrouter.tool.installer.shared.model.report;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GenerationSensorType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorType;

public class AdditionalInfoDto extends AbstractDto {

    private static final long serialVersionUID = 3467104898644007022L;

    private String clientName;

    private String clientLocation;

    /**
     * Both strings use the same SolarInfoDto shape, and either may be null when not supplied, so
     * readers must check before calling its getters.
     */
    private SolarInfoDto string1;

    private SolarInfoDto string2;

    /**
     * The getter returns the stored instance itself, so filling slots on the returned
     * GeneratorInfoDto changes this report's data directly.
     */
    private GeneratorInfoDto generator;

    private String batteryBrand;
    private String batteryType;
    /**
     * Battery count and capacity are kept as strings, so a value like "4" is not parsed or
     * validated, and non-numeric text is accepted as is.
     */
    private String noOfBatteries;
    private String totalCapacity;

    /**
     * Enum fields that stay null until chosen.
     */
    private GridSensorType gridSensorType;
    private GenerationSensorType generationSensorType;

    private String installationCompany;
    private String installer;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientLocation() {
        return clientLocation;
    }

    public void setClientLocation(String clientLocation) {
        this.clientLocation = clientLocation;
    }

    public SolarInfoDto getString1() {
        return string1;
    }

    /**
     * Stores the caller's instance without copying, so later changes made through that reference
     * show up here.
     */
    public void setString1(SolarInfoDto string1) {
        this.string1 = string1;
    }

    public SolarInfoDto getString2() {
        return string2;
    }

    public void setString2(SolarInfoDto string2) {
        this.string2 = string2;
    }

    public String getBatteryBrand() {
        return batteryBrand;
    }

    public void setBatteryBrand(String batteryBrand) {
        this.batteryBrand = batteryBrand;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
    }

    public String getNoOfBatteries() {
        return noOfBatteries;
    }

    public void setNoOfBatteries(String noOfBatteries) {
        this.noOfBatteries = noOfBatteries;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public GridSensorType getGridSensorType() {
        return gridSensorType;
    }

    public void setGridSensorType(GridSensorType gridSensorType) {
        this.gridSensorType = gridSensorType;
    }

    public GenerationSensorType getGenerationSensorType() {
        return generationSensorType;
    }

    public void setGenerationSensorType(GenerationSensorType generationSensorType) {
        this.generationSensorType = generationSensorType;
    }

    public String getInstallationCompany() {
        return installationCompany;
    }

    public void setInstallationCompany(String installationCompany) {
        this.installationCompany = installationCompany;
    }

    public String getInstaller() {
        return installer;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public GeneratorInfoDto getGenerator() {
        return generator;
    }

    public void setGenerator(GeneratorInfoDto generator) {
        this.generator = generator;
    }
}
