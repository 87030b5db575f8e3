/*
 * Holds details for up to four generators in five parallel string arrays, where one index
 * addresses the same generator across all of them. Size is a separate counter that the setters
 * neither update nor check.
 */
package com.galneto.powerrouter.tool.installer.shared.model.report;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class GeneratorInfoDto extends AbstractDto {

    private static final long serialVersionUID = -543252337890124637L;

    private static final int GENERATOR_INFO_MAX_SIZE = 4;
    private int size = 0;
    /**
     * Slots start null, and a set call fills only its own array, so setGenerator("a", 2) leaves
     * brand, type, power and phase at index 2 null.
     */
    private String[] generator = new String[GENERATOR_INFO_MAX_SIZE];
    private String[] generatorBrand = new String[GENERATOR_INFO_MAX_SIZE];
    private String[] generatorType = new String[GENERATOR_INFO_MAX_SIZE];
    private String[] generatorPower = new String[GENERATOR_INFO_MAX_SIZE];
    private String[] generatorPhase = new String[GENERATOR_INFO_MAX_SIZE];

    public GeneratorInfoDto() {
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public String getGenerator(int i) {
        return generator[i];
    }

    /**
     * The value comes first and the index second, and an index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setGenerator(String in, int i) {
        generator[i] = in;
    }

    public String getGeneratorBrand(int i) {
        return generatorBrand[i];
    }

    public void setGeneratorBrand(String in, int i) {
        generatorBrand[i] = in;
    }

    public String getGeneratorType(int i) {
        return generatorType[i];
    }

    public void setGeneratorType(String in, int i) {
        generatorType[i] = in;
    }

    public String getGeneratorPower(int i) {
        return generatorPower[i];
    }

    public void setGeneratorPower(String in, int i) {
        generatorPower[i] = in;
    }

    public String getGeneratorPhase(int i) {
        return generatorPhase[i];
    }

    public void setGeneratorPhase(String in, int i) {
        generatorPhase[i] = in;
    }
}
