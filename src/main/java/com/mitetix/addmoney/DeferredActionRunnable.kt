package com.mitetix.addmoney

import android.app.job.JobParameters
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.view.animation.AnimationUtils
import com.mitetix.R
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.viewupi.QrDownloadOptionsDialog
import com.mitetix.tpap.viewupi.QrShareHandler
import com.mitetix.tpap.viewupi.ViewUpiAdapter
import com.mitetix.tpap.viewupi.ViewUpiFragment
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.google.android.material.tabs.TabLayoutMediator
import com.moengage.core.internal.logger.g
import com.moengage.core.internal.model.l
import com.moengage.core.internal.model.w
import com.moengage.inapp.internal.j5
import com.moengage.inapp.internal.j6
import com.moengage.inapp.internal.k6
import com.moengage.inapp.internal.l6
import com.moengage.inapp.internal.m3
import com.moengage.inapp.internal.m6
import com.moengage.inapp.internal.n6
import com.moengage.inapp.internal.o6
import com.moengage.inapp.internal.p6
import com.moengage.inapp.internal.q6
import com.moengage.inapp.internal.r6
import com.moengage.inapp.internal.s6
import com.moengage.inapp.internal.t4
import com.moengage.inapp.internal.model.meta.f_2
import org.acra.config.CoreConfiguration
import org.acra.sender.JobSenderService
import unnamed.ViewInflater
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions; [actionType] selects the action and how
 * [target] and the arguments are interpreted.
 */
class DeferredActionRunnable(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val actionType: Int
) : Runnable {

    /**
     * Maps context to target, token to arg1, appId to arg2 and the handler to arg3 with type 4,
     * which is the layout branch 4 reads back.
     */
    constructor(context: Context, tokenHandler: com.moengage.firebase.internal.c_2, token: String, appId: String) : this(
        target = context,
        arg1 = token,
        arg2 = appId,
        arg3 = tokenHandler,
        actionType = 4
    )

    /**
     * Each branch casts target and the arguments to the types its action expects; a mismatch
     * throws ClassCastException here rather than at construction.
     */
    override fun run() {
        when (actionType) {
            0 -> (target as AddMoneyActivity).checkRechargeStatus(
                arg1 as String?,
                arg2 as String?,
                arg3 as String?
            )
            // A null third argument is passed on as an empty string; the first two may stay null.
            1 -> (target as PaymentOptionsActivity).requestPaymentData(
                arg1 as String?,
                arg2 as String?,
                (arg3 as String?) ?: ""
            )
            2 -> (target as SuvidhaClubPaymentActivity).fetchOrderDetails(
                arg1 as String?,
                arg2 as String?,
                (arg3 as String?) ?: ""
            )
            3 -> {
                val upiModel = target as ViewUpiModel
                val fragment = arg1 as ViewUpiFragment
                val retryRef = arg2 as Ref.ObjectRef<*>
                // The provider list may be null; it is handed to the adapter unchanged.
                val providerList = arg3 as ArrayList<*>?
                val defaultIndex = ViewUpiFragment.DEFAULT_INDEX
                val isNotEmpty = upiModel.listOfAllProviders.isNotEmpty()
                // The pager is built only when both the provider list and the account are
                // non-empty; otherwise the branch falls through to the retry below.
                if (isNotEmpty && upiModel.account.isNotEmpty()) {
                    val viewUpiModel = fragment.viewModel.upiModel
                    if (viewUpiModel != null) {
                        val viewUpiAdapter = ViewUpiAdapter(
                            viewUpiModel,
                            fragment.viewModel.repository.getCustomerName(),
                            fragment.viewModel.getMobileNumber(),
                            QrDownloadOptionsDialog(fragment),
                            QrShareHandler(fragment)
                        )
                        // The cast is unchecked, so element types are not verified until the
                        // adapter reads them.
                        @Suppress("UNCHECKED_CAST")
                        viewUpiAdapter.providerDataList = (providerList as ArrayList<GetUpiProviderData>?)
                        viewUpiAdapter.callback = fragment
                        fragment.binding!!.viewPager.adapter = viewUpiAdapter
                        val binding = fragment.binding
                        val viewPager2 = binding!!.viewPager
                        // The layout animation is set before notifyDataSetChanged and
                        // scheduleLayoutAnimation so the freshly bound pages animate in from the
                        // right.
                        viewPager2.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                            viewPager2.getContext(),
                            R.anim.layout_animation_right_to_left
                        )
                        val adapter = viewPager2.adapter
                        adapter?.notifyDataSetChanged()
                        viewPager2.scheduleLayoutAnimation()
                        val binding2 = fragment.binding
                        val tabLayout = binding2!!.tabLayout
                        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter, so
                        // this must stay after the adapter is assigned.
                        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, ViewInflater(2))
                        tabLayoutMediator.attach()
                        // Moves the tab indicator to the page the pager is already showing.
                        tabLayout.setScrollPosition(viewPager2.currentItem, 0.0f, true)
                    }
                    fragment.dismissLoadingDialog()
                    val handler2 = fragment.handler
                    // Clearing every pending post on the fragment handler, including a queued
                    // retry, ends the polling once data is shown.
                    handler2!!.removeCallbacksAndMessages(null)
                    return
                }
                // The retry is read from the Ref when this runs, so it may be assigned after this
                // runnable was created; a null element stops the polling.
                val retryRunnable = retryRef.element as Runnable?
                if (retryRunnable != null) {
                    val handler4 = fragment.handler
                    // Polls again after 1000 ms until providers and account are both present.
                    handler4!!.postDelayed(retryRunnable, 1000L)
                }
            }
            4 -> {
                val context = target as Context
                val tokenHandler = arg3 as com.moengage.firebase.internal.c_2
                val str = arg1 as String
                val appId = arg2 as String
                val sdkInstance = tokenHandler.a
                try {
                    val repository = com.moengage.firebase.internal.d_2.b(context, sdkInstance)
                    // The token is forwarded only when all of these checks pass and the token is
                    // not blank.
                    if (repository.d().a && !sdkInstance.b.m_2.a && repository.a() && !str.isBlank() && repository.d().a) {
                        tokenHandler.a(context, str, appId)
                    }
                } catch (th: Throwable) {
                    // Any failure is logged and swallowed, so the caller's thread does not see it.
                    g.b(
                        sdkInstance.d,
                        1,
                        th,
                        null,
                        com.moengage.firebase.internal.b_2(tokenHandler),
                        4
                    )
                }
            }
            // Each step logs and returns early, so at most one display path runs per call.
            5 -> {
                val context = target as Context
                val sdkInstance = arg1 as w
                @Suppress("UNCHECKED_CAST")
                val map = arg2 as Map<f_2, l?>
                val listener = arg3 as com.moengage.inapp.listeners.b_2
                val inAppHandler = j5(context, sdkInstance)
                try {
                    g.b(
                        sdkInstance.d,
                        0, null, null, j6(inAppHandler, map), 7
                    )
                    // Nothing further happens when this check fails; the map is never inspected.
                    if (!t4.b(context, sdkInstance)) {
                        g.b(
                            sdkInstance.d,
                            0, null, null, k6(inAppHandler), 7
                        )
                        return
                    }
                    t4.n(context, sdkInstance)
                    // One campaign is chosen from the map's keys; a null result means none
                    // qualified.
                    val campaign = inAppHandler.d(map.keys.toList())
                    if (campaign == null) {
                        g.b(
                            sdkInstance.d,
                            0, null, null, s6(inAppHandler), 7
                        )
                        return
                    }
                    g.b(
                        sdkInstance.d,
                        0, null, null, l6(inAppHandler, campaign), 7
                    )
                    // The event is looked up under the chosen campaign; a missing entry is logged
                    // as an error and ends the call.
                    val event = map[campaign]
                    if (event == null) {
                        g.b(
                            sdkInstance.d,
                            1, null, null, q6(inAppHandler), 6
                        )
                        return
                    }
                    val payload = inAppHandler.b(
                        campaign,
                        com.moengage.inapp.internal.model.y(
                            event.a,
                            com.moengage.core.internal.data.events.c_2.a(event.b),
                            com.moengage.core.internal.utils.b0.a()
                        )
                    )
                    if (payload == null) {
                        g.b(
                            sdkInstance.d,
                            1, null, null, r6(inAppHandler), 6
                        )
                        return
                    } else if (t4.i(campaign)) {
                        g.b(
                            sdkInstance.d,
                            0, null, null, m6(inAppHandler), 7
                        )
                        m3.b(sdkInstance).l(context, campaign, payload, listener)
                        return
                    } else if (payload.c == "SELF_HANDLED") {
                        g.b(
                            sdkInstance.d,
                            0, null, null, n6(inAppHandler), 7
                        )
                        t4.o(sdkInstance, payload as com.moengage.inapp.internal.model.v, campaign, listener)
                        return
                    } else {
                        g.b(
                            sdkInstance.d,
                            0, null, null, o6(inAppHandler), 7
                        )
                        inAppHandler.c.b.c(context, campaign, payload)
                        return
                    }
                } catch (th2: Throwable) {
                    g.b(
                        sdkInstance.d,
                        1, th2, null, p6(inAppHandler), 4
                    )
                }
            }
            6 -> {
                val context = target as Context
                val sdkInstance = arg1 as w
                val bundle = arg2 as Bundle
                val pushHelper = arg3 as com.moengage.pushbase.internal.c0
                try {
                    // The inner try lets the call below still run when this first step fails.
                    try {
                        com.moengage.pushbase.internal.h1.a(
                            context,
                            com.moengage.pushbase.internal.repository.g(sdkInstance).c(bundle),
                            sdkInstance
                        )
                    } catch (th4: Throwable) {
                        g.b(
                            sdkInstance.d, 1,
                            th4, null,
                            com.moengage.pushbase.internal.e1.a, 4
                        )
                    }
                    com.moengage.pushbase.internal.a0.c(context, sdkInstance).g(bundle)
                } catch (th3: Throwable) {
                    g.b(
                        sdkInstance.d, 1,
                        th3, null,
                        com.moengage.pushbase.internal.o0(pushHelper), 4
                    )
                }
            }
            else -> JobSenderService.a(
                target as JobSenderService,
                arg1 as CoreConfiguration,
                arg2 as PersistableBundle,
                arg3 as JobParameters?
            )
        }
    }
}
