/*
 * Binds a list of wallet transaction Data records into RecyclerView rows, with one
 * TransactionDetailsBinding4 per row. onCreateViewHolder inflates the row and wraps it, together
 * with the parent's context, in a TransactionViewHolder. onBindViewHolder casts the holder back to
 * that type and fills in the date, type, formatted amount and points. It also colours the amount
 * by posting method and shows or hides the points and failure views. Taps on the details area go
 * to a RecyclerClickListener built from this adapter, the row position and the code 7, and
 * getItemCount reports the size of the list passed in.
 */
package com.mitetix.contact.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.RecyclerClickListener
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

    /**
     * Keeps the context of the RecyclerView that created it, so string resources can be resolved
     * while binding.
     */
    class TransactionViewHolder(
        val binding: TransactionDetailsBinding4,
        val context: Context,
    ) : BaseViewHolder(binding.root) {
        companion object {
            const val TYPE_ITEM = 0
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflate the layout
        val viewItem: TransactionDetailsBinding4 =
            TransactionDetailsBinding4.inflate(LayoutInflater.from(parent.context), parent, false)

        // Pass it to view holder
        return TransactionViewHolder(viewItem, parent.context)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns a TransactionViewHolder for every view
        // type; any other holder type would throw ClassCastException here.
        val viewHolder = holder as TransactionViewHolder

        val binding = viewHolder.binding
        val data = items

        val billDate = data[position].billDate
        binding.displayDate.text = billDate

        val transactionType = data[position].transactionType
        binding.payeeTransfer.text = transactionType

        // The amount is turned into a string, an empty result becomes 0.00, then
        // formatDecimalOrDefault runs and the result is placed into the dynamic_amount_integer
        // template.
        var payAmount = data[position].amount.toString()
        payAmount = if (payAmount.isEmpty()) "0.00" else payAmount
        payAmount = formatDecimalOrDefault(amount = payAmount)
        payAmount = viewHolder.context.getString(R.string.dynamic_amount_integer, payAmount)
        var paybackPoints = data[position].paybackPoints
        paybackPoints = paybackPoints.ifEmpty { "0" }
        binding.showPaybackPoints.text = paybackPoints
        // Only a posting method equal to RewardType.CREDIT.value gets green text, a plus sign and
        // the earn icon; any other value takes the red minus branch with the burn icon.
        if (data[position].postingMethod == RewardType.CREDIT.value) {
            binding.amount.setTextColor(ContextCompat.getColor(this.activity, R.color.green))
            binding.amount.text = "+ $payAmount"
            binding.burnImg.visibility = View.INVISIBLE
            binding.earnImg.visibility = View.VISIBLE
        } else {
            binding.amount.setTextColor(ContextCompat.getColor(this.activity, R.color.red))
            binding.amount.text = "- $payAmount"
            binding.burnImg.visibility = View.VISIBLE
            binding.earnImg.visibility = View.INVISIBLE
        }
        // A null product becomes an empty string, so it falls into the else branch and the points
        // rows stay visible.
        val product = data[position].product ?: ""
        // The match is exact and case-sensitive, so only LPG DOMESTIC hides both points views.
        if (product == "LPG DOMESTIC") {
            binding.showPaybackPoints.visibility = View.GONE
            binding.paybackPoints.visibility = View.GONE
        } else {
            binding.showPaybackPoints.visibility = View.VISIBLE
            binding.paybackPoints.visibility = View.VISIBLE
            // The label is chosen by an exact loyaltyType match, and every other value gets the
            // happy_coins_colon label.
            if(data[position].loyaltyType == "65301"){
                binding.paybackPoints.text = viewHolder.context.getString(R.string.payback_points)
            }else{
                binding.paybackPoints.text = viewHolder.context.getString(R.string.happy_coins_colon)
            }
        }
        // The listener is rebuilt on every bind so that the captured position matches the row
        // currently shown.
        binding.detailsLayout.setOnClickListener(RecyclerClickListener(this, position, 7))
        // Only an exact Fail hides nothing; because rows are recycled, every other status must
        // reset both failure views to GONE.
        if (data[position].transactionStatus=="Fail") {
            binding.txnStatusIcon.visibility = View.VISIBLE
            binding.txnStatusText.visibility = View.VISIBLE
        } else {
            binding.txnStatusIcon.visibility = View.GONE
            binding.txnStatusText.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
