package com.mitetix.addmoney

/**
 * A shared no-op lambda for callbacks that need no action.
 */
val returnUnit = { /* Do nothing */ }
