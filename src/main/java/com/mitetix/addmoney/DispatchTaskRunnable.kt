/*
 * Runs one of several tasks, chosen by the integer action code, on four untyped slots, and casts
 * each slot to the type that task expects. A slot holding the wrong type fails with
 * ClassCastException only when run() executes. Codes 0 to 2 pass three strings to a payment
 * screen. Code 3 polls until UPI account data is ready and then fills a list. Code 4 hands an
 * event to a transport scheduler, codes 5 to 7 call into com.moengage classes, and any other code
 * saves a notification image. The two secondary constructors fix the slot order and code for tasks
 * 5 and 7, so callers need not match the primary layout.
 */
package com.mitetix.addmoney

import android.app.job.JobParameters
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity
import com.mitetix.tpap.merchantpayment.PayToUpiIdFragment
import com.mitetix.tpap.merchantpayment.UpiAccountListAdapter
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.moengage.inapp.internal.m3
import com.moengage.richnotification.internal.builder.`a_2$e`
import com.moengage.richnotification.internal.builder.`a_2$f`
import com.moengage.richnotification.internal.builder.`a_2$g`
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import com.mitetix.utility.runLayoutAnimation

// Runnable that runs one of several tasks, chosen by [action], on the four stored arguments.
class DispatchTaskRunnable(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val fourthArg: Any?,
    val action: Int
) : Runnable {

    /**
     * Puts the arguments into the slots in the order branch 5 reads them: instance into target,
     * key into firstArg, context into secondArg and data into fourthArg.
     */
    constructor(
        context: Context,
        data: com.moengage.core.f_2,
        instance: com.moengage.core.internal.model.w,
        key: String,
    ) : this(instance, key, context, data, 5)

    /**
     * Stores context as target, campaignId as firstArg, instance as secondArg and state as
     * fourthArg, then selects code 7.
     */
    constructor(
        context: Context,
        instance: com.moengage.core.internal.model.w,
        state: com.moengage.inapp.internal.model.enums.m,
        campaignId: String,
    ) : this(context, campaignId, instance, state, 7)

    override fun run() {
        when (action) {
            0 -> {
                val activity = target as AddMoneyActivity
                val key = firstArg as String
                val clientAuthToken = secondArg as String
                val requestId = fourthArg as String
                activity.checkRechargeStatus(key, clientAuthToken, requestId)
            }
            1 -> {
                val activity = target as PaymentOptionsActivity
                val key = firstArg as String
                val clientAuthToken = secondArg as String
                // A null fourth slot becomes an empty request id. Code 0 instead casts to a
                // non-null String, which fails on null.
                val requestId = fourthArg as String? ?: ""
                activity.requestPaymentData(key, clientAuthToken, requestId)
            }

            2 -> {
                val activity = target as SuvidhaClubPaymentActivity
                val key = firstArg as String
                val clientAuthToken = secondArg as String
                // Same null-to-empty rule as code 1.
                val requestId = fourthArg as String? ?: ""
                activity.fetchOrderDetails(key, clientAuthToken, requestId)
            }

            3 -> {
                val upiModel = target as ViewUpiModel
                val fragment = firstArg as PayToUpiIdFragment
                // The Runnable held in this Ref's element is the one the retry branch re-posts.
                val runnableRef = secondArg as kotlin.jvm.internal.Ref.ObjectRef<*>
                val accounts = fourthArg as ArrayList<GetUpiProviderData>
                // Both the provider list and the account must be non-empty; otherwise the data
                // counts as not ready and a retry is scheduled.
                if (upiModel.listOfAllProviders.isNotEmpty() && upiModel.account.isNotEmpty()) {
                    if (fragment.tpapViewModel.upiModel != null) {
                        fragment.tpapViewModel.upiModel?.let { mAdapter ->
                            fragment.binding!!.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                            fragment.binding!!.recyclerView.isNestedScrollingEnabled = false
                            fragment.adapter = UpiAccountListAdapter(mAdapter)
                            fragment.adapter.communicator = fragment
                            fragment.adapter.providerList = accounts
                            fragment.binding!!.recyclerView.adapter = fragment.adapter
                            fragment.binding!!.recyclerView.runLayoutAnimation(
                                R.anim.layout_animation_from_bottom
                            )
                        }
                    }
                    // Runs whenever the data is ready, even if upiModel was null and no list was
                    // built. removeCallbacksAndMessages(null) clears every pending post on the
                    // handler, which ends the retries.
                    fragment.dismissLoadingDialog()
                    fragment.handler!!.removeCallbacksAndMessages(null)
                } else {
                    // Not ready yet: re-post the stored runnable after 1000 ms, so polling repeats
                    // once a second until data arrives. A null element ends polling with no
                    // message.
                    val r = runnableRef.element as Runnable?
                    if (r != null) {
                        fragment.handler!!.postDelayed(r, 1000)
                    }
                }
            }

            4 -> {
                val scheduler = target as com.google.android.datatransport.runtime.scheduling.DefaultScheduler
                val transportContext = firstArg as com.google.android.datatransport.runtime.TransportContext
                val callback = secondArg as com.google.android.datatransport.TransportScheduleCallback
                val event = fourthArg as com.google.android.datatransport.runtime.EventInternal
                val logger = java.util.logging.Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime::class.java.name)
                try {
                    // The scheduler's backend registry, executor and work scheduler are private in
                    // the library, so the event goes through its public schedule(), which looks the
                    // backend up by transportContext.getBackendName() and reports an unregistered
                    // name (IllegalArgumentException) or any scheduling error to the callback.
                    scheduler.schedule(transportContext, event, callback)
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    // A failure thrown here is logged and also passed to the callback, so the
                    // caller learns of it through the same channel as scheduling errors.
                    callback.onSchedule(e)
                }
            }

            5 -> {
                val instance = target as com.moengage.core.internal.model.w
                val activity = secondArg as Context
                val taskName = firstArg as String
                val actionType = fourthArg as com.moengage.core.f_2
                com.moengage.core.internal.a0.e(instance).d(activity, taskName, actionType)
            }

            6 -> {
                val jobHolder = target as com.moengage.core.internal.model.p
                val action = firstArg as String
                val context = secondArg as Context
                val userDetails = fourthArg as com.moengage.core.internal.data.reports.p
                val listener = jobHolder.c
                val jobParameters = jobHolder.b
                try {
                    com.moengage.core.internal.logger.g.a_2.a(
                        0, null, null, com.moengage.core.internal.data.reports.a0.a, 7
                    )
                    // Worked cases: extra "true" gives true, and extra "no" gives false because
                    // String.toBoolean accepts only "true", ignoring case. With no extra, the
                    // value is true only for SYNC_TYPE_APP_BACKGROUND_SYNC.
                    val canAuthenticate = (jobParameters as JobParameters).extras.getString("CAN_AUTHENTICATE_REQUEST")
                        ?.toBoolean()
                        ?: (action == "SYNC_TYPE_APP_BACKGROUND_SYNC")

                    val isUserAuthorized =
                        com.moengage.core.internal.data.reports.g0.f(context, userDetails, canAuthenticate)
                    com.moengage.core.internal.logger.g.a_2.a(
                        0, null, null, com.moengage.core.internal.data.reports.b0(isUserAuthorized), 7
                    )
                    // g0.e runs only when the check above returned false, and it receives the same
                    // canAuthenticate flag.
                    if (!isUserAuthorized) {
                        com.moengage.core.internal.data.reports.g0.e(jobHolder, context, canAuthenticate)
                    }

                    // Only the two periodic sync actions reach this call; app background sync and
                    // any other action skip it.
                    if (action == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" ||
                        action == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
                    ) {
                        com.moengage.core.internal.data.reports.g0.b_4.b(
                            context,
                            action
                        )
                    }
                } catch (e: Throwable) {
                    com.moengage.core.internal.logger.g.a_2.a(
                        1, e, null, com.moengage.core.internal.data.reports.c0.a, 4
                    )
                } finally {
                    // The finally block reports jobComplete after success and after any caught
                    // Throwable. It wraps the same JobParameters in a new p.
                    com.moengage.core.internal.logger.g.a_2.a(
                        0, null, null, com.moengage.core.internal.data.reports.d0.a, 7
                    )
                    (listener as com.moengage.core.internal.listeners.b_2).jobComplete(
                        com.moengage.core.internal.model.p(jobParameters as JobParameters)
                    )
                }
            }

            7 -> {
                val context = target as Context
                val sdkInstance = secondArg as com.moengage.core.internal.model.w
                val instanceId = fourthArg as com.moengage.inapp.internal.model.enums.m
                val applicationId = firstArg as String
                val instance = com.moengage.inapp.internal.tasks.m(context, sdkInstance, instanceId, applicationId)
                // A caught exception is held here and logged after the try. Only Exception is
                // caught, so an Error thrown inside the try leaves run().
                var exception: java.lang.Exception? = null
                try {
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 0, null, null, com.moengage.inapp.internal.tasks.j(instance), 7
                    )
                    val startTime = com.moengage.core.internal.utils.b0.b()
                    val repository =
                        m3.e(
                            context,
                            sdkInstance
                        )
                    // A null result returns from run() itself, so neither the completion log nor
                    // the error log is written.
                    val jsonObjectCampaigns = repository.p(applicationId) ?: return
                    val messageRequestModel = com.moengage.inapp.internal.model.CampaignEntity.r(jsonObjectCampaigns)
                    val meta = messageRequestModel.d
                    repository.C(startTime)
                    // One more than e.a; for example, e.a of 4 gives 5, which is sent with
                    // startTime and e.c.
                    val messageCount = messageRequestModel.e.a + 1L

                    val isMessageShown = repository.A(
                        com.moengage.inapp.internal.model.meta.b_2(
                            messageCount,
                            startTime,
                            messageRequestModel.e.c
                        ), meta.a
                    )
                    repository.X()
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 0, null, null,
                        com.moengage.inapp.internal.tasks.k(
                            instance,
                            isMessageShown
                        ), 7
                    )
                } catch (e: Exception) {
                    exception = e
                }
                if (exception != null) {
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 1, exception, null, com.moengage.inapp.internal.tasks.l(instance), 4
                    )
                }
            }

            else -> {
                // Every action code other than 0 to 7 ends up here.
                val builder = target as com.moengage.richnotification.internal.builder.a_2
                // Despite its name, this slot is a String, and it is passed to both c_2.f and
                // c_2.q.
                val context = firstArg as String
                val imageDownloader = secondArg as com.moengage.richnotification.internal.repository.a_2
                val count = fourthArg as IntArray
                val sdkInstance = builder.d
                try {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, `a_2$e`(builder, context), 7)
                    val bitMap = com.moengage.core.internal.utils.c_2.f(context)
                    // A null bitmap skips the save without logging or counting.
                    if (bitMap != null) {
                        val appContext = builder.c.a.b
                        val fileManager = imageDownloader.b

                        // The try expression takes the value of fileManager.e, called after h. A
                        // NoSuchAlgorithmException from any of these calls is logged through
                        // imageDownloader and yields false.
                        val success = try {
                            val fileName = com.moengage.core.internal.utils.c_2.q(context)
                            fileManager.h(appContext, fileName, bitMap)
                            fileManager.e(appContext, fileName)
                        } catch (e: NoSuchAlgorithmException) {
                            com.moengage.core.internal.logger.g.b(
                                imageDownloader.a.d, 1, e, null,
                                com.moengage.richnotification.internal.repository.c_2(imageDownloader), 4
                            )
                            false
                        }
                        if (success) {
                            com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, `a_2$f`(builder, context), 7)
                            // The count lives in a one-element IntArray, so whoever passed the
                            // array in sees the increment. Starting from 0, three successful runs
                            // leave count[0] at 3.
                            count[0] = count[0] + 1
                        }
                    }
                } catch (e: Throwable) {
                    // Any other Throwable, including one from the inner logging, ends the task
                    // with an error log and no increment.
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, e, null, `a_2$g`(builder), 4)
                }
            }
        }
    }
}
