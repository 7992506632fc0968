package androidx.room

import com.moengage.core.internal.logger.g

/**
 * Runs one of several unrelated background tasks, selected by [a]. Only task 5 (the MoEngage
 * init listener call the app posts) is kept; the library tasks are not.
 */
class InitListenerNotifyTask(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Runnable {
    override fun run() {
        when (a) {
            5 -> {
                b as com.moengage.core.internal.model.w
                c as com.moengage.core.internal.initialisation.a0
                try {
                    g.a_2.a(0, null, null, com.moengage.core.internal.initialisation.t(c), 7)
                    val initListener =
                        com.moengage.core.internal.global.a_2.e.get(b.a.a) as com.moengage.core.listeners.d_2?
                    if (initListener != null) {
                        com.moengage.core.internal.utils.c_2.a(b)
                        initListener.a()
                    }
                } catch (e: Throwable) {
                    g.b(b.d, 1, e, null, com.moengage.core.internal.initialisation.u(c), 4)
                }
            }
        }
    }
}
