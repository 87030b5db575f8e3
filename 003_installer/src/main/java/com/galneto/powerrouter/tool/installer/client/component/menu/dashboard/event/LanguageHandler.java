/*
 * Listener callback, invoked once for each LanguageEvent dispatched to it.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.EventHandler;

public interface LanguageHandler extends EventHandler {

    void onLanguage(LanguageEvent event);

}
