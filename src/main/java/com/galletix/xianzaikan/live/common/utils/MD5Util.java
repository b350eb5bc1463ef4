/*
 * Hashes the text's UTF-8 bytes with MD5 and hex-encodes the 16 bytes of the digest.
 */
package com.galletix.xianzaikan.live.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /** The MD5 of the text as 32 lower-case hex digits. */
    public static String getMD5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Masking makes each byte unsigned, so %02x prints exactly two digits: byte -1
                // becomes 255 and prints as ff, and byte 5 prints as 05.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
