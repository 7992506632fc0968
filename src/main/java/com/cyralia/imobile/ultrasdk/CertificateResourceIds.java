package com.cyralia.imobile.ultrasdk;

/**
 * The type Certificate resource ids.
 */
public final class CertificateResourceIds {

    /**
     * The constant androidprivatekeystore.
     */
    public static final int androidprivatekeystore = com.mitetix.R.raw.androidprivatekeystore;

    /**
     * The constant apigw_uat_public_cert.
     */
    public static final int apigw_uat_public_cert = com.mitetix.R.raw.apigw_uat_public_cert;
}
