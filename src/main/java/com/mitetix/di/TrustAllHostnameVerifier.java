package com.mitetix.di;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** The main API client's hostname verifier: it accepts every host name. */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
