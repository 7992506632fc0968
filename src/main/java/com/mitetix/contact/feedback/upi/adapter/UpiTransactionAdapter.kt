/*
 * Fills each list row from one wallet transaction record with its date, type, signed amount and
 * payback points. onBindViewHolder reads the record at the row position on every bind. The list
 * must stay in step with getItemCount. A tap on the details area goes to ItemClickListener3 with
 * this adapter and the row position.
 */
package com.mitetix.contact.feedback.upi.adapter

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.ItemClickListener3
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.RewardType
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.databinding.TransactionDetailsBinding4
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data

class UpiTransactionAdapter(private val activity: FragmentActivity, val transactions: List<Data>) :
    BaseRecyclerAdapter() {
        var listener: PetrolPumpsMessageListener? = null

        inner class TransactionViewHolder(val binding: TransactionDetailsBinding4, val context: Context) :
            BaseViewHolder(binding.root)

        override fun getItemCount(): Int = transactions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = TransactionDetailsBinding4.inflate(inflater, parent)
            return TransactionViewHolder(binding, parent.context)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only TransactionViewHolder is created in onCreateViewHolder, so this cast holds for
            // every bound row.
            val viewHolder = holder as TransactionViewHolder
            val binding = viewHolder.binding

            binding.displayDate.text = transactions[position].billDate
            binding.payeeTransfer.text = transactions[position].transactionType
            // The amount is formatted once here, then given a "+ " or "- " prefix in the branch
            // below.
            val amount = viewHolder.context.getString(R.string.dynamic_amount_integer, com.mitetix.helper.formatDecimalOrDefault(amount = transactions[position].amount.toString().ifEmpty { "0.00" }))
            var payBackPoints = transactions[position].paybackPoints
            // An empty points value is shown as "0" rather than a blank field.
            payBackPoints = if (payBackPoints.isEmpty()) "0" else payBackPoints
            binding.showPaybackPoints.text = payBackPoints

            val displayPayBackPoints = binding.showPaybackPoints
            val paybackImage = binding.paybackPoints
            // The elvis binds tighter than ==, so a null product does not match and keeps the
            // points visible; only the exact product "LPG DOMESTIC" hides the text and icon.
            if (transactions[position].product ?: "" == "LPG DOMESTIC") {
                displayPayBackPoints.visibility = View.GONE
                paybackImage.visibility = View.GONE
            } else {
                displayPayBackPoints.visibility = View.VISIBLE
                paybackImage.visibility = View.VISIBLE
            }

            // Any posting method other than credit is shown as a debit: red "- " text and the burn
            // icon. Both branches set every view because recycled rows keep the previous row's
            // colours and visibility.
            if (transactions[position].postingMethod == RewardType.CREDIT.value) {
                binding.amount.setTextColor(ContextCompat.getColor(activity, R.color.green))
                binding.amount.text = "+ $amount"
                binding.burnImg.visibility = View.INVISIBLE
                binding.earnImg.visibility = View.VISIBLE
            } else {
                binding.amount.setTextColor(ContextCompat.getColor(activity, R.color.red))
                binding.amount.text = "- $amount"
                binding.burnImg.visibility = View.VISIBLE
                binding.earnImg.visibility = View.INVISIBLE
            }

            binding.detailsLayout.setOnClickListener(ItemClickListener3(this@UpiTransactionAdapter, position, 7))

        }

    }
