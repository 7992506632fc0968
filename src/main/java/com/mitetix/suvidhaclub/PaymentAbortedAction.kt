/*
 * Observer lambda that accepts any result and ignores it. It is passed where a request's outcome
 * needs no handling.
 */
package com.mitetix.suvidhaclub

val PaymentAbortedAction = { result: Any? -> }
