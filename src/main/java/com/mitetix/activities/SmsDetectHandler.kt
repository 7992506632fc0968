/*
 * Callback that only writes a debug log when SMS detection starts.
 */
package com.mitetix.activities

import timber.log.Timber

object SmsDetectHandler : (Void?) -> Unit {
    override fun invoke(voidArg: Void?) { Timber.d("SMS Detect Started") }
}
