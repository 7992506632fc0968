/*
 * Checks client and server certificate chains by passing each check to the platform's default X509
 * trust manager, so a chain fails here exactly when the default store rejects it; no accepted
 * issuers are advertised.
 */
package com.mitetix.trustedmanager;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }

  @Override
  public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platformTrustManager().checkClientTrusted(chain, authType);
  }

  @Override
  public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platformTrustManager().checkServerTrusted(chain, authType);
  }

  // Chains are validated against the platform's default trust store.
  private static X509TrustManager platformTrustManager() throws CertificateException {
    try {
      // A new factory is built on every check, and passing a null KeyStore to init makes it load
      // the default trust store.
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      // The first X509TrustManager the factory returns is used, and any others are ignored.
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Wrapping keeps lookup errors inside the CertificateException that the interface methods
      // declare.
      throw new CertificateException(e);
    }
    throw new CertificateException("No default X509TrustManager available");
  }

}
