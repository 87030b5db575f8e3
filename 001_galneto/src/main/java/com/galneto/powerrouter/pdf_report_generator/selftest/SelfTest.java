/*
 * A mutable record for one self-test row: six text fields (title, title code, norm, limit, trip
 * time limit and trip time), a SelfTestResult and an order number. The public constants spell out
 * property names and match the field names, except that SELF_TEST_RESULT maps to result and
 * titleCode has no constant. A new instance starts with empty text and order 0, while result stays
 * null until setResult is called.
 */
package com.galneto.powerrouter.pdf_report_generator.selftest;

public class SelfTest
{
    // statics
    public static final String TITLE = "title";
    public static final String NORM = "norm";
    public static final String LIMIT = "limit";
    public static final String TRIP_TIME_LIMIT = "tripTimeLimit";
    public static final String TRIP_TIME = "tripTime";
    public static final String SELF_TEST_RESULT = "result";
    public static final String ORDER_NUMBER = "orderNumber";


    // members
    private String title;
    private String titleCode;
    private String norm;
    private String limit;
    private String tripTimeLimit;
    private String tripTime;
    /**
     * Not set by the constructor, so it stays null until setResult is called; readers must allow
     * for that.
     */
    private SelfTestResult result;
    private int orderNumber;


    // CONSTRUCTORS
    public SelfTest()
    {
        // The text fields start as empty strings rather than null, so they can be read before any
        // setter runs. The setters do not check their input, though, so passing null stores null.
        this.title = "";
        this.titleCode = "";
        this.norm = "";
        this.limit = "";
        this.tripTimeLimit = "";
        this.tripTime = "";
        // Callers can set any int, negative numbers included; nothing here enforces a range or
        // keeps values unique.
        this.orderNumber = 0;
    }


    // GETTERS AND SETTERS
    public String getTitle()
    {
        return title;
    }

    public void setTitle(final String title)
    {
        this.title = title;
    }

    public String getTitleCode()
    {
        return titleCode;
    }

    public void setTitleCode(final String titleCode)
    {
        this.titleCode = titleCode;
    }

    public String getNorm()
    {
        return norm;
    }

    public void setNorm(final String norm)
    {
        this.norm = norm;
    }

    public String getLimit()
    {
        return limit;
    }

    public void setLimit(final String limit)
    {
        this.limit = limit;
    }

    public String getTripTimeLimit()
    {
        return tripTimeLimit;
    }

    public void setTripTimeLimit(final String tripTimeLimit)
    {
        this.tripTimeLimit = tripTimeLimit;
    }

    public String getTripTime()
    {
        return tripTime;
    }

    public void setTripTime(final String tripTime)
    {
        this.tripTime = tripTime;
    }

    public SelfTestResult getResult()
    {
        return result;
    }

    public void setResult(final SelfTestResult result)
    {
        this.result = result;
    }

    public int getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(final int orderNumber)
    {
        this.orderNumber = orderNumber;
    }
}
