/*
 * Wraps a list of distributor entries with API status and message strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor

data class Data(
    val Response: List<DistributorResponseData>,
    val API_Status: String,
    val API_Message: String
)
