package com.mitetix.modelLiveData.regiserUser.model.cancelActivePaycode

import androidx.annotation.Keep

/** One row of the cancel-paycode reply: the server's reason text. */
@Keep
data class Data(
    val reason: String?
)
