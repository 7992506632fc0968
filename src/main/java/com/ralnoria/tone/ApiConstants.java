/*
 * String constants for the partner tid request: the header names and their fixed values, the BIC
 * code and the encryption key string, and the default endpoint URL.
 */
package com.ralnoria.tone;

public class ApiConstants {

    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String BIC_HEADER = "BIC";
    public static final String MERCHANT_HEADER = "Merchant";
    public static final String TOKEN_HEADER = "Token";
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    public static final String TEXT_PLAIN_CONTENT_TYPE = "text/plain";
    public static final String CONNECTION_HEADER = "Connection";
    public static final String KEEP_ALIVE_VALUE = "Keep-Alive";
    public static final String CACHE_CONTROL_HEADER = "Cache-Control";
    public static final String NO_CACHE_VALUE = "no-cache";
    public static final String EMODE_HEADER = "emode";
    public static final String BIC_CODE = "BIC_CODE_PLACEHOLDER";
    public static final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER";


    /**
     * TTUtils.fetchPartnerTid uses this URL as is when the backend.url system property is unset;
     * otherwise it appends the same path to that property.
     */
    public static final String PARTNER_TID_URL = "https://notify.api.example/api/v1/transactions/fetch_partner_tid?";



}
