package com.mitetix.activities

import timber.log.a_2

object SmsDetectHandler : (Void?) -> Unit {
    /**
     * Only logs that SMS detection started; the argument is ignored.
     */
    override fun invoke(voidArg: Void?) { a_2.a.a("SMS Detect Started") }
}
