package androidx.room

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.mitetix.addmoney.TrackEventTask
import com.mitetix.databinding.BindingTuple
import com.moengage.core.internal.data.reports.g0
import com.moengage.core.internal.data.reports.p
import com.moengage.core.internal.j0
import com.moengage.core.internal.logger.g
import com.moengage.inapp.internal.f2
import com.moengage.inapp.internal.m3
import com.moengage.inapp.internal.n3
import com.moengage.inapp.internal.t0
import com.moengage.inapp.internal.y2
import com.moengage.inapp.internal.html.InAppWebView
import com.moengage.pushbase.internal.r0
import com.moengage.pushbase.internal.s0
import com.moengage.pushbase.internal.u0

import org.acra.config.CoreConfiguration
import org.acra.sender.LegacySenderService
import org.json.JSONObject

/** Runs one of several unrelated background tasks, selected by [a]. */
class s(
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
            0 -> {
                (c as androidx.sqlite.db.e_2).a()
                throw NullPointerException()
            }
            1 -> {
                b as com.moengage.core.internal.lifecycle.d_2
                c as Context
                d as BindingTuple

                val sdkInstance = b.a
                try {
                    // Failures in this branch are logged and not rethrown, so nothing reaches the
                    // thread that runs this task.
                    g.b(sdkInstance.d, 0, null, null, com.moengage.core.internal.lifecycle.e_2(b), 7)
                    com.moengage.core.internal.a0.a(c, sdkInstance)
                        .c(d)
                } catch (t: Throwable) {
                    g.b(sdkInstance.d, 1, t, null, com.moengage.core.internal.lifecycle.f_2(b), 4)
                }
            }
            2 -> {
                b as com.moengage.core.internal.model.w
                c as Context
                d as com.moengage.geofence.internal.o
                try {
                    g.b(b.d, 0, null, null, com.moengage.geofence.internal.q(d), 7)
                    com.moengage.geofence.internal.m.c(c, b).i(false)
                } catch (t: Throwable) {
                    g.a_2.a(1, t, null, com.moengage.geofence.internal.r(d), 4)
                }
            }
            3 -> {
                b as com.moengage.core.internal.model.w
                c as Context
                d as com.moengage.inapp.internal.model.enums.k

                val task = m3.f(b)
                val sdkInstance = task.a
                try {
                    g.b(sdkInstance.d, 0, null, null, com.moengage.inapp.internal.testinapp.s(task), 7)
                    com.moengage.inapp.internal.testinapp.c_2.b(sdkInstance, d.a)

                    // This flag is set to true here and reset to false in the finally block, so it
                    // never stays true after a step throws.
                    m3.b(sdkInstance).t(true)
                    task.b(c)
                    task.c(c)

                    val repository = m3.e(c, sdkInstance)
                    val inAppManager = m3.b(sdkInstance)
                    inAppManager.q()

                    val campaigns = repository.R()
                    g.b(sdkInstance.d, 0, null, null, com.moengage.inapp.internal.testinapp.t(task, campaigns), 7)

                    inAppManager.c(c)
                } catch (e: Throwable) {
                    g.b(sdkInstance.d, 1, e, null, com.moengage.inapp.internal.testinapp.u(task), 4)
                } finally {
                    val inAppManager = m3.b(sdkInstance)
                    inAppManager.t(false)
                    g.b(inAppManager.a.d, 0, null, null, y2(inAppManager, d), 7)
                    // j_3 is read only after the flag is reset, and runs on success and failure
                    // alike; a null value skips r.
                    val testInAppCampaign = inAppManager.j_3
                    if (testInAppCampaign != null) {
                        inAppManager.r(c, testInAppCampaign)
                    }
                }
            }
            4 -> (b as f2).o(c as Context, d as com.moengage.inapp.model.enums.b_2)
            5 -> {
                val htmlEngine = b as com.moengage.inapp.internal.engine.s
                val assetsPath = c as String
                val container = d as ViewGroup
                val payload = htmlEngine.e
                val sdkInstance = htmlEngine.d

                try {
                    g.b(sdkInstance.d, 0, null, null, com.moengage.inapp.internal.engine.q(htmlEngine), 7)
                    val activity = n3.e()

                    // The view takes the activity from n3.e(), and the script bridge gets a second
                    // n3.e() call made at the same moment.
                    InAppWebView(activity).apply {
                        id = View.generateViewId()
                        settings.javaScriptEnabled = true
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        settings.displayZoomControls = false
                        settings.domStorageEnabled = true
                        settings.allowFileAccess = true
                        val layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        webViewClient = com.moengage.inapp.internal.html.b_2(payload)
                        // Page script reaches this object under the name "moengageInternal", so
                        // changing the string breaks the page's calls.
                        addJavascriptInterface(
                            com.moengage.inapp.internal.html.a_2(
                                n3.e(),
                                payload,
                                htmlEngine.f,
                                sdkInstance
                            ), "moengageInternal"
                        )
                        loadDataWithBaseURL(
                            "file://$assetsPath/",
                            payload.j,
                            "text/html",
                            "utf-8",
                            null
                        )
                        setLayoutParams(layoutParams)
                        // A transparent background lets the container show through wherever the
                        // HTML draws nothing.
                        setBackgroundColor(Color.TRANSPARENT)

                        container.addView(this)
                    }
                } catch (t: Throwable) {
                    // On failure the error is logged, passed to t0.b with the payload, and h is
                    // set on m3.a(sdkInstance).
                    g.a_2.a(1, t, null, com.moengage.inapp.internal.engine.r(htmlEngine), 4)
                    t0.b(t, payload, sdkInstance)
                    m3.a(sdkInstance).h = true
                }
            }
            6 -> {
                b as Context
                c as com.moengage.core.internal.model.w
                d as com.moengage.inbox.core.model.b_2
                val inboxHandler = com.moengage.inbox.core.internal.c_2()
                try {
                    // When d.a is -1 the branch returns before storing d or tracking any event.
                    if (d.a == -1L) {
                        return
                    }

                    com.moengage.inbox.core.internal.a_2.a(b, c).d(d)

                    val attributes = com.moengage.core.f_2()
                    attributes.a(
                        d.b,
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
                            com.moengage.core.internal.executor.d_2(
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
            7 -> {
                b as com.moengage.pushbase.internal.s
                c as Context
                val extras = d as com.moengage.pushbase.model.b_2
                val sdkInstance = b.a
                g.b(sdkInstance.d, 0, null, null, com.moengage.pushbase.internal.y(b), 7)
                val pushMessageHandler = r0(sdkInstance)
                try {
                    g.b(sdkInstance.d, 0, null, null, s0(pushMessageHandler), 7)
                    // The "moe_sync" value must be present and parse as JSON; malformed text
                    // throws and lands in the catch below.
                    if (extras.i.containsKey("moe_sync")) {
                        val syncJson = extras.i.getString("moe_sync")

                        if (syncJson != null) {
                            val jsonObject = JSONObject(syncJson)

                            // An empty object, a missing "type" or any type other than "config" or
                            // "data" does nothing.
                            if (jsonObject.length() != 0 && jsonObject.has("type")) {
                                val type = jsonObject.getString("type")

                                g.b(
                                    sdkInstance.d, 0, null, null,
                                    com.moengage.pushbase.internal.t0(pushMessageHandler, type), 7
                                )

                                if (type == "config") {
                                    // 60 * 60 * 1000 = 3,600,000 ms, one hour; the product fits in
                                    // Int before it is widened to Long.
                                    val remoteConfigFetchTime =
                                        (60 * 60 * 1000).toLong()

                                    com.moengage.core.internal.a0.e(sdkInstance)
                                        .c(c, remoteConfigFetchTime)
                                } else if (type == "data") {
                                    g0.a(
                                        c,
                                        p.PUSH_NOTIFICATION_SYNC_DATA,
                                        sdkInstance
                                    )
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    g.b(sdkInstance.d, 1, t, null, u0(pushMessageHandler), 4)
                }

                // This runs after the try block, so the log flag is applied even when sync
                // handling failed. A missing key reads as "false", and only "true" in any letter
                // case parses as true.
                val isDebugLogEnabled = java.lang.Boolean.parseBoolean(extras.i.getString("moe_enable_logs", "false"))
                com.moengage.pushbase.internal.a0.c(c, pushMessageHandler.a)
                    .l(isDebugLogEnabled)
                if (isDebugLogEnabled) {
                    val config = pushMessageHandler.a.b
                    // Only an enabled flag replaces config.e; a false flag leaves the current
                    // value in place.
                    val configCopy = com.moengage.core.config.g(5, true)
                    config.e = configCopy
                }
            }
            8 -> {
                b as com.moengage.core.internal.model.w
                c as Context
                d as Bundle
                com.moengage.pushbase.internal.a0.b(b).d(c, d)
            }
            else -> LegacySenderService.a(
                b as LegacySenderService,
                c as CoreConfiguration,
                d as Intent
            )
        }
    }
}
