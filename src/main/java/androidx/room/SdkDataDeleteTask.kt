package androidx.room

import android.content.Context

/**
 * Runs one of several unrelated background tasks, selected by [a]. Only task 1 (deleting an SDK
 * instance's data after MoEngage was disabled, which the SDK start posts) is kept; the library tasks
 * are not.
 */
class SdkDataDeleteTask(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val d: Any?,
) : Runnable {
    override fun run() {
        when (a) {
            1 -> {
                val stateHandler = b as com.moengage.core.internal.b_2
                stateHandler.b(c as Context, d as com.moengage.core.internal.model.d_2)
            }
        }
    }
}
