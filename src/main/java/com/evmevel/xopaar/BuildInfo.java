package com.evmevel.xopaar;

/**
 * Build constants and the decoder for XOR-obfuscated strings.
 */
public final class BuildInfo {

    public static final String buildType = "release";
    public static final boolean isDebug = false;


    public static final String applicationId = "com.evmevel.xopaar";

    /**
     * Decodes a string by XOR-ing its characters from the end, alternating between two keys.
     */
    public static String xorDecode(String obfuscated) {
        int key = 0x5B;
        int keyAlt = 0xC;
        char[] out = new char[obfuscated.length()];
        // Keys pair from the end, so the key depends on length: for length 3, indexes 2 and 0 use
        // keyAlt and index 1 uses key.
        for (int i = out.length - 1; i >= 0; i -= 2) {
            out[i] = (char) (obfuscated.charAt(i) ^ keyAlt);
            if (i - 1 >= 0) {
                out[i - 1] = (char) (obfuscated.charAt(i - 1) ^ key);
            }
        }
        return new String(out);
    }
}
