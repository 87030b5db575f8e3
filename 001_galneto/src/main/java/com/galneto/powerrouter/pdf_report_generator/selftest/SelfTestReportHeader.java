/*
 * Holds the six column headings of a self-test table: protection, norm, limit, trip time limit,
 * trip time and result. Five of the names match the fields of SelfTest. All values are fixed at
 * construction and only read afterwards.
 */
package com.galneto.powerrouter.pdf_report_generator.selftest;

public class SelfTestReportHeader
{
    // members
    private final String protection;
    private final String norm;
    private final String limit;
    private final String tripTimeLimit;
    private final String tripTime;
    private final String result;


    // CONSTRUCTORS
    public SelfTestReportHeader(final String protection,
                                final String norm,
                                final String limit,
                                final String tripTimeLimit,
                                final String tripTime,
                                final String result)
    {
        // All six parameters are Strings, so passing them in the wrong order still compiles and
        // only shows up as mislabeled columns.
        this.protection = protection;
        this.norm = norm;
        this.limit = limit;
        this.tripTimeLimit = tripTimeLimit;
        this.tripTime = tripTime;
        this.result = result;
    }

    // GETTERS
    public String getProtection()
    {
        return protection;
    }

    public String getNorm()
    {
        return norm;
    }

    public String getLimit()
    {
        return limit;
    }

    public String getTripTimeLimit()
    {
        return tripTimeLimit;
    }

    public String getTripTime()
    {
        return tripTime;
    }

    public String getResult()
    {
        return result;
    }
}
