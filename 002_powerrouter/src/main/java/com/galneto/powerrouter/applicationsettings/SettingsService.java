/*
 * Loads and saves ApplicationSettings as UTF-8 JSON through one reused Gson instance. Loading
 * never throws: a null path, missing file, read error or parse error all return null, so callers
 * must check the result. Saving only overwrites a file that already exists and reports every
 * problem as an exception.
 */
package com.galneto.powerrouter.applicationsettings;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class SettingsService {

	private final Gson gson;

	public SettingsService() {
		gson = new Gson();
	}

	public ApplicationSettings getSettings(final String appSettingsLocation) {
		if (appSettingsLocation == null) {
			return null;
		}

		String settingsJson = null;
		final File f = new File(appSettingsLocation);

		// A missing file skips both tries and falls through to the final null return.
		if (f.exists()) {

			try {
				settingsJson = FileUtils.readFileToString(f, "UTF-8");
			} catch (final IOException e) {
				return null;
			}

			try {
				return gson.fromJson(settingsJson, ApplicationSettings.class);
			} catch (final Exception e) {
				return null;
			}
		}

		return null;
	}

	public void saveSettings(final ApplicationSettings settings, final String appSettingsLocation) throws IOException {
		if (settings == null || appSettingsLocation == null) {
			throw new IllegalArgumentException();
		}

		final File f = new File(appSettingsLocation);
		// The file is never created here, so a first save to a new path fails with IOException.
		if (f.exists()) {

			try {
				FileUtils.writeStringToFile(f, gson.toJson(settings), "UTF-8");
			} catch (final IOException e) {
				throw e;
			}

		} else {
			throw new IOException("unexisting path");
		}

	}
}
