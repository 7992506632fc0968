package com.mitetix.hpGas.payment

import com.mitetix.net.Result2

// Ignores the result.
val NoOpResultHandler: (Result2<*>) -> Unit = { }
