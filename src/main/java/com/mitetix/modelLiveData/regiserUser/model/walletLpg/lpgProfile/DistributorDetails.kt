/*
 * Holds the distributor fields that sit nested inside a Data profile.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.lpgProfile

import androidx.annotation.Keep

/**
 * Keep preserves these names under shrinking; the three bank fields are typed Any and need a
 * runtime type check before use.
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
