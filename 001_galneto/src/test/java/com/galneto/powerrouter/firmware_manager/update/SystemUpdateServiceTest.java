/*
 * Checks SystemUpdateService.isValid against a firmware image with a trailing CRC-32, intact and
 * with one bit flipped. It also checks that server timestamps parse as UTC whatever the host's
 * time zone.
 */
package com.galneto.powerrouter.firmware_manager.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.Test;

public class SystemUpdateServiceTest {

    /** Firmware body followed by its CRC-32, least significant byte first. */
    private static byte[] firmware() {
        byte[] body = "firmware image".getBytes(StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(body);
        long value = crc.getValue();
        byte[] file = Arrays.copyOf(body, body.length + 4);
        for (int i = 0; i < 4; i++) {
            // Byte i holds bits 8i to 8i+7 of the CRC, so a CRC of 0x11223344 would be written as
            // 44 33 22 11.
            file[body.length + i] = (byte) (value >> (8 * i));
        }
        return file;
    }

    @Test
    public void firmwareWithMatchingTrailingCrcIsValid() {
        // Both constructor arguments are null; isValid works on the bytes alone.
        assertTrue(new SystemUpdateService(null, null).isValid(firmware()));
    }

    @Test
    public void corruptedFirmwareIsInvalid() {
        byte[] file = firmware();
        // Flipping one bit of the body changes its CRC-32, so the sum no longer matches the stored
        // trailer.
        file[0] ^= 1;
        assertFalse(new SystemUpdateService(null, null).isValid(file));
    }

    @Test
    public void serverTimestampIsReadAsUtcOnAnyHost() {
        TimeZone hostZone = TimeZone.getDefault();
        // A non-UTC default zone makes any parse that uses the host zone land hours off the
        // expected millis.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        try {
            assertEquals(1799995477000L, SystemUpdateUtil.fromStringDateToDate("2027-01-15T06:44:37Z").getTime());
            // The stored versions mapping gets its created date from here; both must agree.
            assertEquals(1799995477000L, new MyPowerRouterAPI().fromStringDateToCalendar("2027-01-15T06:44:37Z").getTimeInMillis());
        } finally {
            // The host zone is restored even when an assert fails, so later tests see it
            // unchanged.
            TimeZone.setDefault(hostZone);
        }
    }
}
