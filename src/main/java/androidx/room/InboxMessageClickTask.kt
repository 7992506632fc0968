package androidx.room

import android.content.Context

import com.mitetix.addmoney.TrackEventTask
import com.moengage.core.internal.j0
import com.moengage.core.internal.logger.g


/**
 * Runs one of several unrelated background tasks, selected by [a]. Only task 6 (an inbox message
 * click the inbox list posts) is kept; the library tasks are not.
 */
class InboxMessageClickTask(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val d: Any?,
) : Runnable {
    /**
     * The branch is chosen by a, and each branch casts b, c and d to its own types, so arguments
     * that do not match the branch fail with ClassCastException.
     */
    override fun run() {
        when (a) {
            6 -> {
                b as Context
                c as com.moengage.core.internal.model.w
                d as com.moengage.inbox.core.model.InboxMessage
                val inboxHandler = com.moengage.inbox.core.internal.c_2()
                try {
                    // When d.id is -1 the branch returns before storing d or tracking any event.
                    if (d.id == -1L) {
                        return
                    }

                    com.moengage.inbox.core.internal.a_2.a(b, c).d(d)

                    val attributes = com.moengage.core.f_2()
                    attributes.a(
                        d.campaignId,
                        "gcm_campaign_id"
                    )
                    attributes.a(
                        "inbox",
                        "source"
                    )
                    // The click event is queued only when j0.b finds an instance for c.a.a; d has
                    // already been passed to d() either way.
                    j0.b(c.a.a)?.let { instance ->
                        instance.e.d(
                            com.moengage.core.internal.executor.ExecutorTask(
                                "TRACK_EVENT",
                                false,
                                TrackEventTask(b, attributes, instance, "NOTIFICATION_CLICKED_MOE")
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Only Exception is caught here, so an Error still escapes run().
                    g.b(c.d, 1, e, null, com.moengage.inbox.core.internal.d_2(inboxHandler), 4)
                }
            }
        }
    }
}
