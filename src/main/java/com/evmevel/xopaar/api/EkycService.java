/*
 * Declares two Retrofit JSON POST calls, one for a consent message and one for sending data. Each
 * call carries the user ID and password as request headers and a Gson JsonObject as the body, and
 * returns the raw ResponseBody for the caller to parse.
 */
package com.evmevel.xopaar.api;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EkycService {

    // Api for Ekyc Data Request
    @Headers("Content-Type: application/json")
    @POST("GetEkycConsentMessage")
    Call<ResponseBody> getConsentMessage(
            @Header("UserID") String userId,
            @Header("Password") String password,
            @Body JsonObject body
    );

    // Api for Ekyc Data Sending
    @Headers("Content-Type: application/json")
    @POST("SendData")
    Call<ResponseBody> sendData(
            @Header("UserID") String userId,
            @Header("Password") String password,
            @Body JsonObject body
    );
}
