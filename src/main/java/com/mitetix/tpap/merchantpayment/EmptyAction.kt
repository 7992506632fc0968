/*
 * A shared no-argument function object whose invocation does nothing.
 */
package com.mitetix.tpap.merchantpayment

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
