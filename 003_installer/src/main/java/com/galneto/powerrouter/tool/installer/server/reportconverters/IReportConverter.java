/*
 * Contract for assembling a complete PDF Report from installer settings, PowerRouter system
 * information, additional report info, a user session string and the application type.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.pdf_report_generator.Report;
import com.galneto.powerrouter.tool.installer.shared.ApplicationType;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;

public interface IReportConverter {

    Report toCore(SettingsDto settings, PowerRouterSystemInformationDto prSystemInfo, AdditionalInfoDto additionalInfo,
            String userSession, ApplicationType applicationType);

    /**
     * Variant that also receives a SelfTestInfo alongside the same inputs.
     */
    Report toCore(SettingsDto settings, PowerRouterSystemInformationDto prSystemInfo, AdditionalInfoDto additionalInfo,
            String userSession, SelfTestInfo selfTestInfo, ApplicationType applicationType);

    /**
     * Variant for the case where fetching the self-test failed; it takes no SelfTestInfo.
     */
    Report toCoreSelfTestFetchingFailed(SettingsDto settings, PowerRouterSystemInformationDto prSystemInfo,
            AdditionalInfoDto additionalInfo, String userSession, ApplicationType applicationType);

}
