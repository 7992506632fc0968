/*
 * Wraps a list of city Data entries with a success flag, status code and message, while
 * model_State is typed only as Any.
 */
package com.mitetix.modelLiveData.regiserUser.model.getFastlane

data class GetActiveCityListResponse(
    val data: List<Data>,
    val success: Boolean,
    val status_Code: String,
    val message: String,
    val method_Name: String,
    val model_State: Any
)
