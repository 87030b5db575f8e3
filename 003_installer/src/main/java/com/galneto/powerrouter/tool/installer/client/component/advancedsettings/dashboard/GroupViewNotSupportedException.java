/*
 * Checked exception that a group view factory throws for a group with no widget; the dashboard
 * popup catches it and leaves that group out.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard;

public class GroupViewNotSupportedException extends Exception {

	public static final String GROUP_NOT_SUPPORTED = " group not supported";

	private static final long serialVersionUID = -7296096886772829265L;

	public GroupViewNotSupportedException(String message) {
		super(message);
	}

	public GroupViewNotSupportedException(Throwable t) {
		super(t);
	}

	public GroupViewNotSupportedException(String message, Throwable t) {
		super(message, t);
	}

}
