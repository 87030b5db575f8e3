/*
 * A checked exception declared by the IGroupFactory conversions, created with no detail, a
 * message, or a wrapped cause.
 */
package com.galneto.powerrouter.tool.installer.server.groupfactory;

public class NotConfigurationGroupException extends Exception {

	private static final long serialVersionUID = 5641749002109119638L;

	public NotConfigurationGroupException() {
		super();
	}

	public NotConfigurationGroupException(String message) {
		super(message);
	}

	public NotConfigurationGroupException(Throwable cause) {
		super(cause);
	}

}
