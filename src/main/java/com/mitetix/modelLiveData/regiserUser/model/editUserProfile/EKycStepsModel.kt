/*
 * Holds eKYC step state parsed from JSON: each @SerializedName maps a server key, such as EKYCFlag
 * or is_Doc_Uploaded, onto a differently named property, and any key absent from the payload
 * leaves its field null.
 */
package com.mitetix.modelLiveData.regiserUser.model.editUserProfile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EKycStepsModel(
    @SerializedName("EKYCFlag")
    var ekyCFlag: Int? = null,

    @SerializedName("verifiedMobileNumber")
    var verifiedMobileNumber: Long? = null,

    @SerializedName("verifiedEmail")
    var verifiedEmail: String? = null,

    @SerializedName("vehicleNumber")
    var vehicleNumber: String? = null,

    @SerializedName("is_Doc_Uploaded")
    var isDocUploaded: Int? = null,

    @SerializedName("rejectedReason")
    var rejectedReason: String? = null,

    @SerializedName("captureImage")
    var captureImage: String? = null,

    @SerializedName("ekyc_successfull_prompt_message")
    var eKycSuccessPromptMessage: String? = null
)
