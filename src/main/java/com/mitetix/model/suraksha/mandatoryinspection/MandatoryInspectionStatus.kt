/*
 * Gson fills this class from a response with data, errorCode, errorMessage and serviceRefNo keys,
 * where data holds a list of CheckResponseStatusList items.
 */
package com.mitetix.model.suraksha.mandatoryinspection

import androidx.annotation.Keep

import com.mitetix.model.suraksha.checkstatus.CheckResponseStatusList
import com.google.gson.annotations.SerializedName

@Keep
data class MandatoryInspectionStatus(

	@SerializedName("data")
	val data: List<CheckResponseStatusList>?,

	@SerializedName("errorCode")
	val errorCode: String?,

	@SerializedName("errorMessage")
	val errorMessage: String?,

	@SerializedName("serviceRefNo")
	val serviceRefNo: Any?
)
