package androidx.room

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.AnimationUtils

import com.moengage.core.internal.data.device.`a_2$e`
import com.moengage.core.internal.l0
import com.moengage.core.internal.logger.g
import com.moengage.core.internal.m0
import com.moengage.core.internal.n0
import com.moengage.inapp.internal.g0
import com.moengage.inapp.internal.h0
import com.moengage.inapp.internal.i0
import com.moengage.inapp.internal.m3
import com.moengage.inapp.internal.n3
import com.moengage.inapp.internal.t4
import com.moengage.trigger.evaluator.internal.c1
import com.moengage.trigger.evaluator.internal.c3
import com.moengage.trigger.evaluator.internal.o0
import com.moengage.trigger.evaluator.internal.p0

import com.payu.assetprovider.BitmapCallback

import `in`.juspay.services.HyperServices

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

/** Runs one of several unrelated background tasks, selected by [a]. */
class t(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Runnable {
    /**
     * Selects branch 9 and swaps the argument order: the callback goes into b and the URL into c.
     */
    constructor(url: String, callback: BitmapCallback) : this(9, callback, url)

    override fun run() {
        when (a) {
            0 -> throw NullPointerException()
            1 -> {
                b as Context
                c as com.moengage.core.internal.o

                val task = com.moengage.core.internal.remoteconfig.c_2()
                val sdkInstance = c.a
                try {
                    g.b(sdkInstance.d, 0, null, null, com.moengage.core.internal.remoteconfig.d_2(task), 7)
                    // When this check on sdkInstance.b.a holds, the branch only logs and fetches
                    // no config.
                    if (sdkInstance.b.a.isBlank()) {
                        g.b(sdkInstance.d, 0, null, null, com.moengage.core.internal.remoteconfig.e_2(task), 7)
                    } else {
                        g.b(sdkInstance.d, 0, null, null, com.moengage.core.internal.remoteconfig.f_2(task), 7)

                        if (com.moengage.core.internal.a0.i(b, sdkInstance)
                                .U0()
                        ) {
                            val remoteConfig = task.a(b, sdkInstance)
                            // The new config is stored before the card step, and a failure in l()
                            // has its own catch, so it is not logged as a config fetch failure.
                            sdkInstance.c = remoteConfig
                            val handler = com.moengage.core.internal.cards.d_2.a
                            try {
                                if (remoteConfig.b.d) {
                                    com.moengage.core.internal.cards.d_2.a?.l()
                                }
                            } catch (e: Throwable) {
                                g.b(sdkInstance.d, 1, e, null, com.moengage.core.internal.cards.c_2.a, 4)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // b_2 failures are logged without the throwable; every other failure is logged
                    // with it.
                    if (e is com.moengage.core.internal.exception.b_2) {
                        g.b(sdkInstance.d, 1, null, null, com.moengage.core.internal.remoteconfig.g(task), 6)
                    } else {
                        g.b(sdkInstance.d, 1, e, null, com.moengage.core.internal.remoteconfig.h(task), 4)
                    }
                }
            }
            2 -> {
                b as n0
                c as Context

                val sdkInstance = b.a

                try {
                    // Both checks must pass before the card handler is called; a null handler is
                    // skipped.
                    if (com.moengage.core.internal.utils.c_2.x(c, sdkInstance)
                        && com.moengage.core.internal.utils.c_2.z(c, sdkInstance)
                    ) {
                        com.moengage.core.internal.cards.d_2.a?.e()
                    } else {
                        g.b(sdkInstance.d, 0, null, null, l0(b), 7)
                    }
                } catch (e: Throwable) {
                    g.b(sdkInstance.d, 1, e, null, m0(b), 4)
                }
            }
            3 -> {
                b as com.moengage.core.internal.data.device.a_2
                c as Context
                g.b(b.a.d, 3, null, null, `a_2$e`(b), 6)
                b.d(c)
            }
            4 -> {
                b as com.moengage.core.internal.executor.d_2
                @Suppress("UNCHECKED_CAST")
                val onComplete = c as (com.moengage.core.internal.executor.d_2) -> Any?
                b.c.run()
                onComplete.invoke(b)
            }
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
            6 -> {
                val activity = b as Activity
                c as com.moengage.core.internal.model.w
                // Lazily creates the shared instance with double-checked locking.
                val handler = com.moengage.inapp.internal.x.c
                    ?: synchronized(com.moengage.inapp.internal.x::class.java) {
                        // The second read under the lock stops two threads that both saw null from
                        // storing different instances.
                        val instance = com.moengage.inapp.internal.x.c ?: com.moengage.inapp.internal.x()
                        com.moengage.inapp.internal.x.c = instance
                        instance
                    }
                g.b(c.d, 0, null, null, g0(handler), 7)
                try {
                    val metaData = com.moengage.inapp.internal.repository.q.a
                    if (metaData != null) {
                        m3.b(c).b
                            .j(activity.javaClass.name, metaData.b)
                        // If the current value from t4.a is not in metaData.d, the shown in-app is
                        // dismissed.
                        if (!metaData.d.contains(t4.a.get(handler.b.c))) {
                            g.b(c.d, 0, null, null, h0(handler, metaData), 7)
                            n3.m(false)
                            handler.a()
                        } else if (metaData is com.moengage.inapp.internal.model.configmeta.b_2) {
                            val campaignPayload = m3.b(c).b
                                .d(
                                    metaData.j,
                                    t4.f(activity.applicationContext)
                                )
                            if (campaignPayload != null) {
                                // The payload is shown again only on the activity named by n3.f();
                                // the return skips the dismissal below.
                                if (activity.javaClass.name == n3.f()) {
                                    m3.b(c).b.b(
                                        activity,
                                        campaignPayload,
                                        metaData.j,
                                        true
                                    )
                                    return
                                }
                            }
                            // Reached when no payload was found or a different activity is in
                            // front.
                            n3.m(false)
                            handler.a()
                        }
                    }
                } catch (th: Throwable) {
                    g.b(c.d, 1, th, null, i0(handler), 4)
                }
            }
            7 -> {
                val view: View = b as View
                val builder = c as com.moengage.inapp.internal.engine.nudges.p

                // An already gone view is left alone, so the fade does not run twice.
                if (view.visibility == View.GONE) {
                    return
                }
                val animation =
                    AnimationUtils.loadAnimation(
                        builder.e,
                        com.moengage.inapp.c_2.fade_out
                    )
                animation.duration = 300L
                // fillAfter is false and GONE is set at once, so the view does not stay on the
                // last animation frame.
                animation.fillAfter = false

                view.setAnimation(animation)
                view.setVisibility(View.GONE)
            }
            8 -> {
                b as com.moengage.trigger.evaluator.internal.a_2
                c as List<*>
                val sdkInstance = b.b

                try {
                    val evaluator = b.e
                    val campaignModule = b.c
                    g.b(evaluator.a.d, 0, null, null, c3(evaluator, campaignModule), 7)
                    val pathProcessor = evaluator.b.get(campaignModule) as c1?
                    if (pathProcessor == null) {
                        // A missing processor throws here and is logged by the catch below.
                        throw com.jakewharton.retrofit2.adapter.rxjava2.c_2()
                    }
                    val pendingPaths = ArrayList<com.moengage.trigger.evaluator.internal.models.e_2>()
                    for (entry in pathProcessor.e.entries) {
                        val key = entry.key as String
                        val value = entry.value as com.moengage.trigger.evaluator.internal.models.e_2
                        // Paths whose keys are in c are skipped. All pending paths are collected
                        // before any is processed, so b.a runs only after the loop over
                        // pathProcessor.e has finished.
                        if (!c.contains(key)) {
                            pendingPaths.add(value)
                        }
                    }
                    g.b(sdkInstance.d, 0, null, null, o0(b, pendingPaths), 7)
                    for (path in pendingPaths) {
                        b.a(path)
                    }
                } catch (e: Throwable) {
                    g.b(sdkInstance.d, 1, e, null, p0(b), 4)
                }
            }
            9 -> {
                c as String
                b as BitmapCallback

                try {
                    // MalformedURLException is an IOException, so a bad URL also reports null;
                    // other exceptions, such as a cast failure for a non-HTTP URL, are not caught.
                    val url = URL(c)

                    val urlConnection = url.openConnection()
                    com.dynatrace.android.callback.a_2.B(urlConnection)
                    val connection = urlConnection as HttpURLConnection
                    connection.doInput = true
                    com.dynatrace.android.callback.a_2.a(connection)

                    val stream = com.dynatrace.android.callback.a_2.i(connection)

                    // decodeStream returns null for data it cannot decode, so the callback can
                    // also get null without any exception.
                    val bitmap = BitmapFactory.decodeStream(stream)
                    b.onBitmapReceived(c, bitmap)
                } catch (ex: IOException) {
                    b.onBitmapReceived(c, null)
                }
            }
            else -> HyperServices.b(b as HyperServices, c as JSONObject)
        }
    }
}
