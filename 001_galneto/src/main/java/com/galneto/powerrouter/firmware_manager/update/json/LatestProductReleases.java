/*
 * Names a HashMap from string keys to DeviceTypeJson without adding any behaviour.
 */
package com.galneto.powerrouter.firmware_manager.update.json;

import java.util.HashMap;

public class LatestProductReleases extends HashMap<String, DeviceTypeJson> {

    private static final long serialVersionUID = -3442061237009644458L;

}
