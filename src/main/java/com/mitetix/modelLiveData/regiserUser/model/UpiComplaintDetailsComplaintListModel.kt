/*
 * Holds the complaint entries read from complaintList; the list is nullable, so callers must
 * handle its absence.
 */
package com.mitetix.modelLiveData.regiserUser.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpiComplaintDetailsComplaintListModel(
    @SerializedName("complaintList")
    val complaintList: ArrayList<UpiComplaintDetailsListModel>?,
)
