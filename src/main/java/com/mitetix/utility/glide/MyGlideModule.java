/*
 * Glide configuration module that makes Glide fetch GlideUrl models through an OkHttp client. The
 * client's TLS socket factory comes from an SSLContext initialised with the platform's default
 * trust managers, and the first of those managers is handed to OkHttp with it. Any failure during
 * setup stops registration with a RuntimeException.
 */
package com.mitetix.utility.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;


import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class MyGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient okHttpClient = null;
        try {
            // Platform default trust store
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so this context presents no client certificate.
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Assumes the first trust manager is an X509TrustManager; if it is not, the
            // ClassCastException is caught below and rethrown.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);
            okHttpClient = builder.build();
        } catch (Exception e) {
            // Rethrows checked failures such as NoSuchAlgorithmException or KeyStoreException as
            // unchecked, so Glide setup fails instead of running without this client.
            throw new RuntimeException(e);
        }
        // Replaces, rather than adds to, the existing loaders for GlideUrl to InputStream, so
        // network loads of URLs go through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    public void a() {
        throw null;
    }
}
