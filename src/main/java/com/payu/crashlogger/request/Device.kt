package com.payu.crashlogger.request

/**
 * The device section of a crash report's contexts. Nothing in the tree reads or fills its fields, so
 * it carries none.
 */
internal class Device
