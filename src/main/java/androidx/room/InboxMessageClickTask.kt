package androidx.room

import android.content.Context

import com.mitetix.addmoney.TrackEventTask
import com.moengage.core.internal.j0
import com.moengage.core.internal.logger.g


/**
 * Runs one of several unrelated background tasks, selected by [kind]. Only task 6 (an inbox message
 * click the inbox list posts) is kept; the library tasks are not.
 */
class InboxMessageClickTask(
    @JvmField val context: Any?,
    @JvmField val sdkInstance: Any?,
    @JvmField val kind: Int,
    @JvmField val message: Any?,
) : Runnable {
    /**
     * The branch is chosen by kind, and each branch casts context, sdkInstance and message to its own types, so arguments
     * that do not match the branch fail with ClassCastException.
     */
    override fun run() {
        when (kind) {
            6 -> {
                context as Context
                sdkInstance as com.moengage.core.internal.model.w
                message as com.moengage.inbox.core.model.InboxMessage
                val inboxHandler = com.moengage.inbox.core.internal.c_2()
                try {
                    // When message.id is -1 the branch returns before storing message or tracking any event.
                    if (message.id == -1L) {
                        return
                    }

                    com.moengage.inbox.core.internal.a_2.a(context, sdkInstance).d(message)

                    val attributes = com.moengage.core.f_2()
                    attributes.a(
                        message.campaignId,
                        "gcm_campaign_id"
                    )
                    attributes.a(
                        "inbox",
                        "source"
                    )
                    // The click event is queued only when j0.b finds an instance for sdkInstance.a.a; message has
                    // already been passed to d() either way.
                    j0.b(sdkInstance.a.a)?.let { instance ->
                        instance.e.d(
                            com.moengage.core.internal.executor.ExecutorTask(
                                "TRACK_EVENT",
                                false,
                                TrackEventTask(context, attributes, instance, "NOTIFICATION_CLICKED_MOE")
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Only Exception is caught here, so an Error still escapes run().
                    g.b(sdkInstance.d, 1, e, null, com.moengage.inbox.core.internal.d_2(inboxHandler), 4)
                }
            }
        }
    }
}
