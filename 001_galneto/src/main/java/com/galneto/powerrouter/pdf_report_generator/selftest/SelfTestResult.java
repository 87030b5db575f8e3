/*
 * Pairs a self-test outcome with three caller-supplied display strings, one for each possible
 * outcome. No method here picks the string that matches the outcome; readers use getResult and
 * then choose among getYes, getNo and getNp.
 */
package com.galneto.powerrouter.pdf_report_generator.selftest;

public class SelfTestResult
{
    // statics
    public static final String RESULT = "result";
    public static final String VALUE = "value";


    /**
     * Each constant carries an explicit code (YES 0, NO 1, NOT_PERFORMED 2). getCode returns that
     * value regardless of declaration order, so reordering the constants would change ordinal()
     * but not getCode().
     */
    public enum Result
    {
        YES(0),
        NO(1),
        NOT_PERFORMED(2);

        private int code;

        Result(int code)
        {
            this.code = code;
        }

        public int getCode()
        {
            return code;
        }
    }


    // members
    private final Result result;
    private final String yes;
    private final String no;
    private final String np;


    // CONSTRUCTORS
    public SelfTestResult(final Result result, final String yes, final String no, final String np)
    {
        this.result = result;
        this.yes = yes;
        this.no = no;
        this.np = np;
    }


    // GETTERS
    public Result getResult()
    {
        return result;
    }

    public String getYes()
    {
        return yes;
    }

    public String getNo()
    {
        return no;
    }

    public String getNp()
    {
        return np;
    }
}
