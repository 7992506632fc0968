/*
 * Immutable distributor record of contact, location and bank fields; the three bank fields are
 * typed Any, so their shape is open.
 */
package com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being stripped or renamed during code shrinking.
 */
@Keep
data class DistributorDetails(
    val distributorAddress: String,
    val distributorBankAccNo: Any,
    val distributorBankIFSCCode: Any,
    val distributorCity: String,
    val distributorContact: String,
    val distributorEmail: String,
    val distributorName: String,
    val distributorNameInBank: Any,
    val distributorNumber: Int
)
