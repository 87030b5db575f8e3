package com.galneto.powerrouter.tool.installer.server.installcompletemsgservice;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;

import java.util.Map;

/**
 * Both methods return a three-level map: country, then system type, then a language code taken
 * from the file name, mapped to the message text.
 */
public interface IInstallCompleteMsgService {

    /**
     * Method return install complete messages classified by country, powerrouter systemType and language
     *
     * @return Map <Country, Map <PowerRouterClientSystemType, <Map <String, String>>>
     */
    Map <Country, Map <PowerRouterClientSystemType, Map <String, String>>> getInstallCompleteMsgs ();

    /**
     * Method return install complete messages classified by country, powerrouter systemType and language
     * from path
     *
     * @param path directory containing the country subdirectories with the messages
     * @return Map <Country, Map <PowerRouterClientSystemType, <Map <String, String>>>
     */
    Map <Country, Map <PowerRouterClientSystemType, Map <String, String>>> getInstallCompleteMsgs (String path);
}
