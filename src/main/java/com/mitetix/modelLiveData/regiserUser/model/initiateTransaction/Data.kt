/*
 * Pairs the reply's Head metadata with its Body payload in one object.
 */
package com.mitetix.modelLiveData.regiserUser.model.initiateTransaction

import androidx.annotation.Keep

@Keep
data class Data(
    val body: Body,
    val head: Head
)
