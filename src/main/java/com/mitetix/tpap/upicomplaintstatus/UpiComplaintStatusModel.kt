package com.mitetix.tpap.upicomplaintstatus

/**
 * One row in the status list, holding a step label and its state.
 */
data class UpiComplaintStatusModel(
    val description: String,
    val status: ComplaintStatus
)
