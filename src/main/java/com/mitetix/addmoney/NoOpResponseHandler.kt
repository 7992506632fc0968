/*
 * Result callback that ignores every result it is given.
 */
package com.mitetix.addmoney

import com.mitetix.net.Result2

object NoOpResponseHandler : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {

    }
}
