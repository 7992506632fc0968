/*
 * Describes one consumer's last inspection: consumer, distributor and area identifiers, address,
 * mobile number, inspection form URL, and last and next due dates kept as strings.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection

import androidx.annotation.Keep

@Keep
data class GetLastInspectionDetailsLists(
    val Address: String,
    val AreaName: String,
    val AreaRefNo: Long,
    val ConsumerName: String,
    val ConsumerNo: Int,
    val DistributorID: Int,
    val InspFormURLById: String,
    val MobileNo: String,
    val Nextduedate: String,
    val UniqueConsumerId: Long,
    val lastInspDate: String
)
