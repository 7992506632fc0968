/*
 * Returns the SHA-512 digest of a string's UTF-8 bytes as lowercase hexadecimal: two characters
 * per byte, 128 in all.
 */
package com.mitetix.utility;

import java.security.MessageDigest;

public final class HashUtils {

    public static String sha512Hex(String input) {

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(input != null ? input.getBytes(kotlin.text.Charsets.UTF_8) : null);

            byte[] digestBytes = digest.digest();
            StringBuilder sb = new StringBuilder();

            for (byte b : digestBytes) {
                // Masking with 0xff turns a negative byte into 0 to 255, so -1 becomes "ff"; a
                // single digit such as "a" for 10 is padded to "0a".
                String hex = Integer.toHexString(b & 0xff);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }

            return sb.toString();
        } catch (Throwable undeclaredException) {
            // A checked exception from getInstance is rethrown unchanged without being declared.
            throw rethrow(undeclaredException);
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
