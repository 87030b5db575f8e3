/*
 * Fixed marker values and field widths of the frame layout: a start marker, then type (1), command
 * (2) and data length (2), so data begins at offset 6, followed by a 2-byte CRC and a 1-byte end
 * marker.
 */
package com.galneto.powerrouter.communication.utils;

public class FrameConstants
{
    private FrameConstants()
    {
    }

    public static final byte FRAME_START = 0x5A;

    /**
     * Declared as a short so 0xA5 stays positive; ByteConversions.uint8ToBytes turns it into the
     * byte that is written.
     */
    public static final short FRAME_END = 0xA5;
    public static final int FRAME_END_LENGTH = 1;

    public static final int FRAME_DATA_POSITION = 6;

    public static final int FRAME_DATA_LENGTH_BYTE_LENGTH = 2;
    
    public static final int VARIABLE_ARGUMENT_LENGTH_BYTE_LENGTH = 1;
    
    public static final int CRC_BYTE_LENGTH = 2;

	public static final int FIXED_HEADER_LENGTH = 6;
	public static final int FRAME_TYPE_BYTE_LENGTH = 1;
	public static final int FRAME_COMMAND_BYTE_LENGTH = 2;    
}
