/*
 * Wraps a nullable list of exception values. toString labels the object Exception instead of using
 * the class name.
 */
package com.payu.crashlogger.request

internal data class ExceptionValues(val values: List<ExceptionValue>?) {
    override fun toString(): String = "Exception(values=$values)"
}
