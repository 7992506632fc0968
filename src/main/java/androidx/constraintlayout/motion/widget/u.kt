package androidx.constraintlayout.motion.widget

import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.view.View
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.hpGas.payment.HPGasBookingActivity
import com.mitetix.hpGas.payment.LpgBookingFragment
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.MoEngage
import com.moengage.core.internal.a0
import com.moengage.core.internal.logger.g
import com.moengage.core.internal.utils.b0
import com.moengage.inapp.internal.f2
import com.moengage.inapp.internal.m3
import com.moengage.pushbase.internal.c0
import com.moengage.pushbase.internal.h1
import `in`.juspay.hypersdk.analytics.LogPusher
import org.json.JSONObject

/**
 * Runs one of several deferred tasks; [a] selects the task, [b] and [c] are its arguments.
 */
class u(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    @Override
    override fun run() {
        // Each branch casts b and c to the types it expects, so a wrong pairing of selector and
        // arguments fails with ClassCastException only when run() executes, not when the object is
        // built.
        when (this.a) {
            0 -> {
                val target = this.b as w
                val views = this.c as Array<View>
                // A tag id of -1 means that tag is unused; otherwise every view gets the current
                // nanoTime under p, and the tag under q is cleared.
                if (target.p != -1) {
                    for (view in views) {
                        view.setTag(target.p, System.nanoTime())
                    }
                }
                if (target.q != -1) {
                    for (view in views) {
                        view.setTag(target.q, null)
                    }
                }
                return
            }
            1 -> {
                val callback = this.b as androidx.core.content.res.ResourcesCompat.FontCallback
                callback.d(this.c as Typeface)
                return
            }
            3 -> {
                val runnable = this.b as Runnable
                val executor = this.c as androidx.room.b0
                // The finally block makes executor.a() run even when the task throws; the
                // exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            4 -> {
                val className = this.b as String?
                val bundle = this.c as Bundle
                val homePageFlag = HomePageActivity.DEFAULT_STRING
                // Routing is by fully qualified class name. A null or unknown name falls through
                // to the add-money handler. The booking activity and the booking fragment share
                // one handler.
                if (className == PaymentOptionsActivity::class.java.name) {
                    // onSuccess runs on a newly constructed instance, not on any activity already
                    // on screen.
                    PaymentOptionsActivity().onSuccess(bundle)
                } else if (className == HPGasBookingActivity::class.java.name ||
                    className == LpgBookingFragment::class.java.name
                ) {
                    HPGasBookingActivity().onSuccess(bundle)
                } else {
                    AddMoneyActivity().onSuccess(bundle)
                }
                return
            }
            5 -> {
                FirebaseMessaging.e(this.b as FirebaseMessaging, this.c as TaskCompletionSource<*>)
                return
            }
            6 -> {
                val controller = this.b as com.moengage.core.internal.o
                val context = this.c as Context
                val lifecycleHandler = controller.g_3
                val sdkInstance = lifecycleHandler.a
                // Any Throwable from the exit work is logged at level 1 and swallowed, so this
                // branch never throws out of run().
                try {
                    g.b(sdkInstance.d, 0, null, null,
                        com.moengage.core.internal.lifecycle.h(lifecycleHandler), 7)
                    // When this flag is false, nothing happens beyond the first log line.
                    if (sdkInstance.c.a) {
                        lifecycleHandler.b(context)
                        a0.e(sdkInstance).d.value.d(context)
                        a0.e(sdkInstance).d(context, "MOE_APP_EXIT", com.moengage.core.f_2())
                        val analyticsHandler = a0.a(context, sdkInstance)
                        g.b(analyticsHandler.b.d, 0, null, null,
                            com.moengage.core.internal.analytics.d_2(analyticsHandler), 7)
                        val context2 = analyticsHandler.a
                        // The session end time is stamped and saved only when both checks pass.
                        // The save is skipped when there is no current session.
                        if (com.moengage.core.internal.utils.c_2.x(context2, analyticsHandler.b) &&
                            com.moengage.core.internal.utils.c_2.z(context2, analyticsHandler.b)
                        ) {
                            analyticsHandler.d = false
                            analyticsHandler.f?.d = System.currentTimeMillis()
                            val session = analyticsHandler.f
                            if (session != null) {
                                a0.i(context2, analyticsHandler.b).u0(session)
                            }
                        }
                        a0.j(context, sdkInstance)
                        return
                    }
                    return
                } catch (th: Throwable) {
                    g.b(sdkInstance.d, 1, th, null,
                        com.moengage.core.internal.lifecycle.i(lifecycleHandler), 4)
                    return
                }
            }
            7 -> {
                val initConfig = this.b as MoEngage.a_2
                val sdkInstance = this.c as com.moengage.core.internal.model.w
                // With the SEGMENT setting, no lifecycle callbacks are registered and controller.b
                // is not called.
                if (initConfig.b.j_3 != com.moengage.core.model.d_2.SEGMENT) {
                    val controller = a0.e(sdkInstance)
                    val app = initConfig.a
                    // Checking f under the controller's lock means the callbacks are registered at
                    // most once per controller, even if this task runs concurrently.
                    synchronized(controller) {
                        g.b(controller.a.d, 0, null, null,
                            com.moengage.core.internal.q(controller), 7)

                        if (controller.f != null) {
                            g.b(controller.a.d, 0, null, null,
                                com.moengage.core.internal.r(controller), 7)
                        } else {
                            g.b(controller.a.d, 0, null, null,
                                com.moengage.core.internal.s(controller), 7)
                            val callbacks = com.moengage.core.internal.lifecycle.a_2(controller.a, controller.h)
                            controller.f = callbacks
                            app.registerActivityLifecycleCallbacks(callbacks)
                        }
                    }
                    // Runs outside the lock on every pass, including when the callbacks were
                    // already registered.
                    controller.b(app.getApplicationContext())
                }
                return
            }
            8 -> {
                (this.b as com.bumptech.glide.load.resource.transcode.b_2).c(this.c)
                return
            }
            9 -> {
                val inAppController = this.b as f2
                val context = this.c as Context
                try {
                    g.d.a(0, null, null, f2.i0(inAppController), 7)
                    val sdkInstance = inAppController.a
                    // The sync is queued on the instance's executor instead of running on this
                    // thread.
                    sdkInstance.e.b(com.moengage.core.internal.executor.d_2("TEST_IN_APP_EVENT_SYNC_TASK", false,
                        com.moengage.core.internal.data.reports.y(1, context, sdkInstance)))
                    return
                } catch (th: Throwable) {
                    g.d.a(1, th, null, f2.j0(inAppController), 4)
                    return
                }
            }
            10 -> {
                val testInAppHandler = this.b as com.moengage.inapp.internal.testinapp.h
                val testInAppEvent = this.c as com.moengage.inapp.internal.model.testinapp.e_2
                // Locking the handler serialises events, so the pending list b and the cache lists
                // are not updated concurrently.
                synchronized(testInAppHandler) {
                    try {
                        g.b(testInAppHandler.a.d, 0, null, null,
                            com.moengage.inapp.internal.testinapp.i(testInAppHandler, testInAppEvent), 7)
                        val sdkInstance = testInAppHandler.a
                        val inAppController = m3.b(sdkInstance)
                        val inAppCache = m3.a(testInAppHandler.a)
                        // Without test-session metadata the event is dropped after logging.
                        if (inAppCache.p == null) {
                            g.b(testInAppHandler.a.d, 0, null, null,
                                com.moengage.inapp.internal.testinapp.j(testInAppHandler), 7)
                        } else if (inAppController.i) {
                            g.b(testInAppHandler.a.d, 0, null, null,
                                com.moengage.inapp.internal.testinapp.k(testInAppHandler), 7)
                            testInAppHandler.b.add(testInAppEvent)
                        } else if (inAppCache.q != null || !testInAppHandler.c.contains(testInAppEvent.a)) {
                            if (!testInAppHandler.b(testInAppEvent, inAppCache.q)) {
                                g.b(testInAppHandler.a.d, 0, null, null,
                                    com.moengage.inapp.internal.testinapp.m(testInAppHandler), 7)
                            } else {
                                val testInAppMeta = inAppCache.p
                                // Events are dropped once the test session is older than one hour.
                                if (testInAppMeta == null || System.currentTimeMillis() - testInAppMeta.c <= 3600000) {
                                    g.b(testInAppHandler.a.d, 0, null, null,
                                        com.moengage.inapp.internal.testinapp.q(testInAppHandler, testInAppEvent), 7)
                                    inAppCache.o.add(
                                        com.moengage.inapp.internal.model.testinapp.d_2(
                                            testInAppEvent.a, testInAppEvent.b.a_5, testInAppEvent.c, b0.a()
                                        )
                                    )
                                    g.b(testInAppHandler.a.d, 0, null, null,
                                        com.moengage.inapp.internal.testinapp.o(testInAppHandler, testInAppEvent), 7)
                                } else {
                                    g.b(testInAppHandler.a.d, 0, null, null,
                                        com.moengage.inapp.internal.testinapp.n(testInAppHandler), 7)
                                }
                            }
                        } else {
                            g.b(testInAppHandler.a.d, 0, null, null,
                                com.moengage.inapp.internal.testinapp.l(testInAppHandler), 7)
                            testInAppHandler.b.add(testInAppEvent)
                        }
                    } catch (th: Throwable) {
                        g.b(testInAppHandler.a.d, 1, th, null,
                            com.moengage.inapp.internal.testinapp.p(testInAppHandler), 4)
                    }
                }
                return
            }
            11 -> {
                val sdkInstance = this.b as com.moengage.core.internal.model.w
                val updateTask = this.c as com.moengage.richnotification.internal.n
                val action = updateTask.b
                g.b(sdkInstance.d, 0, null, null,
                    com.moengage.richnotification.internal.h(updateTask), 7)
                // Only these two action strings do anything; any other action is ignored after the
                // first log.
                if (action == "action_progress_update") {
                    val context = updateTask.a
                    val payload = updateTask.c
                    g.b(sdkInstance.d, 0, null, null,
                        com.moengage.richnotification.internal.j(updateTask), 7)
                    val notificationBundle = com.moengage.richnotification.internal.n.a(
                        context, sdkInstance, payload.getString("gcm_campaign_id")
                    )
                    if (notificationBundle != null) {
                        val tag = h1.e(payload)
                        g.b(sdkInstance.d, 0, null, null,
                            com.moengage.richnotification.internal.k(updateTask, tag), 7)
                        // When this check on the tag holds, no notification is looked up or
                        // updated.
                        if (!tag.isBlank()) {
                            val statusBarNotifications: Array<StatusBarNotification> =
                                (context.getSystemService("notification") as NotificationManager).getActiveNotifications()
                            val length = statusBarNotifications.size
                            var i = 0
                            var notification: StatusBarNotification? = null
                            while (true) {
                                if (i >= length) {
                                    break
                                } else if (statusBarNotifications[i].tag == tag) {
                                    notification = statusBarNotifications[i]
                                    break
                                } else {
                                    i++
                                }
                            }
                            // If no notification with that tag is still showing, the payload goes
                            // to r.a instead of updating a notification in place.
                            if (notification == null) {
                                g.b(sdkInstance.d, 0, null, null,
                                    com.moengage.richnotification.internal.l(updateTask, tag), 7)
                                com.moengage.richnotification.internal.r.a(context, payload, sdkInstance)
                                return
                            }
                            // The bundle is flagged as a re-notification before it is handed to
                            // the push handler.
                            notificationBundle.putBoolean("moe_re_notify", true)
                            // Lazily created shared instance.
                            var pushHandler = c0.b
                            if (pushHandler == null) {
                                // The second read inside the class lock stops two racing threads
                                // from each creating an instance; later callers skip the lock once
                                // c0.b is set.
                                synchronized(c0::class.java) {
                                    pushHandler = c0.b
                                    if (pushHandler == null) {
                                        pushHandler = c0()
                                    }
                                    c0.b = pushHandler
                                }
                            }
                            pushHandler!!.c(context, notificationBundle)
                            return
                        }
                        return
                    }
                    return
                } else if (action == "action_timer_on_expiry") {
                    updateTask.b(updateTask.a, updateTask.c, sdkInstance)
                    return
                } else {
                    return
                }
            }
            else -> {
                // Every selector not matched above, including 2 and anything above 11, lands here,
                // so b must be a String and c a JSONObject.
                LogPusher.d(this.b as String, this.c as JSONObject)
                return
            }
        }
    }
}
