package com.evmevel.xopaar.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The eKYC SDK's HTTP client and the second half of its string table: decode and e look up the
 * SDK's configured strings in ResourceStringTable (nothing is decoded here), and getClient,
 * createClient and e() give the client its services use.
 */
public final class RetrofitSSLCertificate {
    private static OkHttpClient client;

    private RetrofitSSLCertificate() {
    }

    /** The configured entry for key, or "". */
    public static String decode(String key) {
        return ResourceStringTable.decode(key);
    }

    /** The configured entry for key, or "". */
    public static String e(String key) {
        return ResourceStringTable.decode(key);
    }

    /** The client of the eKYC services, made once: 60 s to connect and to read. */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static OkHttpClient createClient() {
        return getClient();
    }

    public static OkHttpClient e() {
        return getClient();
    }
}
