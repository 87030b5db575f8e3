/*
 * Declares the mapper between places and browser history tokens, whose implementation GWT
 * generates from the tokenizers listed here.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.place.shared.WithTokenizers;
import com.galneto.powerrouter.tool.installer.client.page.dashboard.DashboardPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.disclaimer.DisclaimerPagePlace;
import com.galneto.powerrouter.tool.installer.client.page.language.LanguagePagePlace;
import com.galneto.powerrouter.tool.installer.client.page.login.LoginPagePlace;

/**
 * Only the disclaimer, login, language and dashboard places have tokenizers, so only those four
 * can be written to or restored from the URL history by this mapper.
 */
@WithTokenizers({
        DisclaimerPagePlace.Tokenizer.class,
        LoginPagePlace.Tokenizer.class, LanguagePagePlace.Tokenizer.class,
        DashboardPagePlace.Tokenizer.class
})
public interface AppPlaceHistoryMapper extends PlaceHistoryMapper {
}
