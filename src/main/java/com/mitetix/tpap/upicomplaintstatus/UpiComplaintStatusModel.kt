/*
 * Holds one timeline step's description and its ComplaintStatus.
 */
package com.mitetix.tpap.upicomplaintstatus

data class UpiComplaintStatusModel(
    @JvmField val description: String,
    @JvmField val status: ComplaintStatus
)
