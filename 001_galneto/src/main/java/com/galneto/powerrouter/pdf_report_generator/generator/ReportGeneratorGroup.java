/*
 * Holds a title and five fixed four-slot arrays of label/value items: generator, brand, type,
 * power and phase. Each array has its own getter and setter that take a slot index. Nothing ties
 * the arrays together, so setting one field at an index leaves the other four at that index
 * untouched. Slots never set read back as null, and any index outside 0 to 3 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.galneto.powerrouter.pdf_report_generator.generator;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;

public class ReportGeneratorGroup
{
    private String title;

    /**
     * Capacity is fixed at four entries per field, and the arrays are never resized.
     */
    private ReportLabelValue[] generator = new ReportLabelValue[4];
    private ReportLabelValue[] generatorBrand = new ReportLabelValue[4];
    private ReportLabelValue[] generatorType = new ReportLabelValue[4];
    private ReportLabelValue[] generatorPower = new ReportLabelValue[4];
    private ReportLabelValue[] generatorPhase = new ReportLabelValue[4];


    // GETTERS AND SETTERS
    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public ReportLabelValue getGenerator(int index)
    {
        // Returns null for a slot that was never set.
        return generator[index];
    }

    public void setGenerator(ReportLabelValue generator, int index)
    {
        // Overwrites the slot in place; passing null clears it.
        this.generator[index] = generator;
    }

    public ReportLabelValue getGeneratorBrand(int index)
    {
        return generatorBrand[index];
    }

    public void setGeneratorBrand(ReportLabelValue generatorBrand, int index)
    {
        this.generatorBrand[index] = generatorBrand;
    }

    public ReportLabelValue getGeneratorType(int index)
    {
        return generatorType[index];
    }

    public void setGeneratorType(ReportLabelValue generatorType, int index)
    {
        this.generatorType[index] = generatorType;
    }

    public ReportLabelValue getGeneratorPower(final int index)
    {
        return generatorPower[index];
    }

    public void setGeneratorPower(ReportLabelValue generatorPower, int index)
    {
        this.generatorPower[index] = generatorPower;
    }

    public ReportLabelValue getGeneratorPhase(final int index)
    {
        return generatorPhase[index];
    }

    public void setGeneratorPhase(ReportLabelValue generatorPhase, int index)
    {
        this.generatorPhase[index] = generatorPhase;
    }
}
