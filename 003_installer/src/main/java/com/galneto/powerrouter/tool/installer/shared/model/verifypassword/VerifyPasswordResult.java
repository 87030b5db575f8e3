/*
 * Carries the outcome of a password check as a status plus a string. It has a no-argument
 * constructor and setters, so the object can be created empty and filled in afterwards, as
 * serialization frameworks require.
 */
package com.galneto.powerrouter.tool.installer.shared.model.verifypassword;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class VerifyPasswordResult extends AbstractDto {

    private static final long serialVersionUID = -6515571704869527825L;

    private VerifyPasswordStatus status;
    /**
     * Stays null after the empty constructor until sethPassword is called.
     */
    private String hPassword;
    public VerifyPasswordResult(){

    }

    public VerifyPasswordResult(VerifyPasswordStatus status, String hPassword) {
        this.status = status;
        this.hPassword = hPassword;
    }

    public VerifyPasswordStatus getStatus() {
        return status;
    }

    public String gethPassword() {
        return hPassword;
    }

    public void setStatus(VerifyPasswordStatus status) {
        this.status = status;
    }

    public void sethPassword(String hPassword) {
        this.hPassword = hPassword;
    }
}
