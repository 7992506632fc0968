// Stand-in for MoEngage's logger (R8 name com.moengage.core.internal.logger.g): one per SDK instance,
// writing to the Android log up to the level of the instance's log config; the companion (a_2, field d)
// logs for code that has no instance. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.internal.initialisation.i

class g(private val tag: String, private val initConfig: i) {

    /** Logs [message] at [level] (1 error … 5 verbose) when the log config lets that level through. */
    fun log(level: Int, throwable: Throwable?, message: () -> Any?) {
        val config = initConfig.e
        if (level <= 0 || level > config.a) {
            return
        }
        print(tag, level, throwable, message)
    }

    /** The logger for code without an SDK instance. */
    object a_2 {
        @JvmStatic
        fun a(level: Int, throwable: Throwable?, data: Any?, message: Function0<Any?>, mask: Int) {
            print("MoEngage", if (mask and 1 != 0) DEFAULT_LEVEL else level,
                if (mask and 2 != 0) null else throwable, message)
        }
    }

    companion object {
        /** The level of calls that leave it out. */
        const val DEFAULT_LEVEL = 4

        @JvmField
        val d: a_2 = a_2

        /** Logs through [logger]; bits of [mask] mark arguments left out (1 = level, 2 = throwable, 4 = data). */
        @JvmStatic
        fun b(logger: g, level: Int, throwable: Throwable?, data: Any?, message: Function0<Any?>, mask: Int) {
            logger.log(if (mask and 1 != 0) DEFAULT_LEVEL else level,
                if (mask and 2 != 0) null else throwable) { message.invoke() }
        }

        private fun print(tag: String, level: Int, throwable: Throwable?, message: () -> Any?) {
            val priority = when (level) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            val text = try {
                message().toString()
            } catch (e: Exception) {
                "log message failed: $e"
            }
            Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
        }
    }
}
