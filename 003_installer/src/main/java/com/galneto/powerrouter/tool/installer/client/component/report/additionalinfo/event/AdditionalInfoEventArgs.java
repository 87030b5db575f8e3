/*
 * Carries an AdditionalInfoDto on top of the fields inherited from ConfirmEventArgs, so that a
 * confirm event can hand the additional report information to its handler.
 */
package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event;

import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;

public class AdditionalInfoEventArgs extends ConfirmEventArgs {
    private AdditionalInfoDto additionalInfo;

    public AdditionalInfoDto getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfoDto additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
