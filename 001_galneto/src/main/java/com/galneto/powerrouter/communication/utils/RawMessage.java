package com.galneto.powerrouter.communication.utils;

import com.galneto.exception.FrameException;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses one frame from a stream. The three buffers are instance fields reused by every call, so
 * one instance must not parse two streams at once.
 */
public class RawMessage {

	private static final Logger logger = LoggerFactory.getLogger(RawMessage.class);

	private static final int FRAME_TYPE_COMMAND_LENGTH = 3;

	byte[] headerBuffer = new byte[FRAME_TYPE_COMMAND_LENGTH];
	byte[] dataLengthBuffer = new byte[2];
	byte[] crcBuffer = new byte[2];

	public byte[] parseRawMessage(InputStream stream) throws IOException,
			FrameException {
		/**
		 * A frame is laid out as: start flag 0x5A, 3 type bytes, 2 length
		 * bytes, the data bytes, 2 CRC bytes and stop flag 0xA5.
		 * 
		 * Returns null when not enough data is available yet.
		 */
		try {
			/**
			 * The minimum length for the process data (0 bytes), is 1 start
			 * byte, 3 type bytes, 2 length bytes, 2 CRC bytes and 1 stop byte.
			 */
			if (stream.available() < 9) {
				return null;
			}
			int readByte = stream.read();
			// At end of stream read() returns -1, which also fails this check.
			if (FrameConstants.FRAME_START != readByte) {
				logger.error(String.format(
						"Frame did not start with %#X flag, but started with %#X.",
						FrameConstants.FRAME_START, (Integer)readByte));
				/**
				 * Frame error!
				 */
				throw new FrameException("Invalid start flag received");
			}
			/**
			 * Make sure there are enough bytes available.
			 */
			int read = stream.read(headerBuffer);
			if (read < FRAME_TYPE_COMMAND_LENGTH) {
				return null;
			}
			read = stream.read(dataLengthBuffer);
			if (read < 2) {
				return null;
			}
			/**
			 * Number of data bytes in the process value area.
			 */
			int dataLength = (int) ValueType.UINT16_T
					.toNumber(dataLengthBuffer);
			/**
			 * Make sure there are enough bytes available.
			 */
			if (stream.available() < (dataLength + 2 + 1)) {
				return null;
			}
			// The result holds the 3 type bytes, the 2 length bytes and the data, without the
			// start flag, CRC or stop flag. For example, a data length of 4 gives a 9-byte array.
			byte[] buffer = new byte[5 + dataLength];
			System.arraycopy(headerBuffer, 0, buffer, 0,
					FRAME_TYPE_COMMAND_LENGTH);
			System.arraycopy(dataLengthBuffer, 0, buffer, 3, 2);
			read = stream.read(buffer, 5, dataLength);
			/**
			 * The CRC.
			 */
			stream.read(crcBuffer);
			/**
			 * Validate the CRC.
			 */
			validateCrc(crcBuffer, buffer);
			/**
			 * Validate the end-of-frame byte.
			 */
			validateStopFlag(stream.read());
			// The returned frame is only handed back after both the CRC and the stop flag have
			// been checked.
			return buffer;
		} catch (ByteConversionException e) {
			// A failed conversion of the length bytes is reported as a frame error.
			throw new FrameException(e);
		}
	}

	/**
	 * Reads the CRC bytes as an unsigned 16-bit number and compares it to the
	 * CRC-16 Modbus checksum calculated over the start flag and the frame
	 * bytes read so far.
	 * 
	 * @param crcBytes
	 * @param buffer
	 * @throws FrameException
	 */
	private void validateCrc(byte[] crcBytes, byte[] buffer)
			throws FrameException {
		int crc = 0;
		int crcGenerated = 0;
		try {
			crc = ByteConversions.bytesToUint16(crcBytes);
		} catch (ByteConversionException e) {
			throw new FrameException(e);
		}
		// The checksum also covers the start flag, which is not in the buffer, so it is put in
		// front. For example, a 5-byte buffer gives a 6-byte input.
		byte[] bb = new byte[buffer.length + 1];
		bb[0] = FrameConstants.FRAME_START;
		System.arraycopy(buffer, 0, bb, 1, buffer.length);
		crcGenerated = CRC16.getModbus(bb);
		if (crc != crcGenerated) {
			throw new FrameException("Invalid checksum received.");
		}
	}

	private void validateStopFlag(int flag) throws FrameException {
		if (FrameConstants.FRAME_END != flag) {
			logger.error("Frame did not stop with end flag.");
			throw new FrameException("Invalid stop flag received.");
		}
	}

}
