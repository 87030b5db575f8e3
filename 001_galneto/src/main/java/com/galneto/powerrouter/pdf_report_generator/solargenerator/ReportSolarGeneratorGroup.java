/*
 * A final holder for a title and two SolarInfo entries, string1 and string2. Both entries stay
 * null until set, and the setters store the references passed in.
 */
package com.galneto.powerrouter.pdf_report_generator.solargenerator;

public final class ReportSolarGeneratorGroup
{
    private String title;

    private SolarInfo string1;
    private SolarInfo string2;

    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(final String title)
    {
        this.title = title;
    }

    public SolarInfo getString1()
    {
        return this.string1;
    }
    public void setString1(final SolarInfo string1)
    {
        this.string1 = string1;
    }

    public SolarInfo getString2()
    {
        return this.string2;
    }
    public void setString2(final SolarInfo string2)
    {
        this.string2 = string2;
    }
}
