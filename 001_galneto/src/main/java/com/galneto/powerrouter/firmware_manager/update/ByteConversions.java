package com.galneto.powerrouter.firmware_manager.update;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;

/**
 * This class contains various methods for conversion of byte arrays to appropriate primitive types.
 * This class shall not be instantiated. 
 *
 */
public class ByteConversions { 

	//byte to unsigned mask
	private static final int BYTE_TO_UNSIGNED_MASK = 0xFF;
	
	/*
	 * Long contains more than 4 bytes so this value is used to
	 * keep only the lower 32 bits, since widening primitive
	 * conversion from int to long preserves sign by filling
	 * higher bits (32th to 63th) with copies of the MSB 
	 */
	private static final long LONG_MASK = 0xFFFFFFFFL;
	
	/**
	 * Range limits for the unsigned conversions. UINT32_MAX needs a long because it exceeds
	 * Integer.MAX_VALUE.
	 */
	private static final short UINT8_MIN = 0;
	private static final short UINT8_MAX = 255;
	private static final int UINT16_MIN = 0;
	private static final int UINT16_MAX = 65535;
	private static final long UINT32_MIN = 0;
	private static final long UINT32_MAX = 4294967295L; //2^32 - 1
	
	/**
	 * Private so the class is used only through its static methods.
	 */
	private ByteConversions(){
		
	}
	
	/**
	 * Converts byte array into signed, 8 bits length value.
	 * @param byteArray input array 
	 * @return 	returns signed byte value from array
	 * @throws  ByteConversionException if length of the input array has incorrect size
	 */
	public static byte bytesToInt8(byte[] byteArray) throws ByteConversionException {
		// Only an array of exactly one byte is accepted. A null array throws NullPointerException
		// when its length is read.
		if(byteArray.length != 1)
			throw new ByteConversionException("Bytes to INT8 conversion failed: incorrect byte array length");
		
		return byteArray[0];
	}
	
	/**
	 * Converts byte array into unsigned, 8 bits length value.
	 * @param byteArray input array 
	 * @return 	returns unsigned byte value stored in <code>short</code> primitive type.
	 * @throws  ByteConversionException if length of the input array has incorrect size
	 */
	public static short bytesToUint8(byte[] byteArray) throws ByteConversionException {
		// Example: byte 0xC8 is -56 as a Java byte, and masking turns it into 200.
		if(byteArray.length != 1)
			throw new ByteConversionException("Bytes to UINT8 conversion failed: incorrect byte array length");
		
		/*
		 * preserving unsigned representation during conversion since
		 * primitive type widening conversion preserves the sign (adding 
		 * byte's MSB to higher bits) and to do this the byte has to 
		 * be masked to 00000000 00000000 00000000 11111111	 
		 */
		
		return (short)(byteArray[0] & BYTE_TO_UNSIGNED_MASK);
	}
	
	/**
	 * Converts byte array into signed, 16 bits length value.
	 * Two byte array values passed as input parameter are concatenated.
	 * The first byte from the array is assumed to be the MSB value.   
	 * @param  byteArray input array 
	 * @return <code>short</code> value converted from passed array
	 * @throws ByteConversionException if length of the input array has incorrect size
	 */
	public static short bytesToInt16(byte[] byteArray) throws ByteConversionException{
		// Example: {0xFF, 0xFE} gives int 0xFFFE (65534), and the final short cast makes it -2.
		// The sign comes from that cast, not from widening.
		if(byteArray.length != 2)
			throw new ByteConversionException("Bytes to INT16 conversion failed: incorrect byte array length");
		
		/*
		 * preserving signed representation during conversion since
		 * primitive type widening conversion from byte to integer 
		 * preserves the sign (adding byte's MSB bits to higher bits) 
		 * and to do this the byte has to be masked to 00000000 00000000 00000000 11111111	 
		 */
		return (short)(((byteArray[0] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE) | (byteArray[1] & BYTE_TO_UNSIGNED_MASK));
	}
	
	/**
	 * Converts byte array into unsigned, 16 bit length value.
	 * Two byte array values passed as input parameter are concatenated.
	 * The first byte (from the array) is assumed to be the MSB value.   
	 * @param byteArray input array 
	 * @return 	returns an integer value constructed from passed array 
	 * @throws 	ByteConversionException if length of the input array has incorrect size 
	 */
	public static int bytesToUint16(byte[] byteArray) throws ByteConversionException {
		// Example: {0xFF, 0xFE} gives 65534. Without a cast the result stays non-negative in the
		// int.
		if(byteArray.length != 2)
			throw new ByteConversionException("Bytes to UINT16 conversion failed: incorrect byte array length");
		
		/*
		 * preserving unsigned representation during conversion since
		 * primitive type widening conversion preserves the sign (adding 
		 * byte's MSB to higher bits) and to do this the byte has to 
		 * be masked to 00000000 00000000 00000000 11111111	 
		 */
		
		return ((byteArray[0] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE) | (byteArray[1] & BYTE_TO_UNSIGNED_MASK);
	}
	
	/**
	 * Converts byte array into signed, 32 bits length value.
	 * Four byte array values passed as input parameter are concatenated.
	 * The first byte from the array is assumed to be the MSB value.   
	 * @param byteArray 	input array 
	 * @return 	<code>integer</code> representation of passed array
	 * @throws ByteConversionException if length of the input array has incorrect size
	 */
	public static int bytesToInt32(byte[] byteArray) throws ByteConversionException {
		// Example: {0x80, 0x00, 0x00, 0x00} sets bit 31 and gives Integer.MIN_VALUE, and {0xFF,
		// 0xFF, 0xFF, 0xFF} gives -1.
		if(byteArray.length != 4)
			throw new ByteConversionException("Bytes to INT32 conversion failed: incorrect byte array length");
		
		/*
		 * There is no need to use LONG_MASK here since the result
		 * stays an integer and keeps its sign
		 */
		return ((byteArray[0] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE * 3) | 
				((byteArray[1] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE * 2) |
				((byteArray[2] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE) |
				  (byteArray[3] & BYTE_TO_UNSIGNED_MASK);
	}
	
	/**
	 * Converts byte array into unsigned, 32 bits length value.
	 * Four byte array values passed as input parameter are concatenated.
	 * The first byte from the array is assumed to be the MSB value.   
	 * @param   byteArray  	input array 
	 * @return 	returns unsigned value constructed as described in method's definition	 
	 * @throws 	ByteConversionException if length of the input array has incorrect size
	 */
	public static long bytesToUint32(byte[] byteArray) throws ByteConversionException {
		// Example: four 0xFF bytes form int -1, which widens to long -1, and masking leaves
		// 4294967295.
		if(byteArray.length != 4)
			throw new ByteConversionException("Bytes to UINT32 conversion failed: incorrect byte array length");
		
		/*
		 * here primitive conversion from int to long takes place and f.e.: 
		 * FFFFFFFF -> FFFFFFFFFFFFFFFF 
		 * to preserve unsigned value this method executes bitwise AND operation on result and LONG_MASK constant
		 * which is  
		 * 00000000 00000000 00000000 00000000 11111111 11111111 11111111 11111111 
		 */
		
		return (((byteArray[0] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE * 3) | 
				((byteArray[1] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE * 2) |
				((byteArray[2] & BYTE_TO_UNSIGNED_MASK) << Byte.SIZE) |
				 (byteArray[3] & BYTE_TO_UNSIGNED_MASK)) & LONG_MASK;
	}
	
	/**
	 * Converts <code>long</code> value into a signed byte.    
	 * @param   value input value to be transformed
	 * @return <code>byte</code> value of passed value	
	 * @throws  ByteConversionException if passed <code>long</code> value is out of range  
	 */
	public static byte int8ToBytes(long value) throws ByteConversionException {
		// The range is checked on the long before narrowing, so an out-of-range value throws
		// instead of wrapping silently.
		if(value < Byte.MIN_VALUE || value > Byte.MAX_VALUE)
			throw new ByteConversionException("INT8 to bytes conversion failed: value is out of range!");
		
		return (byte)value;
	}
	
	/**
	 * Converts long value into an unsigned byte.    
	 * @param value input value to be transformed
	 * @return <code>byte</code> holding the lowest byte of passed value
	 * @throws ByteConversionException if passed <code>long</code> value is out of range 
	 */
	public static byte uint8ToBytes(long value) throws ByteConversionException {
		// Accepts 0..255. For example 200 is returned as byte -56, which has the same bit pattern
		// 0xC8.
		if(value < UINT8_MIN || value > UINT8_MAX)
			throw new ByteConversionException("UINT8 to bytes conversion failed: value is out of range!");
		
		return (byte)(value & 0b0000000011111111);	//takes byte
	}
	
	/**
	 * Converts signed 16 bit <code>long</code> value into byte array, MSB first.    
	 * @param value input value to be transformed
	 * @return <code>byte</code> array of length 2
	 * @throws 	ByteConversionException if passed <code>long</code> value is out of range
	 */
	public static byte[] int16ToBytes(long value) throws ByteConversionException {
		if(value < Short.MIN_VALUE || value > Short.MAX_VALUE)
			throw new ByteConversionException("INT16 to bytes conversion failed: value is out of range!");
		
		byte[] byteArray = new byte[2];
		// For negative input the mask still picks bits of the two's complement form. Example: -2
		// gives {0xFF, 0xFE}.
		byteArray[0] = (byte)((value & 0b1111111100000000) >>  Byte.SIZE);	//takes 2nd byte
		byteArray[1] = (byte)(value & 0b0000000011111111);					//takes 1st byte
		
		return byteArray;
	}
	
	/**
	 * Converts unsigned 16 bit long value into byte array, MSB first.    
	 * @param value input value to be transformed
	 * @return <code>byte</code> array of length 2
	 * @throws ByteConversionException if passed <code>long</code> value is out of range
	 */
	public static byte[] uint16ToBytes(long value) throws ByteConversionException {
		if(value < UINT16_MIN || value > UINT16_MAX)
			throw new ByteConversionException("UINT16 to bytes conversion failed: value is out of range!");
		
		byte[] byteArray = new byte[2];
		// Example: 65534 gives {0xFF, 0xFE}, the same bytes as -2 in int16ToBytes.
		byteArray[0] = (byte)((value & 0b1111111100000000) >>  Byte.SIZE);	//takes 2nd byte
		byteArray[1] = (byte)(value & 0b0000000011111111);					//takes 1st byte
		
		return byteArray;
	}
	
	/**
	 * Converts long value into byte array made of four bytes.    
	 * @param value input value to be transformed
	 * @return	<code>byte</code> four element array  
	 * @throws 	ByteConversionException if passed <code>long</code> value is out of range    
	 */
	public static byte[] int32ToBytes(long value) throws ByteConversionException {
		if(value < Integer.MIN_VALUE || value > Integer.MAX_VALUE)
			throw new ByteConversionException("INT32 to bytes conversion failed: value is out of range!");
		
		byte[] byteArray = new byte[4];
		// The int mask 0xFF << 24 is negative, and casting it to long sign-extends it, so bits
		// above 31 survive the AND. After the shift, the byte cast keeps only the original bits
		// 24..31. Example: Integer.MIN_VALUE gives {0x80, 0x00, 0x00, 0x00}.
		byteArray[0] = (byte)((value & (long)(0b11111111 << (Byte.SIZE * 3))) >> (Byte.SIZE * 3));			//takes 4th byte
		byteArray[1] = (byte)((value & (long)(0b11111111 << (Byte.SIZE * 2))) >> (Byte.SIZE * 2));			//takes 3rd byte
		byteArray[2] = (byte)((value & (long)(0b11111111 << Byte.SIZE)) >> Byte.SIZE);						//takes 2nd byte
		byteArray[3] = (byte)(value & (long)0b11111111); 													//takes 1st byte
				
		return byteArray;
	}
	
	/**
	 * Converts unsigned 32 bit long value into byte array, MSB first.    
	 * @param value input value to be transformed
	 * @return <code>byte</code> four element array
	 * @throws ByteConversionException if passed <code>long</code> value is out of range 
	 */
	public static byte[] uint32ToBytes(long value) throws ByteConversionException {
		if(value < UINT32_MIN || value > UINT32_MAX)
			throw new ByteConversionException("UINT32 to bytes conversion failed: value is out of range!");
		
		byte[] byteArray = new byte[4];
		// These masks are long literals, so no sign extension takes place. Example: 4294967295
		// gives four 0xFF bytes.
		byteArray[0] = (byte)((value & 0xFF000000L) >>  (Byte.SIZE * 3));	//takes 4th byte
		byteArray[1] = (byte)((value & 0x00FF0000L) >>  (Byte.SIZE * 2));	//takes 3rd byte
		byteArray[2] = (byte)((value & 0x0000FF00L) >>  Byte.SIZE);		//takes 2nd byte
		byteArray[3] = (byte)(value & 0x000000FFL);						//takes 1st byte
		
		return byteArray;
	}

	
	
}
