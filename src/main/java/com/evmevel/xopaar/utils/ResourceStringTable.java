package com.evmevel.xopaar.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The eKYC SDK's string table. The SDK's keys, intent actions, JSON names and messages were kept
 * out of its code (every lookup passes an empty key), and nothing here decodes anything: a lookup
 * answers what the SDK's configuration put into the table (put), and "" for a key it did not
 * supply. The request builders join the table's parts around the auth hash and environment, in the
 * same shape as KycActivity's inline request (part + hash + part + ENVIRONMENT + part).
 */
public final class ResourceStringTable {
    private static final Map<String, String> TABLE = new ConcurrentHashMap<>();

    private ResourceStringTable() {
    }

    /** Adds an entry of the SDK's configuration. */
    public static void put(String key, String value) {
        TABLE.put(key, value);
    }

    /** The configured entry for key, or "". */
    public static String decode(String key) {
        String value = TABLE.get(key);
        return value == null ? "" : value;
    }

    /** The configured entry for key, or "". */
    public static String get(String key) {
        return decode(key);
    }

    /** The capture request for a hashed auth value and environment. */
    public static String formatRequest(String hashedAuth, String environment) {
        return decode("") + hashedAuth.trim() + decode("") + environment.toUpperCase() + decode("");
    }

    /** The capture request the face RD service takes, built as formatRequest. */
    public static String encodeRequest(String hashedAuth, String environment) {
        return formatRequest(hashedAuth, environment);
    }

    /** The capture request the iris and L1 RD services take, built as formatRequest. */
    public static String encryptRequest(String hashedAuth, String environment) {
        return formatRequest(hashedAuth, environment);
    }

    /** The fingerprint capture request for a configured key and environment. */
    public static String formatCaptureKey(String key, String environment) {
        return formatRequest(decode(key), environment);
    }

    /** The configured value for key in an environment. */
    public static String formatKey(String key, String environment) {
        return decode(key) + environment.toUpperCase();
    }

    /** The configured text for key in an environment. */
    public static String format(String key, String environment) {
        return formatKey(key, environment);
    }
}
