/*
 * Declares the Retrofit endpoints for association lists, lubes replacement requests, product
 * prices and request updates. Every method returns an unexecuted Call that the caller must execute
 * or enqueue. Request bodies go through the converter of the Retrofit instance that builds this
 * interface, and each path resolves against that instance's base URL. Two default methods give the
 * lubes order screen other names for the price lookup and the replacement upload, and they only
 * forward to the annotated methods.
 */
package com.mitetix.api;

import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.GetAllAssociation;
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.GetAllAssociationResponse;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.GetAllPendingAssociation;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.GetAllPendingAssociationResponse;
import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdRequest;
import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdResponse;
import com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement.GetLubesReplacementResponse;
import com.mitetix.modelLiveData.regiserUser.model.updateRequest.UpdateRequest;
import com.mitetix.modelLiveData.regiserUser.model.updateRequest.updateResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CrmLubesApi {
    @POST ("crm/get_all_association")
    Call<GetAllAssociationResponse> getAllAssociation (@Body GetAllAssociation getAllAssociation);


    @POST ("crm/get_all_pending_association")
    Call<GetAllPendingAssociationResponse> getAllPendingAssociation (@Body GetAllPendingAssociation getAllPendingAssociation);

    /**
     * Each RequestBody is sent as a form part under the name in its annotation. The two
     * MultipartBody.Part arguments carry their own part names, set when they are built, so their
     * annotations give none.
     */
    @Multipart
    @POST ("lubes/Set_Replacement_Request")
    Call<GetLubesReplacementResponse> setReplacementRequest (
            @Part("Merchant_Id") RequestBody merchantId,
            @Part("Mobile_No") RequestBody mobileNumber,
            @Part("Amount") RequestBody amount,
            @Part("Distributor_Code") RequestBody distributorCode,
            @Part("Order_Id") RequestBody orderId,
            @Part("Remarks") RequestBody remarks,
            @Part("Reference_No") RequestBody ReferenceNumber,
            @Part MultipartBody.Part Sticker_Photo,
            @Part MultipartBody.Part Oil_Photo
    );

    //getProductPriceById
    @POST("lubes/get_product_price_by_id")
    Call<GetProductPriceByIdResponse> getProductPriceById (@Body GetProductPriceByIdRequest getProductPriceByIdRequest);

    @POST("crm/update_request")
    Call<updateResponse> updateRequest (@Body UpdateRequest updateRequest);

    // core: the names the lubes order screen calls these two by
    default Call<GetProductPriceByIdResponse> getProductPrice(GetProductPriceByIdRequest getProductPriceByIdRequest) {
        // This only forwards, so the endpoint and body type are set on getProductPriceById alone.
        return getProductPriceById(getProductPriceByIdRequest);
    }

    default Call<GetLubesReplacementResponse> submitLubesReplacement(RequestBody merchantId, RequestBody mobileNumber,
            RequestBody amount, RequestBody distributorCode, RequestBody orderId, RequestBody remarks,
            RequestBody referenceNumber, MultipartBody.Part stickerPhoto, MultipartBody.Part oilPhoto) {
        // Arguments pass through in the same order. Since the seven text parts share one type,
        // swapping two of them at a call site still compiles but sends each value under the wrong
        // part name.
        return setReplacementRequest(merchantId, mobileNumber, amount, distributorCode, orderId, remarks,
                referenceNumber, stickerPhoto, oilPhoto);
    }
}
