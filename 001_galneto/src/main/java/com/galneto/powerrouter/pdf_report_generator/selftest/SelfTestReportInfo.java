/*
 * Gathers everything about one retrieved self-test report: whether retrieval worked and why not,
 * whether a test was run and the message if not, four label/value items (serial number, SPI
 * version, test date, test result), a column header and the list of SelfTest rows. Only the rows
 * list is set up by the constructor; every other reference stays null until its setter runs. A
 * failed retrieval is built through constructUnsuccessfullyRetrievedSelfTest. Otherwise callers
 * fill the fields one at a time and append rows with addTest.
 */
package com.galneto.powerrouter.pdf_report_generator.selftest;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;

import java.util.ArrayList;
import java.util.List;

public class SelfTestReportInfo
{
    // members
    private String title;
    /**
     * Defaults to false, so a freshly built instance reads as not retrieved until
     * setSuccessfullyRetrieved(true) is called.
     */
    private boolean successfullyRetrieved;
    private String failureMessage;
    private ReportLabelValue serialNumber;
    private ReportLabelValue spiVersion;
    private ReportLabelValue testDate;
    private ReportLabelValue testResult;
    /**
     * Also defaults to false and is set independently of successfullyRetrieved; no code here keeps
     * the two flags consistent.
     */
    private boolean tested;
    private String notTestedMessage;

    private SelfTestReportHeader header;
    private final List<SelfTest> tests;


    // CONSTRUCTORS
    public SelfTestReportInfo()
    {
        // The list is final and always present, so getTests never returns null, even on a
        // failed-retrieval instance.
        this.tests = new ArrayList<SelfTest>();
    }


    // METHODS
    public static SelfTestReportInfo constructUnsuccessfullyRetrievedSelfTest(final String failReason)
    {
        // Setting the flag to false repeats the default, so the resulting object differs from a
        // new one only in its failure message. Title, header, items and messages stay null, and
        // the rows list stays empty.
        SelfTestReportInfo retVal = new SelfTestReportInfo();
        retVal.setSuccessfullyRetrieved(false);
        retVal.setFailureMessage(failReason);
        return retVal;
    }

    public void addTest(final SelfTest selfTest)
    {
        // Appends without checking, so nulls and duplicate rows are kept in insertion order.
        this.tests.add(selfTest);
    }


    // GETTERS AND SETTERS
    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isSuccessfullyRetrieved()
    {
        return successfullyRetrieved;
    }

    public void setSuccessfullyRetrieved(boolean successfullyRetrieved)
    {
        this.successfullyRetrieved = successfullyRetrieved;
    }

    public String getFailureMessage()
    {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage)
    {
        this.failureMessage = failureMessage;
    }

    public ReportLabelValue getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(ReportLabelValue serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public ReportLabelValue getSpiVersion()
    {
        return spiVersion;
    }

    public void setSpiVersion(ReportLabelValue spiVersion)
    {
        this.spiVersion = spiVersion;
    }

    public ReportLabelValue getTestDate()
    {
        return testDate;
    }

    public void setTestDate(ReportLabelValue testDate)
    {
        this.testDate = testDate;
    }

    public ReportLabelValue getTestResult()
    {
        return testResult;
    }

    public void setTestResult(ReportLabelValue testResult)
    {
        this.testResult = testResult;
    }

    public boolean isTested()
    {
        return tested;
    }

    public void setTested(boolean tested)
    {
        this.tested = tested;
    }

    public SelfTestReportHeader getHeader()
    {
        return header;
    }

    public void setHeader(SelfTestReportHeader header)
    {
        this.header = header;
    }

    public List<SelfTest> getTests()
    {
        // Returns the live list, so changes made by callers show up in this object.
        return tests;
    }

    public String getNotTestedMessage()
    {
        return notTestedMessage;
    }

    public void setNotTestedMessage(String notTestedMessage)
    {
        this.notTestedMessage = notTestedMessage;
    }
}
