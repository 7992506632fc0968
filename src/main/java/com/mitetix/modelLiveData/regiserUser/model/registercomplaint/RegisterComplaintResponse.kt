/*
 * The envelope of a complaint registration reply, which Gson fills by JSON key, with the payload
 * nested beside the status fields.
 */
package com.mitetix.modelLiveData.regiserUser.model.registercomplaint

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Because modelState is typed Any?, Gson gives back whatever JSON shape arrives, such as a map or
 * a list.
 */
@Keep
data class RegisterComplaintResponse(
	@SerializedName("data") val data: RegisterComplaintDataList?,
	@SerializedName("message") val message: String?,
	@SerializedName("method_Name") val methodName: String?,
	@SerializedName("model_State") val modelState: Any?,
	@SerializedName("status_Code") val statusCode: Int?,
	@SerializedName("success") val success: Boolean?
)
