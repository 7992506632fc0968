package androidx.room

import android.content.Context

/**
 * Runs one of several unrelated background tasks, selected by [kind]. Only task 1 (deleting an SDK
 * instance's data after MoEngage was disabled, which the SDK start posts) is kept; the library tasks
 * are not.
 */
class SdkDataDeleteTask(
    @JvmField val stateHandler: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val handler = stateHandler as com.moengage.core.internal.b_2
                handler.b(context as Context, source as com.moengage.core.internal.model.d_2)
            }
        }
    }
}
