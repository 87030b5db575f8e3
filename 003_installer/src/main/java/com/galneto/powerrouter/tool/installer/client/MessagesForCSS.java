package com.galneto.powerrouter.tool.installer.client;

/**
 * Tiny class providing translated messages, wrapped in single quotes, to be
 * used by the CSS system.
 */
public class MessagesForCSS {

	public static String getOnLabel() {
		return "'" + Installer.messages.on() + "'";
	}
	
	
	public static String getOffLabel() {
		return "'" + Installer.messages.off() + "'";
	}
}
