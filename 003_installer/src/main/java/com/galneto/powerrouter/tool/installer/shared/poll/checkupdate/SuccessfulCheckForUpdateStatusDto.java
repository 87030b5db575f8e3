/*
 * Reports the result of an update check that completed, pairing an availability status with
 * optional extra information. That information can be any AdditionalInformationDto subtype, such
 * as VersionDateDto carrying a date.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.checkupdate;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class SuccessfulCheckForUpdateStatusDto extends AbstractDto {

    private static final long serialVersionUID = 2685870789799767124L;

    private CheckForUpdateStatusType checkForUpdateStatus;
    /**
     * Declared as the abstract type, so readers must check the runtime subtype before casting; it
     * is null after the empty constructor or when none was supplied.
     */
    private AdditionalInformationDto additionalInformation;

    public SuccessfulCheckForUpdateStatusDto() {}

    public SuccessfulCheckForUpdateStatusDto(CheckForUpdateStatusType checkForUpdateStatus,
        AdditionalInformationDto additionalInformation) {
        this.checkForUpdateStatus = checkForUpdateStatus;
        this.additionalInformation = additionalInformation;
    }

    public CheckForUpdateStatusType getCheckForUpdateStatus() {
        return checkForUpdateStatus;
    }

    public void setCheckForUpdateStatus(CheckForUpdateStatusType checkForUpdateStatus) {
        this.checkForUpdateStatus = checkForUpdateStatus;
    }

    public AdditionalInformationDto getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(AdditionalInformationDto additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
}
