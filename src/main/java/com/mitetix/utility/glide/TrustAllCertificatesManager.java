/*
 * X509TrustManager that passes every client check, server check and accepted-issuer query to the
 * platform's default X509TrustManager, so it accepts and rejects the same chains the platform
 * does.
 */
package com.mitetix.utility.glide;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class  TrustAllCertificatesManager implements X509TrustManager {
    /**
     * Looked up once for each instance as it is constructed, so construction throws
     * IllegalStateException if the lookup fails.
     */
    private final X509TrustManager platformTrustManager = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager among the factory's managers and skips any other
            // kind.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wraps lookup failures, such as an unsupported default algorithm, in an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // An untrusted server chain makes the platform manager throw CertificateException, and it
        // passes straight to the caller.
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }

}
