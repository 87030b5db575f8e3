/*
 * Builds the self-test section of the PDF report from a device self-test record, the system
 * information and the grid limits. When the device reports a performed self-test, the public
 * convert fills in the serial number, platform version, test date and an overall OK or fail label.
 * It then adds eight rows through the protected convert, each with fixed norm and trip-time text:
 * seven of them carry one grid limit and a pass flag read from one bit of the result bit field,
 * and a last U<< row has neither. Otherwise the report is only marked as not tested. getSPIVersion
 * and getTestResult are the small decoders these steps use.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.device.selftest.SelfTestStepResult;
import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.selftest.SelfTest;
import com.galneto.powerrouter.pdf_report_generator.selftest.SelfTestReportHeader;
import com.galneto.powerrouter.pdf_report_generator.selftest.SelfTestReportInfo;
import com.galneto.powerrouter.pdf_report_generator.selftest.SelfTestResult;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.Utility;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

import java.util.Locale;

/**
 * Converts the SelfTestInfo and PowerRouterSystemInformationDto beans to a
 * SelfTestReportInfo bean for the PDF report.
 *
 */
public final class SelfTestInfoReportConverter {

    /**
     * Norm thresholds shown in the Norm column: the voltage ones are formatted with two decimals
     * and followed by the unit_volt_norm label, the frequency ones with one decimal and the hertz
     * label, so 1.15 gives "1.15" plus that label.
     */
    private static final double NORM_U_GREATER = 1.1;

    private static final double NORM_U_GREATER_GREATER = 1.15;

    private static final double NORM_U_LESS = 0.85;

    private static final double NORM_U_LESS_LESS = 0.4;

    private static final double NORM_F_GREATER = 50.5;

    private static final double NORM_F_LESS = 49.5;

    private static final double NORM_F_GREATER_GREATER = 51.5;

    private static final double NORM_F_LESS_LESS = 47.5;

    /**
     * Each trip time limit is a BASE seconds value, formatted with one decimal, plus a suffix. For
     * example, 0.2 and " s &#177; 26 ms" give "0.2 s ± 26 ms". The suffixes hold HTML entities, so
     * the report treats this text as markup. The U> limit is a fixed string with no base.
     */
    private static final String TRIP_TIME_LIMIT_U_GREATER = "&lt; 603 s";

    private static final double TRIP_TIME_LIMIT_U_GREATER_GREATER_BASE = 0.2;

    private static final String TRIP_TIME_LIMIT_U_GREATER_GREATER = " s &#177; 26 ms";

    private static final double TRIP_TIME_LIMIT_U_LESS_BASE = 0.4;

    private static final String TRIP_TIME_LIMIT_U_LESS = " s &#177; 32 ms";

    /**
     * The U<< row has no suffix constant; its trip-time text is this base with one decimal, a
     * space and the short seconds label.
     */
    private static final double TRIP_TIME_LIMIT_U_LESS_LESS_BASE = 0.2;

    private static final double TRIP_TIME_LIMIT_F_GREATER_BASE = 0.1;

    private static final String TRIP_TIME_LIMIT_F_GREATER = " s &#177; 23 ms";

    private static final double TRIP_TIME_LIMIT_F_LESS_BASE = 0.1;

    private static final String TRIP_TIME_LIMIT_F_LESS = " s &#177; 23 ms";

    private static final double TRIP_TIME_LIMIT_F_GREATER_GREATER_BASE = 0.1;

    private static final String TRIP_TIME_LIMIT_F_GREATER_GREATER = " s &#177; 23 ms";

    private static final double TRIP_TIME_LIMIT_F_LESS_LESS_BASE = 0.1;

    private static final String TRIP_TIME_LIMIT_F_LESS_LESS = " s &#177; 23 ms";

    /**
     * Don't allow instantiate
     */
    private SelfTestInfoReportConverter() {
    }

    /**
     * Needs non-null messages and selfTestInfo; gridLimits and state are read only when a
     * self-test was performed. Each row reads a different step-result getter of selfTestInfo, and
     * every row except U<< reads one grid limit.
     */
    public static SelfTestReportInfo convert(final Messages messages, final Locale locale, final SelfTestInfo selfTestInfo,
            final SelfTestGridLimits gridLimits,
            final PowerRouterSystemInformationDto state) {
        final SelfTestReportInfo retVal = new SelfTestReportInfo();
        retVal.setTitle(messages.selfTestedTitle());
        // Set to true in both branches below; whether a test ran is carried by the tested flag
        // instead.
        retVal.setSuccessfullyRetrieved(true);

        if (selfTestInfo.wasSelfTestPerformed()) {
            final ReportLabelValue serialNumber = new ReportLabelValue(messages.serialNumber(), state.getSerial());
            final ReportLabelValue spiVersion = new ReportLabelValue(messages.spiVersion(),
                    getSPIVersion(selfTestInfo.getPlatformVersion()));
            final ReportLabelValue testDate = new ReportLabelValue(messages.testDate(),
                    Utility.formatGalnetoDate(selfTestInfo.getTimestamp()));
            // The overall label is OK only when the whole bit field is zero: 0 gives ok, while 4,
            // a single failed ten-minute bit, gives fail. The Long is unboxed here, so a null bit
            // field throws.
            final Long testResultLong = selfTestInfo.getResultBitField();
            final ReportLabelValue testResult = new ReportLabelValue(messages.testResult(),
                    testResultLong == 0L ? messages.ok() : messages.fail());
            
            retVal.setTested(true);
            retVal.setSerialNumber(serialNumber);
            retVal.setSpiVersion(spiVersion);
            retVal.setTestDate(testDate);
            retVal.setTestResult(testResult);
            retVal.setHeader(new SelfTestReportHeader(messages.protection(), messages.norm(), messages.limit(),
                    messages.tripTimeLimit(), messages.selfTestTripTime(),
                    messages.result()));

            // Each test has its own bit in the result bit field; a set bit means the test failed.
            final String normUGreaterGreater = ReportConverterUtil.getDecimalFormat(locale, "0.00").format(NORM_U_GREATER_GREATER)
            + " " + messages.unit_volt_norm();
            final String tripTimeLimitUGreaterGreater = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_U_GREATER_GREATER_BASE)
            + TRIP_TIME_LIMIT_U_GREATER_GREATER;
            // Bit value 2 marks a failed U>> test, and getTestResult returns true when that bit is
            // clear. Rows are added in this order but carry their own order number, here 2, which
            // is passed to the row separately.
            boolean uMaxTestResult = getTestResult(testResultLong,  2L);
            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex0Result(), messages.uMax(), messages.uMaxCode(), normUGreaterGreater,
                    gridLimits.getMaxTripVoltageLevel1(), "0.0", messages.unit_volt(),
                    tripTimeLimitUGreaterGreater, uMaxTestResult, 2, messages, locale));

            final String normUGreater = ReportConverterUtil.getDecimalFormat(locale, "0.00").format(NORM_U_GREATER) + " "
            + messages.unit_volt_norm();
            // Bit value 4 covers the ten-minute average row, whose trip-time text is the fixed U>
            // string with no base value.
            boolean u10MinTestResult = getTestResult(testResultLong,  4L);
            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex1Result(), messages.u10Min(), messages.u10MinCode(), normUGreater,
                    gridLimits.getMaxTrip10MinuteAverage(), "0.0", messages.unit_volt(),
                    TRIP_TIME_LIMIT_U_GREATER, u10MinTestResult, 1, messages, locale));

            final String normULess = ReportConverterUtil.getDecimalFormat(locale, "0.00").format(NORM_U_LESS) + " "
            + messages.unit_volt_norm();
            final String tripTimeLimitULess = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_U_LESS_BASE)
            + TRIP_TIME_LIMIT_U_LESS;

            // Bit value 1, the lowest bit, belongs to U<, not to the first row added.
            boolean uMinTestResult = getTestResult(testResultLong,  1L);
            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex2Result(), messages.uMin(), messages.uMinCode(), normULess,
                    gridLimits.getMinTripVoltageLevel1(), "0.0", messages.unit_volt(),
                    tripTimeLimitULess, uMinTestResult, 3, messages, locale));

            final String normFGreaterGreater = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(NORM_F_GREATER_GREATER)
            + " " + messages.unit_hertz();
            final String tripTimeFGreaterGreater = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_F_GREATER_GREATER_BASE)
            + TRIP_TIME_LIMIT_F_GREATER_GREATER;
            // Frequency rows use bit values 8, 16, 32 and 64 in the order they are added, with
            // order numbers 7, 8, 5 and 6.
            boolean fMaxTestResult = getTestResult(testResultLong,  8L);

            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex3Result(), messages.fMax(), messages.fMaxCode(), normFGreaterGreater,
                    gridLimits.getMaxTripFrequencyLevel1(), "0.0", messages.unit_hertz(),
                    tripTimeFGreaterGreater, fMaxTestResult, 7, messages, locale));

            final String normFLessLess = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(NORM_F_LESS_LESS) + " "
            + messages.unit_hertz();
            final String tripTimeFLessLess = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_F_LESS_LESS_BASE)
            + TRIP_TIME_LIMIT_F_LESS_LESS;

            boolean fMinTestResult = getTestResult(testResultLong,  16L);
            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex4Result(), messages.fMin(), messages.fMinCode(), normFLessLess,
                    gridLimits.getMinTripFrequencyLevel1(), "0.0", messages.unit_hertz(),
                    tripTimeFLessLess, fMinTestResult, 8, messages, locale));

            final String normFGreater = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(NORM_F_GREATER) + " "
            + messages.unit_hertz();
            final String tripTimeFGreater = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_F_GREATER_BASE)
            + TRIP_TIME_LIMIT_F_GREATER;

            boolean fGreaterTestResult = getTestResult(testResultLong,  32L);
            // The level 2 frequency limits feed the F> and F< rows, while the level 1 limits above
            // feed the F>> and F<< rows.
            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex5Result(), messages.fGreater(), messages.fGreaterCode(), normFGreater,
                    gridLimits.getMaxTripFrequencyLevel2(), "0.0", messages.unit_hertz(),
                    tripTimeFGreater, fGreaterTestResult, 5, messages, locale));

            final String normFLess = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(NORM_F_LESS) + " "
            + messages.unit_hertz();
            final String tripTimeFLess = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_F_LESS_BASE) + TRIP_TIME_LIMIT_F_LESS;

            boolean fLessTestResult = getTestResult(testResultLong,  64L);
            retVal.addTest(convert(selfTestInfo.getSelfTestRequestIndex6Result(), messages.fLess(), messages.fLessCode(), normFLess,
                    gridLimits.getMinTripFrequencyLevel2(), "0.0", messages.unit_hertz(),
                    tripTimeFLess, fLessTestResult, 6, messages, locale));

            final String normULessLess = ReportConverterUtil.getDecimalFormat(locale, "0.00").format(NORM_U_LESS_LESS) + " "
            + messages.unit_volt_norm();
            final String tripTimeLimitULessLess = ReportConverterUtil.getDecimalFormat(locale, "0.0").format(TRIP_TIME_LIMIT_U_LESS_LESS_BASE) + " "
            + messages.unit_second_short();

            // U<< has no step result, limit or pass flag. Passing null for the step result sends
            // the helper straight to NOT_PERFORMED, so the null limit and null flag are never
            // read.
            retVal.addTest(convert(null, messages.uLessLess(), messages.uLessLessCode(), normULessLess, null, "0.0",
                    messages.unit_volt(), tripTimeLimitULessLess,
                    null, 4, messages, locale));
        } else {
        	// No header or rows are added in this case.
        	retVal.setTested(false);
        	retVal.setNotTestedMessage(messages.notTested());
        }

        return retVal;
    }

    /**
     * Builds one report row. Title, code, order number, norm and trip-time limit are always set.
     * The limit, measured trip time and a YES or NO verdict need a step result; without one the
     * row is NOT_PERFORMED. When the step result is non-null, limit and testResult must be
     * non-null too.
     */
    protected static SelfTest convert(final SelfTestStepResult selfTestStepResult, final String title, final String titleCode, final String norm,
            final ValueDto<Double> limit, final String limitFormat, final String limitUnit,
            final String tripTimeLimit, final Boolean testResult, final int orderNumber, final Messages messages, final Locale locale) {

        final SelfTest retVal = new SelfTest();
        retVal.setTitle(title);
        retVal.setTitleCode(titleCode);
        retVal.setOrderNumber(orderNumber);
        retVal.setNorm(norm);
        retVal.setTripTimeLimit(tripTimeLimit);
        if (selfTestStepResult != null) {
            retVal.setLimit(ReportConverterUtil.getDecimalFormat(locale, limitFormat).format(limit.getValue()) + " "
                    + limitUnit);
            // The step trip time is divided by 1000 and shown with two decimals, so 1250 gives
            // "1.25", followed by the short seconds label.
            retVal.setTripTime(ReportConverterUtil.getDecimalFormat(locale, "0.00")
                    .format(selfTestStepResult.getTripTime() / 1000.0) + " " + messages.unit_second_short());

            if (testResult) {
                retVal.setResult(new SelfTestResult(SelfTestResult.Result.YES, messages.testResultYes(), messages.testResultNo(),
                        messages.testResultNP()));

            } else {
	            // A set failure bit with a recorded trip time of zero is reported as not performed
	            // instead of failed; a set bit with a nonzero trip time gives NO.
	            if (!testResult && selfTestStepResult.getTripTime() == 0L){
	            	retVal.setResult(new SelfTestResult(SelfTestResult.Result.NOT_PERFORMED, messages.testResultYes(), messages.testResultNo(),
                            messages.testResultNP())); 	
	            } else {
	            	retVal.setResult(new SelfTestResult(SelfTestResult.Result.NO, messages.testResultYes(), messages.testResultNo(),
	            			messages.testResultNP()));
	            	
                }
            }
        } else {
            // Limit and trip time stay unset on this path.
            retVal.setResult(new SelfTestResult(SelfTestResult.Result.NOT_PERFORMED, messages.testResultYes(), messages.testResultNo(),
            		messages.testResultNP()));
        }
        return retVal;
    }

    /**
     * Reads bits 8 to 15 as the part before the dot and bits 0 to 7 as the part after it, ignoring
     * higher bits: 0x0203 gives "2.3" and 0x1020A gives "2.10". A null argument throws on
     * unboxing.
     */
    static String getSPIVersion(Long spiVersion) {
        String retVal = "";
        Long r = (spiVersion & 0xff00) >> 8;

        retVal += r + ".";

        r = (spiVersion & 0x00ff);

        retVal += r;

        return retVal;
    }
    
    /**
     * Returns true when the masked bit is clear, meaning that test passed: with test 6, mask 2
     * gives false and mask 1 gives true.
     */
    static boolean getTestResult(Long test, Long mask) 
    {
    	Long r = (test & mask);
        return r==0;
    }
}
