package com.payu.crashlogger.request

/**
 * One exception of a crash report's exception list. Nothing in the tree reads or fills its fields, so
 * it carries none.
 */
internal class ExceptionValue
