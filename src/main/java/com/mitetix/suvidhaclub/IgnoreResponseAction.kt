package com.mitetix.suvidhaclub

import com.mitetix.net.Result2

/**
 * Fills any (Result2) -> Unit slot. Every result, including errors, is dropped.
 */
object IgnoreResponseAction : (Result2<*>) -> Unit {
    override fun invoke(p1: Result2<*>) {
        // The result is intentionally ignored
    }

}
