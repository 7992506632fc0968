package androidx.room

import com.moengage.core.internal.logger.g

/**
 * Runs one of several unrelated background tasks, selected by [kind]. Only task 5 (the MoEngage
 * init listener call the app posts) is kept; the library tasks are not.
 */
class InitListenerNotifyTask(
    @JvmField val kind: Int,
    @JvmField val sdkInstance: Any?,
    @JvmField val initHandler: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                sdkInstance as com.moengage.core.internal.model.w
                initHandler as com.moengage.core.internal.initialisation.a0
                try {
                    g.a_2.a(0, null, null, com.moengage.core.internal.initialisation.t(initHandler), 7)
                    val initListener =
                        com.moengage.core.internal.global.a_2.e.get(sdkInstance.a.a) as com.moengage.core.listeners.d_2?
                    if (initListener != null) {
                        com.moengage.core.internal.utils.c_2.a(sdkInstance)
                        initListener.a()
                    }
                } catch (e: Throwable) {
                    g.b(sdkInstance.d, 1, e, null, com.moengage.core.internal.initialisation.u(initHandler), 4)
                }
            }
        }
    }
}
