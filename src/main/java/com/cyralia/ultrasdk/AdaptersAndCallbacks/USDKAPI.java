/*
 * Declares the UPI operations as a Retrofit service that ApiClient turns into a working client.
 * Every method has the same shape: an encrypted UltraSDKRequestModel body, the key in the apikey
 * header, and a Call of USDKResponse returned. Only the chosen method decides which path is hit.
 * Calling a method sends nothing; the request goes out when the returned Call is executed or
 * enqueued, and one Call runs only once.
 */
package com.cyralia.ultrasdk.AdaptersAndCallbacks;

import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.UltraSDKRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The UPI API under ApiClient's base URL: each request is an encrypted UltraSDKRequestModel posted to the path of its
 * operation with the "apikey" header; each answer is a USDKResponse holding encryptedKey and encryptedData.
 */
public interface USDKAPI {
    /**
     * Paths have no leading slash, so each resolves under the base URL's own path. Retrofit also
     * requires that base URL to end in a slash.
     */
    @POST("balanceInquiry")
    Call<USDKResponse> balanceInquiry(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    /**
     * If apiKey is null, Retrofit leaves the apikey header out instead of sending an empty one.
     */
    @POST("bindDevice")
    Call<USDKResponse> bindDevice(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("changeMPIN")
    Call<USDKResponse> changeMPIN(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("changePrimaryAccount")
    Call<USDKResponse> changePrimaryAccount(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("checkVPAAvailability")
    Call<USDKResponse> checkVPAAvailability(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    /**
     * collect and collectAuthApi take the same body type, so a request built for one compiles with
     * the other's method. The endpoint is picked only by which method is called.
     */
    @POST("collect")
    Call<USDKResponse> collect(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("collectAuthApi")
    Call<USDKResponse> collectAuthApi(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("deRegisterProfile")
    Call<USDKResponse> deRegisterProfile(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("generateOTP")
    Call<USDKResponse> generateOTP(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    /**
     * getAllMandates, getPendingMandates and managePendingMandates are three separate paths.
     * Swapping them still compiles but sends the request to another endpoint.
     */
    @POST("getAllMandates")
    Call<USDKResponse> getAllMandates(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getCustomerAccounts")
    Call<USDKResponse> getCustomerAccounts(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getPendingMandates")
    Call<USDKResponse> getPendingMandates(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getPendingRequest")
    Call<USDKResponse> getPendingRequest(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getProfileDetails")
    Call<USDKResponse> getProfileDetails(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getProfileId")
    Call<USDKResponse> getProfileId(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getUpiLiteDetails")
    Call<USDKResponse> getUpiLiteDetails(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("getToken")
    Call<USDKResponse> getToken(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("initiateMandateCollect")
    Call<USDKResponse> initiateMandateCollect(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("initiateMandatePay")
    Call<USDKResponse> initiateMandatePay(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("listAccountProvider")
    Call<USDKResponse> listAccountProvider(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("listAccounts")
    Call<USDKResponse> listAccounts(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("listKeys")
    Call<USDKResponse> listKeys(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("manageInternationalTransaction")
    Call<USDKResponse> manageInternationalTransaction(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("manageMandate")
    Call<USDKResponse> manageMandate(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("managePendingMandates")
    Call<USDKResponse> managePendingMandates(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("mandateHistory")
    Call<USDKResponse> mandateHistory(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    /**
     * pay, payGlobal, payMerchantVPA and payMerchantVPAGlobal differ only in path. The body model
     * and the answer type are shared.
     */
    @POST("pay")
    Call<USDKResponse> pay(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("payGlobal")
    Call<USDKResponse> payGlobal(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("payMerchantVPA")
    Call<USDKResponse> payMerchantVPA(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("payMerchantVPAGlobal")
    Call<USDKResponse> payMerchantVPAGlobal(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("reclaimVpa")
    Call<USDKResponse> reclaimVpa(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("registerMobile")
    Call<USDKResponse> registerMobile(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    /**
     * Every path returns a USDKResponse, and this interface hands it back still holding
     * encryptedKey and encryptedData, undecoded.
     */
    @POST("statusCheck")
    Call<USDKResponse> statusCheck(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("storeAccountDetails")
    Call<USDKResponse> storeAccountDetails(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("validateQrGlobal")
    Call<USDKResponse> validateQrGlobal(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);

    @POST("validateVPA")
    Call<USDKResponse> validateVPA(@Body UltraSDKRequestModel request, @Header("apikey") String apiKey);
}
