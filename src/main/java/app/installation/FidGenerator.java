/*
 * Makes a random 22-character ID: a random UUID's 16 bytes fill a 17-byte buffer, the first byte
 * is also copied into the spare last slot before its top bits are overwritten, and the bytes are
 * Base64-encoded and cut.
 */
package app.installation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {

    public static final byte headerBits = Byte.parseByte("01110000", 2);
    public static final byte keyMask = Byte.parseByte("00001111", 2);

    public static String generateFid() {
        UUID uuid = UUID.randomUUID();

        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] arr = buffer.array();
        byte src = arr[0];
        arr[16] = src;
        // Keep the low four bits of the first byte and set the fixed prefix bits.
        arr[0] = (byte)(headerBits | keyMask & src);

        // Base64 carries 6 bits per character, so the 22 kept characters cover 132 bits: the 16
        // UUID-derived bytes plus the high four bits of the copied byte.
        return new String(Base64.encode(arr, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
