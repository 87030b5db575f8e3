/*
 * Additional update-check information holding a single java.util.Date, which stays null after the
 * empty constructor and is stored as given by the setter and constructor.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.checkupdate;

import java.util.Date;

public class VersionDateDto extends AdditionalInformationDto {

    private static final long serialVersionUID = 5707956276126375976L;

    private Date versionDate;

    public VersionDateDto() {
    }

    public VersionDateDto(Date versionDate) {
        this.versionDate = versionDate;
    }

    public Date getVersionDate() {
        return versionDate;
    }

    public void setVersionDate(Date versionDate) {
        this.versionDate = versionDate;
    }
}
