/*
 * Forwards each reason string unchanged to the wrapped callback lambda.
 */
package com.mitetix.suvidhaclub

class CallbackInvoker(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(reason: String) {
        callback(reason)
    }
}
