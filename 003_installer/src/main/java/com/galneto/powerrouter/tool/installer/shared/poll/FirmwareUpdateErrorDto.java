/*
 * Holds an error code and an optional extra parameter for a failed firmware update, kept as
 * nullable Integers so either can be absent.
 */
package com.galneto.powerrouter.tool.installer.shared.poll;

import java.io.Serializable;

public class FirmwareUpdateErrorDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer failedCode;

    private Integer statusParam;

    public FirmwareUpdateErrorDto() {
    }

    public FirmwareUpdateErrorDto(Integer failedCode) {
        this.failedCode = failedCode;
    }

    public FirmwareUpdateErrorDto(Integer failedCode, Integer statusParam) {
        this.failedCode = failedCode;
        this.statusParam = statusParam;
    }

    /**
     * Narrows both Long values with intValue, so a value outside the int range wraps to its low 32
     * bits, and a null argument throws NullPointerException.
     */
    public FirmwareUpdateErrorDto(Long failedCode, Long statusParam) {
        this.failedCode = failedCode.intValue();
        this.statusParam = statusParam.intValue();
    }

    public Integer getFailedCode() {
        return failedCode;
    }

    public void setFailedCode(Integer failedCode) {
        this.failedCode = failedCode;
    }

    public Integer getStatusParam() {
        return statusParam;
    }

    public void setStatusParam(Integer statusParam) {
        this.statusParam = statusParam;
    }

    @Override
    public String toString() {
        // Renders as {code - param}; for example, failed code 5 with no parameter gives {5 -
        // null}.
        return "{" + this.failedCode + " - " + this.statusParam + "}";
    }

}
