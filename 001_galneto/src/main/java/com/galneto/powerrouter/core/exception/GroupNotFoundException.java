/*
 * DeviceConfigurationException subtype with one predefined message, FETCHING_GROUP_DONT_EXIST. The
 * cause-only constructor takes its message from the cause's toString.
 */
package com.galneto.powerrouter.core.exception;

public class GroupNotFoundException extends DeviceConfigurationException {

    private static final long serialVersionUID = -2953294459144268292L;

    public static final String FETCHING_GROUP_DONT_EXIST = "Group cannot be found in collection of fetching groups";

    public GroupNotFoundException(String message) {
        super(message);
    }

    public GroupNotFoundException(Throwable t) {
        super(t);
    }

    public GroupNotFoundException(String message, Throwable t) {
        super(message, t);
    }

}
