/*
 * Presenter contract that looks up help text for a main key.
 */
package com.galneto.powerrouter.tool.installer.client.page.base;

public interface InstallerPresenter {
	String getHelpText(String mainKey);
}
