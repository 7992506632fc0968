package com.cyralia.imobile.ultrasdk;

/**
 * The type Certificate resource ids.
 */
public final class CertificateResourceIds {

    /**
     * The constant androidprivatekeystore.
     */
    public static final int androidprivatekeystore = 2131951616;

    /**
     * The constant apigw_uat_public_cert.
     */
    public static final int apigw_uat_public_cert = 2131951617;
}
