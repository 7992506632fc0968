package com.mitetix.tpap.merchantpayment

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.viewupi.ViewUpiModel
import kotlin.jvm.internal.Ref

/**
 * Shows the payer's UPI ids on the pay screen once the SDK has answered: when the model holds both
 * the providers and the linked accounts, the account list is built and the polling ends; until
 * then it runs again every 1000 ms (the task to post is read from retryRef).
 */
class UpiAccountListTask(
    private val viewUpiModel: ViewUpiModel,
    private val fragment: PayToUpiIdFragment,
    private val retryRef: Ref.ObjectRef<Runnable>,
    private val validUpis: ArrayList<GetUpiProviderData>
) : Runnable {
    override fun run() {
        if (viewUpiModel.listOfAllProviders.isNotEmpty() && viewUpiModel.account.isNotEmpty()) {
            val adapter = UpiAccountListAdapter(viewUpiModel)
            adapter.providerList = validUpis
            adapter.communicator = fragment
            fragment.adapter = adapter
            val recyclerView = fragment.binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            recyclerView.adapter = adapter
            recyclerView.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_from_bottom)
            recyclerView.scheduleLayoutAnimation()
            fragment.dismissLoadingDialog()
            fragment.handler?.removeCallbacksAndMessages(null)
            return
        }
        retryRef.element?.let { fragment.handler?.postDelayed(it, 1000L) }
    }
}
