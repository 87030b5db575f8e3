/*
 * Describes one solar string: a title plus three label/value items for the PV module brand, the
 * module type and the output per string. Every field starts null and is filled only by its setter,
 * which stores the reference as given. Readers must therefore handle items that were never set.
 */
package com.galneto.powerrouter.pdf_report_generator.solargenerator;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;

public class SolarInfo
{
    private String title;
    private ReportLabelValue pvModuleBrand;
    private ReportLabelValue pvModuleType;
    private ReportLabelValue outputPerString;


    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    public ReportLabelValue getPvModuleBrand()
    {
        return pvModuleBrand;
    }
    public void setPvModuleBrand(ReportLabelValue pvModuleBrand)
    {
        this.pvModuleBrand = pvModuleBrand;
    }

    public ReportLabelValue getPvModuleType()
    {
        return pvModuleType;
    }
    public void setPvModuleType(ReportLabelValue pvModuleType)
    {
        this.pvModuleType = pvModuleType;
    }

    public ReportLabelValue getOutputPerString()
    {
        return outputPerString;
    }
    public void setOutputPerString(ReportLabelValue outputPerString)
    {
        this.outputPerString = outputPerString;
    }
}
