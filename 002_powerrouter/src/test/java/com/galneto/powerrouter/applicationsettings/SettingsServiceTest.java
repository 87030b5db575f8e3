/*
 * Checks that settings survive a save and read round trip, what the shipped settings contain, and
 * how reading and saving fail. Reading returns null for a missing file, malformed JSON or a null
 * path rather than throwing. Saving throws IOException when the target file does not exist yet.
 * Profile names map to application types only by exact, case-sensitive match.
 */
package com.galneto.powerrouter.applicationsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsServiceTest {

	@Rule
	public TemporaryFolder	folder	= new TemporaryFolder();

	private final SettingsService	service	= new SettingsService();

	@Test
	public void savedSettingsAreReadBack() throws IOException {
		final File file = folder.newFile("settings.json");
		final ApplicationSettings settings = new ApplicationSettings();
		settings.setLanguage("de");
		settings.setShowDisclaimer(false);
		// Non-ASCII letters make the round trip also catch a charset mismatch between writing and
		// reading.
		settings.setInstallerName("Jürgen Groß");
		settings.setApplicationType(ApplicationType.SOLAR_FRONTIER);

		service.saveSettings(settings, file.getPath());
		final ApplicationSettings read = service.getSettings(file.getPath());

		assertEquals("de", read.getLanguage());
		assertFalse(read.getShowDisclaimer());
		assertEquals("Jürgen Groß", read.getInstallerName());
		assertEquals(ApplicationType.SOLAR_FRONTIER, read.getApplicationType());
	}

	@Test
	public void shippedSettingsHaveNoLanguageSoTheLanguagePageComesFirst() {
		// The relative path resolves against the working directory, so this passes only when that
		// directory's parent holds config/settings.
		final ApplicationSettings read = service.getSettings("../config/settings/settings.json");
		assertNull(read.getLanguage());
		assertTrue(read.getShowDisclaimer());
		assertEquals(ApplicationType.GALNETO, read.getApplicationType());
	}

	@Test
	public void missingFileOrBadJsonGiveNull() throws IOException {
		assertNull(service.getSettings(new File(folder.getRoot(), "none.json").getPath()));
		final File bad = folder.newFile("bad.json");
		Files.write(bad.toPath(), "{language: [".getBytes(StandardCharsets.UTF_8));
		assertNull(service.getSettings(bad.getPath()));
		assertNull(service.getSettings(null));
	}

	@Test(expected = IOException.class)
	public void saveNeverCreatesAFile() throws IOException {
		// The file is never created first, so callers must create the settings file before saving
		// to it.
		service.saveSettings(new ApplicationSettings(), new File(folder.getRoot(), "none.json").getPath());
	}

	@Test
	public void profilesMatchExactly() {
		assertEquals(ApplicationType.GALNETO, ApplicationType.getByProfile("galneto"));
		assertEquals(ApplicationType.SOLAR_FRONTIER, ApplicationType.getByProfile("solarfrontier"));
		try {
			ApplicationType.getByProfile("Galneto");
			// Reached only when no exception was thrown, and then fails the test.
			assertTrue("unknown profile accepted", false);
		} catch (final IllegalStateException e) {
			// expected
		}
	}
}
