/*
 * Gson maps a response envelope onto this class, with success, status code, message and method
 * name wrapped around a list of CheckResponseStatusList items, the same item type as
 * MandatoryInspectionStatus.
 */
package com.mitetix.model.suraksha.mandatoryinspection

import androidx.annotation.Keep

import com.mitetix.model.suraksha.checkstatus.CheckResponseStatusList
import com.google.gson.annotations.SerializedName

@Keep
data class MandatoryInspectionStatusList(

	@SerializedName("data")
	val data: List<CheckResponseStatusList>?,

	@SerializedName("message")
	val message: String?,

	@SerializedName("method_Name")
	val methodName: String?,

	@SerializedName("model_State")
	val modelState: Any?,

	@SerializedName("status_Code")
	val statusCode: Int?,

	@SerializedName("success")
	val success: Boolean?
)
