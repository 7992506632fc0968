/*
 * Holds a distributor's contact and bank details, nested in Data as the nullable
 * distributorDetails.
 */
package com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetailsbyLpgId

import androidx.annotation.Keep

/**
 * distributorName is typed Any?, so it takes whatever JSON value arrives, including null.
 */
@Keep
data class DistributorDetails(
    val distributorAddress: String,
    val distributorBankAccNo: String,
    val distributorBankIFSCCode: String,
    val distributorCity: String,
    val distributorContact: String,
    val distributorEmail: String,
    val distributorName: Any?,
    val distributorNameInBank: String,
    val distributorNumber: String
)
