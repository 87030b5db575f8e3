/*
 * Builds an ISystemInformation from a VersionsMapping, and lets communication and conversion
 * failures reach the caller as checked exceptions.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

public interface ISystemInformationRetriever {

    ISystemInformation retrieveSystemInformation(VersionsMapping versionsMapping)
            throws CommunicatorException, ConversionException;
}
