/*
 * Fills each wallet transaction row from a fixed list of Data items. onCreateViewHolder inflates
 * one binding per row and keeps the parent's context, which onBindViewHolder uses for string
 * lookups, while colors come from the activity. Binding writes the date, the type, a signed and
 * colored amount, a points label chosen by product and loyalty type, a click dispatcher and a
 * failure marker.
 */
package com.mitetix.contact.feedback.hplubes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.DispatchClickListener
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.RewardType
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.databinding.TransactionDetailsBinding4
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data

class TransactionHistoryAdapter(
    val activity: FragmentActivity,
    val items: List<Data>
) : BaseRecyclerAdapter() {
    var listener: PetrolPumpsMessageListener? = null
    inner class TransactionViewHolder(val binding: TransactionDetailsBinding4, val context: Context) : BaseViewHolder(binding.root)
    companion object {
        const val viewType: Int = 0
    }
    /**
     * The row count always equals the size of items, so each bound position indexes straight into
     * it.
     */
    override fun getItemCount() =items.count()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TransactionDetailsBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding, parent.context)

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates TransactionViewHolder,
        // whatever view type is asked for.
        val viewHolder = holder as TransactionViewHolder
        viewHolder.binding.displayDate.setText(items[position].billDate)
        val transactionType=items[position].transactionType
        viewHolder.binding.payeeTransfer.setText(transactionType)
        // An empty amount string falls back to "0.00" before formatting, and the result fills the
        // dynamic_amount_integer string resource.
        val amount = viewHolder.context.getString(
            R.string.dynamic_amount_integer,
            formatDecimalOrDefault(amount = items[position].amount.toString().ifEmpty { "0.00" }))
        val pointsString = items[position].paybackPoints.ifEmpty { "0" }
        viewHolder.binding.showPaybackPoints.setText(pointsString)

        val amountTextView: TextView = viewHolder.binding.amount
        // Only a postingMethod equal to RewardType.CREDIT's value counts as earned. For example,
        // an amount text A reads "+ A" in green with the earn icon, and otherwise "- A" in red
        // with the burn icon. Both branches set both icons so that a recycled row drops the
        // previous row's state.
        if (items[position].postingMethod == RewardType.CREDIT.value) {
            amountTextView.setTextColor(ContextCompat.getColor(activity, R.color.green))
            amountTextView.text = "+ $amount"
            viewHolder.binding.burnImg.visibility = View.INVISIBLE
            viewHolder.binding.earnImg.visibility = View.VISIBLE
        } else {
            amountTextView.setTextColor(ContextCompat.getColor(activity, R.color.red))
            amountTextView.text = "- $amount"
            viewHolder.binding.burnImg.visibility = View.VISIBLE
            viewHolder.binding.earnImg.visibility = View.INVISIBLE
        }

        val product = items[position].product ?: ""
        // Only the exact text "LPG DOMESTIC" hides the points, and a null product becomes "" and
        // so shows them.
        val isLpg: Boolean = product == "LPG DOMESTIC"
        //Show Payback points value according to the loyalty type
        val textView = viewHolder.binding.paybackPoints
        val paybackPoints = viewHolder.binding.showPaybackPoints
        if (isLpg) {
            paybackPoints.visibility = View.GONE
            textView.visibility = View.GONE
        } else {
            paybackPoints.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            val txt = items[position].loyaltyType
            // A loyalty type of "65301" picks the payback points label, and any other value, null
            // included, picks happy coins.
            if (txt == "65301") {
                textView.setText(viewHolder.context.getString(R.string.payback_points))
            } else {
                textView.setText(viewHolder.context.getString(R.string.happy_coins_colon))
            }
        }
        // The listener is replaced on every bind so that a recycled row reports its current
        // position, with 5 passed alongside it.
        viewHolder.binding.detailsLayout.setOnClickListener(DispatchClickListener(this, position, 5))
        // Only the exact status "Fail" shows the icon and text; the else branch hides them so that
        // recycled rows do not keep them.
        if (items[position].transactionStatus == "Fail") {
            viewHolder.binding.txnStatusIcon.visibility=View.VISIBLE
            viewHolder.binding.txnStatusText.visibility=View.VISIBLE
        } else {
            viewHolder.binding.txnStatusIcon.visibility=View.GONE
            viewHolder.binding.txnStatusText.visibility=View.GONE
        }
    }
}
