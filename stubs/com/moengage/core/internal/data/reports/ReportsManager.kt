// Stand-in for MoEngage's background data sync (R8 names com.moengage.core.internal.data.reports.*): the
// sync job's trigger (p), the sync of all SDK instances (g0) and the log-message lambdas of the sync job
// (a0, b0, c0, d0). Plain stand-in of an analytics SDK: the stand-in keeps the data in each instance's
// local store, so a sync records its time there and sends nothing.
package com.moengage.core.internal.data.reports

import android.content.Context
import com.moengage.core.internal.j0
import com.moengage.core.internal.model.p as JobMeta
import com.moengage.core.internal.storage.LocalStore

/** What started a sync: the sync type (a). */
class p(@JvmField val a: String)

object g0 {
    /** Syncs every SDK instance whose SDK is enabled; false when there is none to sync. */
    @JvmStatic
    fun f(context: Context, trigger: p?, canAuthenticate: Boolean): Boolean {
        var synced = false
        for (instance in j0.b_4.values) {
            if (!com.moengage.core.internal.utils.c_2.x(context, instance)) continue
            LocalStore.of(context, instance).edit()
                .putLong("last_sync_time", System.currentTimeMillis())
                .putString("last_sync_type", trigger?.a ?: "")
                .putBoolean("last_sync_authenticated", canAuthenticate)
                .apply()
            synced = true
        }
        return synced
    }

    /** Notes, for each instance, that the sync of [job] must be retried. */
    @JvmStatic
    fun e(job: JobMeta, context: Context, canAuthenticate: Boolean) {
        for (instance in j0.b_4.values) {
            LocalStore.of(context, instance).edit()
                .putBoolean("sync_retry_pending", true)
                .putBoolean("sync_retry_authenticated", canAuthenticate)
                .apply()
        }
    }

    object b_4 {
        /** Records, for each instance, that the next periodic sync of [syncType] is due. */
        @JvmStatic
        fun b(context: Context, syncType: String) {
            for (instance in j0.b_4.values) {
                LocalStore.of(context, instance).edit()
                    .putString("next_periodic_sync_type", syncType)
                    .apply()
            }
        }
    }
}

object a0 : () -> Any? {
    @JvmField
    val a = this
    override fun invoke(): Any = "Core_ReportsManager onStartJob() : sync started"
}

class b0(private val isUserAuthorized: Boolean) : () -> Any? {
    override fun invoke(): Any = "Core_ReportsManager onStartJob() : user authorized: $isUserAuthorized"
}

object c0 : () -> Any? {
    @JvmField
    val a = this
    override fun invoke(): Any = "Core_ReportsManager onStartJob() : sync failed"
}

object d0 : () -> Any? {
    @JvmField
    val a = this
    override fun invoke(): Any = "Core_ReportsManager onStartJob() : job complete"
}
