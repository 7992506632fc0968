/*
 * Runs one deferred action chosen by actionType, reading target and the three arguments as
 * whatever that action needs. Actions 0 to 2 pass three strings to a screen's status or data
 * request. Action 3 fills the UPI pager once provider and account data exist, and action 4 hands a
 * token to tokenHandler. Callers build it with the primary constructor and an action number, or
 * with the secondary constructor for action 4, and then post it to a Handler. Action 3 posts
 * itself again through a Handler every second until its data are ready.
 */
package com.mitetix.addmoney

import android.content.Context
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
import com.moengage.core.internal.model.w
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
     * Puts each argument in the slot that action 4 reads back: context as target, token as arg1,
     * appId as arg2 and tokenHandler as arg3.
     */
    constructor(context: Context, tokenHandler: com.moengage.firebase.internal.c_2, token: String, appId: String) : this(
        target = context,
        arg1 = token,
        arg2 = appId,
        arg3 = tokenHandler,
        actionType = 4
    )

    override fun run() {
        // Each branch casts the slots to the types its action expects, so a slot of the wrong type
        // throws ClassCastException; an actionType outside 0 to 4 does nothing.
        when (actionType) {
            0 -> (target as AddMoneyActivity).checkRechargeStatus(
                arg1 as String?,
                arg2 as String?,
                arg3 as String?
            )
            // A null third string is passed on as an empty string here and in action 2, but action
            // 0 passes it as null.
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
                val providerList = arg3 as ArrayList<*>?
                val defaultIndex = ViewUpiFragment.DEFAULT_INDEX
                val isNotEmpty = upiModel.listOfAllProviders.isNotEmpty()
                // Both the provider list and the account must be non-empty before the pager is
                // built; otherwise this run only schedules the next retry.
                if (isNotEmpty && upiModel.account.isNotEmpty()) {
                    val viewUpiModel = fragment.viewModel.upiModel
                    // When the fragment's view model has no UPI model, the pager is left unset,
                    // but the loading dialog is still dismissed and polling still stops below.
                    if (viewUpiModel != null) {
                        val viewUpiAdapter = ViewUpiAdapter(
                            viewUpiModel,
                            fragment.viewModel.repository.getCustomerName(),
                            fragment.viewModel.getMobileNumber(),
                            QrDownloadOptionsDialog(fragment),
                            QrShareHandler(fragment)
                        )
                        @Suppress("UNCHECKED_CAST")
                        viewUpiAdapter.providerDataList = (providerList as ArrayList<GetUpiProviderData>?)
                        viewUpiAdapter.callback = fragment
                        fragment.binding!!.viewPager.adapter = viewUpiAdapter
                        val binding = fragment.binding
                        val viewPager2 = binding!!.viewPager
                        // The layout animation is set before the data change is notified and the
                        // animation scheduled, so the new pages animate in right to left on the
                        // next layout pass.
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
                        // The tabs only mark the pages (dot indicator): no text or icon is set on them.
                        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, { _, _ -> })
                        tabLayoutMediator.attach()
                        // Moves the tab indicator to the pager's current page, so the dots match
                        // the page shown once the mediator is attached.
                        tabLayout.setScrollPosition(viewPager2.currentItem, 0.0f, true)
                    }
                    fragment.dismissLoadingDialog()
                    val handler2 = fragment.handler
                    // Passing null removes every pending callback and message on this handler,
                    // which cancels any retry already queued.
                    handler2!!.removeCallbacksAndMessages(null)
                    return
                }
                // The runnable is read from the shared reference when this runs, so whatever it
                // holds then is posted again after 1000 ms; if it holds null, polling ends here.
                val retryRunnable = retryRef.element as Runnable?
                if (retryRunnable != null) {
                    val handler4 = fragment.handler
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
                    // The token is handed on only when every check in this condition holds,
                    // including that it is not blank or whitespace-only.
                    if (repository.d().a && !sdkInstance.b.m_2.a && repository.a() && !str.isBlank() && repository.d().a) {
                        tokenHandler.a(context, str, appId)
                    }
                } catch (th: Throwable) {
                    // Any Throwable from the repository lookup or the hand-off is caught here and
                    // passed to g.b with sdkInstance.d, so run never throws for action 4.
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
        }
    }
}
