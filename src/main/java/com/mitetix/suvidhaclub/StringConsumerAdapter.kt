/*
 * Wraps a String callback as a function object, forwarding each value unchanged.
 */
package com.mitetix.suvidhaclub

class StringConsumerAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
