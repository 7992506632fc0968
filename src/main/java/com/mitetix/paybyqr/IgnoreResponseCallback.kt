/*
 * Result callback that accepts any Result2 and does nothing with it.
 */
package com.mitetix.paybyqr

import com.mitetix.net.Result2

object IgnoreResponseCallback : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {}
}
