/*
 * Converts an InternetMeasurement for the client. The MAC address and status are copied, and the
 * gateway, IP and DNS addresses are unpacked from Long values into dotted strings by
 * convertLongToIPAdress. Null input gives null, and missing real-time data leaves that section
 * unset.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.InternetMeasurement;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet.InternetMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet.InternetRealTimeDataDto;

public final class InternetMeasurementConverter {

    private InternetMeasurementConverter() {
    };

    public static InternetMeasurementDto toClient (InternetMeasurement core) {
        if (core == null) {
            return null;
        }
        InternetMeasurementDto retVal = new InternetMeasurementDto();
        if (core.getRealTimeData() != null) {
            InternetRealTimeDataDto temp = new InternetRealTimeDataDto();

            temp.setMacAddress(core.getRealTimeData().getMacAddress());
            temp.setGateway(convertLongToIPAdress(core.getRealTimeData().getGateway()));
            temp.setIpAddress(convertLongToIPAdress(core.getRealTimeData().getIpAddress()));
            temp.setPrimaryDNS(convertLongToIPAdress(core.getRealTimeData().getPrimaryDNS()));
            temp.setSecondaryDNS(convertLongToIPAdress(core.getRealTimeData().getSecondaryDNS()));
            if (core.getRealTimeData().getStatus() != null) {
                // Status is copied only when present, so the DTO default stays otherwise.
                temp.setStatus(core.getRealTimeData().getStatus());
            }

            retVal.setRealTimeData(temp);
        }

        return retVal;
    }

    /*
     * The ipAddress holds the 4 parts [xxx.xxx.xxx.xxx] one byte each,
     * the lowest byte being the first part.
     */
    private static String convertLongToIPAdress (Long ipAddress) {
        // A missing address stays null rather than becoming a dotted string.
        if (ipAddress == null) {
            return null;
        }

        String retVal = "";
        Long ipPart = ipAddress & 0xFF;
        retVal += ipPart + ".";

        ipPart = (ipAddress & 0xFF00) >> 8;
        retVal += ipPart + ".";

        ipPart = (ipAddress & 0xFF0000) >> 16;
        retVal += ipPart + ".";

        ipPart = (ipAddress & 0xFF000000) >> 24;
        retVal += ipPart;
        return retVal;
    }

}
