/*
 * Binds wallet transaction history to a RecyclerView. Each Data item fills one row with the date,
 * type, payment mode, amount or points, an earn or burn icon and a coloured status. The sign and
 * colour of the amount depend on loyaltyType first, then on postingMethod compared with
 * RewardType.CREDIT. Row clicks reach the listener through TransactionItemClickAction, but only
 * for rows bound while the listener is set.
 */
package com.mitetix.viewstatement.txndetails

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.RewardType
import com.mitetix.databinding.TransactionDetailsBinding4
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.viewstatement.communication.FilterPositionListener

internal class TransactionAdapter(val items: ArrayList<Data>) : BaseRecyclerAdapter() {

    /**
     * Set this before rows are bound. Rows bound while it is null get no click handler, and
     * TransactionItemClickAction dereferences it with !! when clicked.
     */
    var listener: FilterPositionListener? = null

    inner class TransactionViewHolder(val binding: TransactionDetailsBinding4, val context: Context) : BaseViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TransactionDetailsBinding4.inflate(LayoutInflater.from(parent.context), parent)
        return TransactionViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as TransactionViewHolder)) {
            val data = items[position]
            binding.apply {
                displayDate.text = data.billDate
                payeeTransfer.text = data.transactionType
                var paymentMode = data.paymentMode2 ?: ""
                // PAYBACK payments show the coins label whatever paymentMode2 holds, and a null or
                // empty mode becomes "NA"; for example, a null paymentMode2 with paymentMethod
                // "CARD" gives "Payment Mode - NA".
                if (data.paymentMethod == "PAYBACK") paymentMode = context.getString(R.string.zillion_coins)
                if (paymentMode.isEmpty()) paymentMode = "NA"
                paymentModeTitle.text = "Payment Mode - $paymentMode"
                // The amount is formatted by formatDecimalOrDefault, and an empty string form
                // falls back to "0.00".
                val formattedAmount = formatDecimalOrDefault(amount = data.amount.toString().takeIf { it.isNotEmpty() } ?: "0.00")
                val paybackPoints = data.paybackPoints.ifEmpty { "0" }
                // amountValue starts as the formatted amount inside the dynamic_amount_integer
                // string; both branches below swap it for the points when receiptType is 64306.
                var amountValue = context.getString(R.string.dynamic_amount_integer, formattedAmount)
                showPaybackPoints.text = paybackPoints
                // Loyalty type 65304 shows the points instead of the amount
                if (data.loyaltyType == "65304") {
                    amount.setTextColor(ContextCompat.getColor(context, R.color.green))
                    amount.text = "+" + data.paybackPoints
                    detailIcon.visibility = View.GONE
                } else {
                    // Credit rows are green with a plus sign and the earn icon, and every other
                    // posting method is drawn as a debit in red with a minus sign and the burn
                    // icon; for example, a credit with receiptType 64306 and paybackPoints "120"
                    // shows "+ 120".
                    if (data.postingMethod == RewardType.CREDIT.value) {
                        detailIcon.visibility = View.VISIBLE
                        amount.setTextColor(ContextCompat.getColor(context, R.color.green))
                        if (data.receiptType == 64306) {
                            amountValue = data.paybackPoints ?: ""
                        }
                        amount.text = "+ " + amountValue
                        burnImg.visibility = View.INVISIBLE
                        earnImg.visibility = View.VISIBLE
                    } else {
                        amount.setTextColor(ContextCompat.getColor(context, R.color.red))
                        if (data.receiptType == 64306) {
                            amountValue = data.paybackPoints ?: ""
                        }
                        amount.text = "- " + amountValue
                        earnImg.visibility = View.INVISIBLE
                        burnImg.visibility = View.VISIBLE
                    }
                }
                var transactionStatus = data.transactionStatus ?: ""
                if (transactionStatus.isEmpty()) transactionStatus = "NA"
                txnStatus.text = context.getString(R.string.status_value, transactionStatus)
                // The match ignores case, so "SUCCESS" is also green; null, "NA" and every other
                // status are red.
                if (data.transactionStatus.equals("success", true)) {
                    txnStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                } else {
                    txnStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
            }
            if (listener != null){
                // The action captures the position at bind time and reports that value when the
                // row is clicked.
                binding.detailsLayout.setThrottledClickListener(TransactionItemClickAction(this@TransactionAdapter, position))
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
