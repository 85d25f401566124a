/*
 * Static helpers convert between Java primitives and raw byte arrays in both byte orders. Readers
 * build values by masking each byte with 0xFF to drop sign extension and shifting it into place;
 * writers reverse this by shifting and casting to byte. Floating-point values pass through their
 * raw bit patterns, so the float and double methods reuse the int and long ones. Only the two Safe
 * readers check array length; the rest throw ArrayIndexOutOfBoundsException on short input. A few
 * readers are instance methods and need a ByteUtils object.
 */
package app.util;

import java.io.IOException;

public class ByteUtils {

	/**
	 * Converts a byte to its unsigned value
	 */
	public static int toUnsignedByte(byte b){
		// Masking after the implicit widening to int clears the 24 sign-extended high bits, so
		// (byte)0xFF yields 255 rather than -1.
		return b & 0xFF;
	}

	public static short unsignedByteToShort(byte b){
		// Same masking, narrowed to short; the result is 0 to 255, so the cast loses nothing.
		return (short) (b & 0x00FF);
	}
	/**
	 * Reads a big-endian char from the first two bytes
	 */
	public static char readChar(final byte[] bytes){
		// The high byte comes first: {0x12, 0x34} gives the char 0x1234.
		return (char) ((bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
	}
	
	public static char readChar(final byte[] bytes, final int offset){
		return (char) ((bytes[offset] & 0xFF) << 8 | bytes[offset + 1] & 0xFF);
	}
	
    public static double readDoubleLE(final byte[] bytes, final int offset) {
        
        long r = 0;
        // Byte k lands at shift 8k, so the first byte is least significant; the long mask 0xFFL
        // keeps the shift in 64-bit arithmetic, since an int shift count above 31 is taken modulo
        // 32.
        for (int i = 0; i < 64; i += 8) {
            r |= (bytes[offset + i / 8] & 0xFFL) << i;
        }
        return Double.longBitsToDouble(r);
    }
    /**
     * Instance method: reads eight big-endian bytes through readLongBE and reinterprets them as
     * IEEE 754 bits.
     */
    public final double readDoubleBE( final byte[] source) throws IOException {
        return Double.longBitsToDouble(readLongBE(source));
    }

    public final double readDoubleBE( final byte[] source, final int offset) throws IOException {
        return Double.longBitsToDouble(readLongBE(source, offset));
    }

    /**
     * Instance-method form of the little-endian reader above with the offset fixed at 0.
     */
    public double readDoubleLE(final byte[] bytes) {

        long r = 0;
        for (int i = 0; i < 64; i += 8) {
            r |= (bytes[i / 8] & 0xFFL) << i;
        }
        return Double.longBitsToDouble(r);
    }

	public static float readFloatBE(final byte [] bytes) throws IOException{
		return Float.intBitsToFloat(readIntBE(bytes));
	}
	
	public static float readFloatBE(final byte [] bytes, final int offset) throws IOException{
		return Float.intBitsToFloat(readIntBE(bytes, offset));
	}
	
	/**
	 * Same little-endian assembly as readIntLE, then the 32 bits are reinterpreted as a float.
	 */
	public static float readFloatLE(final byte[] bytes, final int offset){
		int i = 0;
		
		for (int j = 0; j <32; j+= 8) {
			i |= (bytes[offset + j / 8] & 0xFF) << j;
		}
		return Float.intBitsToFloat(i);		
	}

	public float readFloatLE(final byte[] bytes){
		int i = 0;
		
		for (int j = 0; j <32; j+= 8) {
			i |= (bytes[j / 8] & 0xFF) << j;
		}
		return Float.intBitsToFloat(i);		
	}

	public static int read24LE(final byte[] bytes, final int offset){
		// Only three bytes are read, so bits 24 to 31 stay zero and the result is never negative:
		// {0x01, 0x02, 0x03} gives 0x030201.
		int i = 0;
		
		for (int z = 0; z < 24; z+= 8) {
			i |= (bytes[offset + z / 8] & 0xFF) << z;
		}
		return i;		
	}

	public static int readIntBE(final byte [] bytes){
		// The 0xFF000000 mask keeps only the shifted top byte; the other bytes are masked before
		// shifting so their sign bits do not spill upward. {0x12, 0x34, 0x56, 0x78} gives
		// 0x12345678.
		return 	bytes[0] << 24 & 0xFF000000 |
				(bytes[1] & 0xFF) << 16 |
				(bytes[2] & 0xFF) << 8 |
				bytes[3] & 0xFF;
	}
	
	public static int readIntBE(final byte [] bytes, final int offset){
		// The first byte needs no mask: shifting left by 24 pushes sign-extended bits out of the
		// int and its own high bit becomes the sign, so {0xFF, 0xFF, 0xFF, 0xFE} gives -2.
		return 	bytes[offset] << 24 |
				(bytes[offset + 1] & 0xFF) << 16 |
				(bytes[offset + 2] & 0xFF) << 8 |
				bytes[offset + 3] & 0xFF;
	}
	
	public static int readUnsignedShortBE( byte[] ary, int offset ) {
		// The shifted high byte is masked with 0xFF00 to drop sign extension, so the result stays
		// in 0 to 65535: {0xFF, 0x01} gives 65281.
		return( ary[offset]<<8 & 0xFF00 | ary[offset+1]& 0xFF );
    }

	public static short readShortBE(final byte[] bytes){
		// The cast to short restores the sign: {0xFF, 0xFE} builds 0xFFFE, which becomes -2.
		return (short) ((bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
	}

	public static short readShortBE(final byte[] bytes, final int offset){
		return (short) ((bytes[offset] & 0xFF) << 8 | bytes[offset + 1] & 0xFF);
	}

	public static short readShortLE(final byte[] bytes){
		// Little-endian, so the second byte is the high one: {0x34, 0x12} gives 0x1234.
		return (short) ((bytes[1] & 0xFF) << 8 | bytes[0] & 0xFF);
	}

	public static short readShortLE(final byte[] bytes, final int offset){
		return (short) ((bytes[offset + 1] & 0xFF) << 8 | bytes[offset] & 0xFF);
	}

	public static int readIntLE(final byte[] bytes, final int offset){
		int i = 0;
		
		// The last byte's shift by 24 supplies the sign, so the result can be negative;
		// readUnsignedIntLE gives the 0 to 4294967295 range.
		for (int j = 0; j <32; j+= 8) {
			i |= (bytes[offset + j / 8] & 0xFF) << j;
		}
		return i;		
	}

	public static int readIntLE(final byte[] bytes){
		int i = 0;
		
		for (int j = 0; j <32; j+= 8) {
			i |= (bytes[j / 8] & 0xFF) << j;
		}
		return i;		
	}

	/**
	 * Reads a little-endian int, stopping early if the array is shorter than four bytes
	 */
	public static int readIntLESafe(final byte[] bytes) {
        int r = 0;
        final int sz = bytes.length;
        for (int i = 0; i < 32; i += 8) {
            // Each missing byte counts as a zero high byte: the two-byte array {0x34, 0x12}
            // returns 0x1234 and an empty array returns 0.
            if (sz <= (i / 8)) {
                return r;
            }
            r |= (bytes[i / 8] & 0xFF) << i;
        }
        return r;
    }

	public static int readUnsignedShortLE(final byte[] ary) {
	       // Unlike readShortLE this returns an int, so {0xFF, 0xFF} gives 65535 instead of -1.
	       return (ary[0] & 0xFF) << 0 | (ary[1] & 0xFF) << 8;
	}
	
	public static int readUnsignedShortLE( byte[] ary, int offset ) {
	       return (ary[offset] & 0xFF) << 0 | (ary[offset+1] & 0xFF) << 8;
	}

	public static int unsignedShort( short value ) {
        // Reinterprets a signed short in 0 to 65535: -1 becomes 65535.
        return value & 0xFFFF;
	}

	public static long unsignedInt( int i ) {
        // Widening to long first and keeping the low 32 bits maps -1 to 4294967295.
        return ((long)i) & 0xFFFFFFFFL;
	}

	public static long readUnsignedIntLE(final byte[] bytes, int offset) {
        return unsignedInt( readIntLE( bytes, offset ) );    
    }
	
	public static long readLongBE(final byte[] bytes) {
        // Each byte is cast to long before shifting, because an int shift by 32 or more would use
        // only the low five bits of the count and corrupt the upper half.
        return 	(long)(bytes[0] & 0xFF) << 56 |
        		(long)(bytes[1] & 0xFF) << 48 |
        	    (long)(bytes[2] & 0xFF) << 40 |
        	   	(long)(bytes[3] & 0xFF) << 32 |
                (long)(bytes[4] & 0xFF) << 24 |
                (long)(bytes[5] & 0xFF) << 16 |
                (long)(bytes[6] & 0xFF) << 8 |
                (long)(bytes[7] & 0xFF) ;     
    }
	
	public static long readLongBE(final byte[] bytes, int offset) {
        return 	(long)(bytes[offset] & 0xFF) << 56 |
        		(long)(bytes[offset + 1] & 0xFF) << 48 |
        	    (long)(bytes[offset + 2] & 0xFF) << 40 |
        	   	(long)(bytes[offset + 3] & 0xFF) << 32 |
                (long)(bytes[offset + 4] & 0xFF) << 24 |
                (long)(bytes[offset + 5] & 0xFF) << 16 |
                (long)(bytes[offset + 6] & 0xFF) << 8 |
                (long)(bytes[offset + 7] & 0xFF) ;     
    }

    public static long readLongLE(final byte[] bytes, int offset) {

            long r = 0;
            for (int i = 0; i < 64; i+= 8) {
                r |= (long)(bytes[offset + i/8] & 0xFF) << i;
            }
            return r;
    }
    
    public long readLongLE(final byte[] bytes) {

        long r = 0;
        for (int i = 0; i < 64; i+= 8) {
            r |= (long)(bytes[i/8] & 0xFF) << i;
        }
        return r;
}

    /**
     * Reads a little-endian long, stopping early at the end of the array
     */
    public static long readLongLESafe(final byte[] bytes, int offset) {

        final int sz = bytes.length;
        long r = 0;
        for (int i = 0; i < 64; i+= 8) {
            // Stops once offset + i/8 reaches the array length and leaves the remaining high bytes
            // zero: with an 8-byte array and offset 5, only three bytes are read.
            if (sz <= (offset + i/8)) {
                return r;
            }
            r |= (long)(bytes[offset + i/8] & 0xFF) << i;
        }
        return r;
    }
	/**
	 * Writes a short to a byte array in little endian order (LSB first)
	 * @return the offset after the written bytes
	 */
	public static int writeShort(short value, byte bytes[], int offset){
		    // The byte cast keeps the low eight bits, so no mask is needed; chaining calls through
		    // the returned offset writes consecutive shorts.
		    bytes[offset] = (byte) (value);
		    bytes[offset+1] = (byte) (value >> 8);
		    return offset+2;
	}

    /**
     * Write a String to a byte array using Little Endian order (LSB first)
     */
    public static void writeString(String value, byte[] bytes, boolean addTerminatingNull) {
        int i;
        // Each UTF-16 code unit takes two bytes, low byte first, so the array must hold 2 *
        // value.length() bytes, plus two when a terminating null is requested.
        for (i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            bytes[i*2] = (byte) (c & 0xFF);
            bytes[i*2+1] = (byte) (c >> 8 & 0xFF);
        }
        if (addTerminatingNull) {
            // i equals value.length() here, so the two zero bytes follow the last character.
            bytes[i*2] = 0;
            bytes[i*2+1] = 0;
        }
    }
    
    
    /**
     * Converts a char into a big-endian byte array
     */
    public static byte[] charToBytesBE(final char value) {
        final byte[] result = new byte[2];
          
        // High byte first: 'A' (0x0041) becomes {0x00, 0x41}.
        result[0] = (byte)(( value >> 8 ) & 0xFF );   
        result[1] = (byte)( value & 0xFF );    
        
        return result;
    }
    
    public static byte[] charToBytesLE(final char value) {
        final byte[] result = new byte[2];
          
        // Low byte first: 0x0041 becomes {0x41, 0x00}.
        result[0] = (byte)( value & 0xFF );    
        result[1] = (byte)(( value >> 8 ) & 0xFF );   
       
        return result;
    }
    
    
    /** 
     * Converts a double into a byte array
     */
    public static byte [] doubleToBytes(final double value) {
    	// Goes through the raw IEEE 754 bits in big-endian order: 1.0 becomes {0x3F, 0xF0, 0, 0,
    	// 0, 0, 0, 0}.
    	return longToBytesBE( Double.doubleToLongBits(value) );
    }
    
    public static byte [] floatToBytes(final float value) {
    	// Also big-endian: 1.0f has bits 0x3F800000 and becomes {0x3F, 0x80, 0x00, 0x00}.
    	return intToBytesBE( Float.floatToIntBits(value) );
    }
    
    /**
     * Converts a 24 bit integer into the first 3 bytes in a 4 byte array. The last byte is unused
     */
    public static byte[] int24ToBytes(final int value) {
        final byte[] result = new byte[4];
        
        // Big-endian order of the low 24 bits; bits 24 to 31 of value are dropped and result[3]
        // stays 0, so 0x123456 gives {0x12, 0x34, 0x56, 0}.
        result[0] = (byte)( value >> 16 );
        result[1] = (byte)( value >> 8 );
        result[2] = (byte)( value );
        return result;
    }
    
    /**
     * Converts an integer into a byte array
     */
    public static byte [] intToBytesBE( final int value ) {
        final byte[] result = new byte[4];
          
        // 0x12345678 gives {0x12, 0x34, 0x56, 0x78}, the layout readIntBE reads back.
        result[0] = (byte)(( value >> 24 ) & 0xFF );   
        result[1] = (byte)(( value >> 16 ) & 0xFF );   
        result[2] = (byte)(( value >> 8 ) & 0xFF );   
        result[3] = (byte)( value & 0xFF );    
        
        return result;
    }
    
    public static byte [] intToBytesLE( final int value ) {
        byte[] result = new byte[4];
        
        // Reverse of intToBytesBE: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}; the byte cast alone
        // keeps the low eight bits.
        result[0] = (byte)( value );
        result[1] = (byte)( value >> 8 );
        result[2] = (byte)( value >> 16 );
        result[3] = (byte)( value >> 24 );
        return result;
    }
    
    /**
     * Converts an long into a byte array 
     */
    public static byte [] longToBytesBE( final long value ) {
        final byte[] result = new byte[8];
          
        // Most significant byte first, mirroring readLongBE, so readLongBE(longToBytesBE(v))
        // returns v.
        result[0] = (byte)(( value >> 56 ) & 0xFF );   
        result[1] = (byte)(( value >> 48 ) & 0xFF );   
        result[2] = (byte)(( value >> 40 ) & 0xFF );   
        result[3] = (byte)(( value >> 32 ) & 0xFF );
        result[4] = (byte)(( value >> 24 ) & 0xFF ); 
        result[5] = (byte)(( value >> 16 ) & 0xFF );   
        result[6] = (byte)(( value >> 8 )  & 0xFF );   
        result[7] = (byte)( value & 0xFF );   
        
        return result; 
    }
    
    public static byte [] longToBytesLE( final long value ) {
        byte[] result = new byte[8];
        
        // Mirrors readLongLE: readLongLE(longToBytesLE(v), 0) returns v.
        result[0] = (byte)value;
        result[1] = (byte)( value >> 8 );
        result[2] = (byte)( value >> 16 );
        result[3] = (byte)( value >> 24 );
        result[4] = (byte)( value >> 32 );
        result[5] = (byte)( value >> 40 );
        result[6] = (byte)( value >> 48 );
        result[7] = (byte)( value >> 56 );
        
        return result;
    }
    
    /**
     * Converts a short into an array of two bytes
     */
    public static byte[] shortToBytesBE( final short value) {
        final byte[] result = new byte[2];
        
        // (short)-2 gives {0xFF, 0xFE}, which readShortBE turns back into -2.
        result[0] = (byte)(( value >> 8 ) & 0xFF );
        result[1] = (byte)( value & 0xFF );
        
        return result;
    }
    
    public static byte[] shortToBytesLE( final short value) { 
        final byte[] result = new byte[2]; 
           
        // Low byte first: (short)0x1234 gives {0x34, 0x12}.
        result[0] = (byte)(value);
        result[1] = (byte)( value >> 8 ); 
        
        return result;
    }
}
