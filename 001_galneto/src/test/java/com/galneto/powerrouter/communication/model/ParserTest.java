/*
 * Round-trips CONFIG_BATTERYPACK_CUSTOM.Change messages through PowerRouterProtocol framing and
 * Parser, showing that the payload layout depends on the interface version. A second test pins the
 * CRC-16/MODBUS variant and checks that RawMessage returns the payload of a good frame and rejects
 * one whose checksum was altered.
 */
package com.galneto.powerrouter.communication.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galneto.common.InputStreamBuffer;
import com.galneto.communicationprovider.ICommunicationProvider;
import com.galneto.exception.FrameException;
import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CUSTOM;
import com.galneto.powerrouter.communication.utils.CRC16;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.communication.utils.RawMessage;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ParserTest {

    private static final InterfaceVersionNumber V7 = new InterfaceVersionNumber("7.0.0");

    /**
     * No communication provider is given; only the protocol's framing and frame extraction are
     * used here.
     */
    private final PowerRouterProtocol protocol = new PowerRouterProtocol((ICommunicationProvider) null);

    /**
     * Turns the message's bytes into a complete frame with postProcessMessage.
     */
    private byte[] frame(CONFIG_BATTERYPACK_CUSTOM.Change change) throws Exception {
        return protocol.postProcessMessage(change.convertToBytes());
    }

    @Test
    public void changeIsFramedAndParsedBackWithTheAttributesOfItsVersion() throws Exception {
        // Interface 7.0.0 with arguments 1, 0x0102 and 3; at this version 0x0102 goes into
        // ExtendedCustomEnabled and the 1 is not kept.
        byte[] frame = frame(new CONFIG_BATTERYPACK_CUSTOM.Change(V7, 1L, 0x0102L, 3L));
        InputStreamBuffer buffer = new InputStreamBuffer();
        buffer.add(frame);
        // A buffer holding exactly one frame must yield exactly one raw message.
        List<byte[]> raw = protocol.extractRawMessages(buffer);
        assertEquals(1, raw.size());

        CONFIG_BATTERYPACK_CUSTOM.Change parsed = (CONFIG_BATTERYPACK_CUSTOM.Change) Parser.parse(V7, raw.get(0));
        // From 7.0.0 the 16-bit ExtendedCustomEnabled replaces the 8-bit CustomEnabled.
        assertNull(parsed.getCustomEnabled());
        assertEquals(Long.valueOf(0x0102), parsed.getExtendedCustomEnabled());
        assertEquals(Long.valueOf(3), parsed.getIdCustomPreset());
        // Three bytes: two for the 16-bit ExtendedCustomEnabled and one for IdCustomPreset.
        assertEquals(3, parsed.getDataLength());

        try {
            // The same bytes read with the 6.2.0 layout must throw, since that layout expects a
            // different data length.
            Parser.parse(new InterfaceVersionNumber("6.2.0"), raw.get(0));
            fail("a 7.0.0 payload must not match the 6.2.0 layout");
        } catch (ParsingException expected) {
            // data length 3 against the 2 bytes of CustomEnabled and IdCustomPreset
        }
        // Built for 6.2.0, the same arguments keep the 1 as CustomEnabled and leave
        // ExtendedCustomEnabled null.
        CONFIG_BATTERYPACK_CUSTOM.Change old = new CONFIG_BATTERYPACK_CUSTOM.Change(new InterfaceVersionNumber("6.2.0"), 1L, 0x0102L, 3L);
        assertEquals(Long.valueOf(1), old.getCustomEnabled());
        assertNull(old.getExtendedCustomEnabled());
    }

    @Test
    public void frameWithBadChecksumIsRejected() throws Exception {
        // 0x4B37 is the standard CRC-16/MODBUS check value for the ASCII digits 1 to 9, which pins
        // the checksum variant.
        assertEquals(0x4B37, CRC16.getModbus("123456789".getBytes(StandardCharsets.US_ASCII)));

        byte[] frame = frame(new CONFIG_BATTERYPACK_CUSTOM.Change(V7, 1L, 5L, 3L));
        // parseRawMessage returns the frame without its first byte and its last three, where the
        // checksum sits, and must match byte for byte.
        assertTrue(Arrays.equals(Arrays.copyOfRange(frame, 1, frame.length - 3),
                new RawMessage().parseRawMessage(new ByteArrayInputStream(frame))));

        // Flipping the lowest bit of a checksum byte leaves the payload intact, so only the
        // checksum comparison can reject the frame.
        frame[frame.length - 2] ^= 0x01;
        try {
            new RawMessage().parseRawMessage(new ByteArrayInputStream(frame));
            fail("corrupted checksum accepted");
        } catch (FrameException expected) {
            assertEquals("Invalid checksum received.", expected.getMessage());
        }
    }
}
