/*
 * Pins StringUtil's behaviour: placeholders fill in order and vanish without arguments, newlines
 * become break tags, and only "-1" parts count as unknown.
 */
package com.galneto.powerrouter.tool.installer.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void formatFillsPlaceholdersInOrder() {
        assertEquals("Error: 3 5", StringUtil.format("Error: %s %s", "3", "5"));
    }

    @Test
    public void formatDropsPlaceholdersWithoutArgument() {
        // With no arguments both placeholders drop out, leaving their surrounding spaces: "(Error:
        // " + " " + ")".
        assertEquals("(Error:  )", StringUtil.format("(Error: %s %s)"));
    }

    @Test
    public void formatToHTMLTurnsLineBreaksIntoBreakTags() {
        assertEquals("Version 2.1.<br /><br />Install?", StringUtil.formatToHTML("Version 2.1.\n\nInstall?"));
    }

    @Test
    public void formatVersionNumberShowsUnknownPartsAsX() {
        assertEquals("2.3.x", StringUtil.formatVersionNumber("2.3.-1"));
        assertEquals("1.12.3", StringUtil.formatVersionNumber("1.12.3"));
    }

    @Test
    public void isBetweenVersionsOnlyWithAnUnknownPart() {
        assertTrue(StringUtil.isBetweenVersions("2.-1.-1"));
        assertFalse(StringUtil.isBetweenVersions("2.3.1"));
    }
}
