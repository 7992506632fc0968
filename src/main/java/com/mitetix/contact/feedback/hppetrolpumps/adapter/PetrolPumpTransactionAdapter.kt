/*
 * Binds wallet transaction records to RecyclerView rows, one record per row, reading the record at
 * the bound position each time a row is shown. onCreateViewHolder inflates the row binding and
 * wraps it, with the parent's context, in the inner ViewHolder. onBindViewHolder then fills in the
 * date, type, signed amount, points and failure status from that record. The sign, colour and earn
 * or burn icon follow the posting method, and the points row is hidden for domestic LPG products.
 * Row taps go to ItemClickListener2, built with the adapter, the row position and the constant 8.
 */
package com.mitetix.contact.feedback.hppetrolpumps.adapter

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.ItemClickListener2
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.RewardType
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.databinding.TransactionDetailsBinding4
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data

/**
 * The transactions list is read directly by position and never changed here, so getItemCount and
 * onBindViewHolder agree only while the caller does not change the list without notifying the
 * adapter.
 */
class PetrolPumpTransactionAdapter(val activity: FragmentActivity, val transactions: List<Data>) : BaseRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TransactionDetailsBinding4.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding, parent.context)
    }



    /**
     * Keeps the row binding together with the parent context, which onBindViewHolder uses to
     * resolve string resources.
     */
    inner class ViewHolder(val binding: TransactionDetailsBinding4, val context: Context) : BaseViewHolder(binding.root)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder here returns only this ViewHolder type.
         */
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        //Displays date of transaction
        binding.displayDate.text= transactions[position].billDate
        //Display Transaction Type
        binding.payeeTransfer.text=transactions[position].transactionType
        //Display Amount of Transaction
        val amount = transactions[position].amount.toString().ifEmpty { "0.00" }
        val formattedAmount = com.mitetix.helper.formatDecimalOrDefault(value=amount)
        /**
         * The formatted value goes into the dynamic_amount_integer string, and the branch below
         * then adds the sign.
         */
        val fAmount = viewHolder.context.getString(R.string.dynamic_amount_integer, formattedAmount)
        //Display Payback Points
        val paybackPoints = transactions[position].paybackPoints.ifEmpty { "0" }
        binding.showPaybackPoints.text= paybackPoints
        //Display Reward Type (CREDIT/DEBIT)
        val postingMethod = transactions[position].postingMethod

        val context = viewHolder.context
        val earnImg = binding.earnImg
        val burnImg = binding.burnImg
        val txtView = binding.amount
        /**
         * Only a posting method equal to RewardType.CREDIT.value counts as earning, and every
         * other value, null included, takes the debit branch. For example, with fAmount "X", a
         * credit row shows "+ X" in green with the earn icon, and a debit row shows "- X" in red
         * with the burn icon.
         */
        when (postingMethod) {
            RewardType.CREDIT.value -> {
                txtView.setTextColor(ContextCompat.getColor(activity, R.color.green))
                txtView.text = "+ $fAmount"
                // INVISIBLE rather than GONE keeps the hidden icon's space, so the row layout does
                // not shift between credit and debit rows.
                burnImg.visibility = View.INVISIBLE
                earnImg.visibility = View.VISIBLE
            }
            else ->
            {
                txtView.setTextColor(ContextCompat.getColor(activity, R.color.red))
                txtView.text = "- $fAmount"
                burnImg.visibility = View.VISIBLE
                earnImg.visibility = View.INVISIBLE
            }
        }
        //No points are shown for domestic LPG
        val isDomestic = (transactions[position].product ?: "") == "LPG DOMESTIC"

        val paybackPointsLabel = binding.paybackPoints
        /**
         * Both branches set visibility explicitly because rows are recycled and would otherwise
         * keep the previous record's state.
         */
        if (isDomestic) {
            binding.showPaybackPoints.visibility = View.GONE
            paybackPointsLabel.visibility = View.GONE
        } else {
            binding.showPaybackPoints.visibility = View.VISIBLE
            paybackPointsLabel.visibility = View.VISIBLE
            // Only the exact loyaltyType "65301" selects the payback_points label; any other
            // value, null included, uses happy_coins_colon.
            val loyaltyText = if (transactions[position].loyaltyType == "65301") {
                context.getString(R.string.payback_points)
            } else {
                context.getString(R.string.happy_coins_colon)
            }
            paybackPointsLabel.text = loyaltyText
        }

        binding.detailsLayout.setOnClickListener(ItemClickListener2(this, position, 8))

        //Transaction Status

        if(transactions[position].transactionStatus=="Fail")
        {
            binding.txnStatusIcon.visibility = View.VISIBLE
            binding.txnStatusText.visibility = View.VISIBLE
        } else {
            binding.txnStatusIcon.visibility = View.GONE
            binding.txnStatusText.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = transactions.size
    /**
     * Stays null unless a caller assigns it, and nothing in this adapter reads it.
     */
    var messageListener: PetrolPumpsMessageListener? = null
}
