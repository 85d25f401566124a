/* Stand-in for the byte codec of the SDK's hidden-string scheme (com.raltetix.rscommon.crypto.ByteCodec,
   part of the app-protection runtime like com.goggles.Native): it decodes and encodes nothing and
   hands back its argument as it is, so ObfuscatedStrings can decode no hidden value. */
package com.raltetix.rscommon.crypto;

public class ByteCodec {
    public static byte[] decode(byte[] data) {
        return data;
    }

    public static byte[] encode(byte[] data) {
        return data;
    }
}
