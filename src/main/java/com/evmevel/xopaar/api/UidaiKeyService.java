/*
 * Declares Retrofit GET calls for the production and pre-production public keys; @Streaming makes
 * the body stream from the connection rather than being buffered whole.
 */
package com.evmevel.xopaar.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

public interface UidaiKeyService {

    // UID Prod Key
    @Streaming
    @GET("uidaiprodpublickey.aspx")
    Call<ResponseBody> getProdPublicKey();

    // UID PreProd Key
    @Streaming
    @GET("uidaiprepublickey.aspx")
    Call<ResponseBody> getPreProdPublicKey();
}
