/*
 * Groups the loyalty, initialization, UPI, NIA and Suraksha charge settings of one response entry;
 * SerializedName maps each JSON key onto its property.
 */
package com.mitetix.model.appsetting

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * UPI, NIA and Suraksha parts are nullable.
 */
@Keep
data class AppSettingModelData(
    @SerializedName("lubeLoyaltySettings")
    val lubeLoyaltySetting: LubeLoyaltySetting,
    @SerializedName("initialize_App_Setting")
    val initializeAppSetting: InitializeAppSetting,
    @SerializedName("upI_Setting")
    val upiSetting: UpiSetting?,
    @SerializedName("niA_Setting")
    val niA_Setting: NiaSetting?,
    @SerializedName (value = "surakshaMiscellaneousCharges")
    val surakshaMiscellaneousCharges: SurakshaMiscellaneousCharges?
)
