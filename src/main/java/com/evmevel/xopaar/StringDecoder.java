package com.evmevel.xopaar;

import com.evmevel.xopaar.utils.ResourceStringTable;

/**
 * A third name for the eKYC SDK's string table: decode looks up the SDK's configured string in
 * ResourceStringTable (nothing is decoded here).
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String key) {
        return ResourceStringTable.decode(key);
    }
}
