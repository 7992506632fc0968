package com.mitetix.modelLiveData.regiserUser.model.lubes.saveLubesCart

import androidx.annotation.Keep

/**
 * One entry of the lubes/save_lubes_order reply: the cart line that was saved.
 */
@Keep
data class Data(
    val cart_Id: Int,
    val product_Id: Int,
    val quantity: String
)
