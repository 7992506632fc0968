/*
 * Binds each wallet transaction in `transactions` to one row of a RecyclerView. The row shows the
 * date, type and a signed amount, plus a points value. The amount's colour, sign and icon depend
 * on the posting method, and the points label and value are hidden for the "LPG DOMESTIC" product.
 * Tapping the details area goes to a `RecyclerClickListener` built with this adapter and the row
 * position. Every visual state is set in both branches so that recycled rows never keep values
 * from a previous item.
 */
package com.mitetix.contact.feedback.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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

class WalletHistoryAdapter(private val activity: FragmentActivity, val transactions: List<Data>) : BaseRecyclerAdapter() {

     var communicator: PetrolPumpsMessageListener? = null

    override fun getItemCount() = transactions.size

    /**
     * Holds the inflated binding and the parent's context, which is used to resolve string
     * resources while binding.
     */
    class TransactionViewHolder(
        val binding: TransactionDetailsBinding4,
        val context: Context)
        :
        BaseViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val inflater= TransactionDetailsBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return TransactionViewHolder(inflater, context)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TransactionViewHolder.
        with((holder as TransactionViewHolder)) {
            binding.displayDate.text = transactions[position].billDate
           binding.payeeTransfer.text = transactions[position].transactionType

            //Amount
            val amountValue = transactions[position].amount.toString().ifEmpty { "0.00" }
            // ifEmpty substitutes "0.00" only when the amount's string form is empty; the
            // formatted value then fills the dynamic_amount_integer resource.
            val amount =
                context.getString(R.string.dynamic_amount_integer,formatDecimalOrDefault(amount = amountValue))

            //Payback Points
            val paybackPoints = transactions[position].paybackPoints.ifEmpty { "0" }
            with(binding) {
                showPaybackPoints.text = paybackPoints
                val postingMethod = transactions[position].postingMethod
                val creditPostingMethod = RewardType.CREDIT.value
                // Inside this block the receiver is the amount TextView, but "$amount" resolves to
                // the local formatted string, because Kotlin resolves local variables before
                // implicit receiver members.
                this.amount.run {
                    // Only an exact match with RewardType.CREDIT.value counts as credit; any other
                    // posting method, including null, takes the red "-" branch.
                    if (postingMethod == creditPostingMethod) {
                        setTextColor(
                            ContextCompat.getColor(activity, R.color.green)
                        ) // Set the desired text color here
                        text = "+ $amount"
                        run {
                            // INVISIBLE rather than GONE keeps the icon's space, so the row layout
                            // does not shift between earn and burn rows.
                            burnImg.visibility = View.INVISIBLE
                            earnImg.visibility = View.VISIBLE
                        }
                    } else {
                        setTextColor(ContextCompat.getColor(activity, R.color.red))
                        text = "- $amount"
                        run {
                            burnImg.visibility = View.VISIBLE
                            earnImg.visibility = View.INVISIBLE
                        }
                    }
                }
                // orEmpty sends a null product to the else branch, so its points stay visible.
                when (transactions[position].product.orEmpty()) {
                    "LPG DOMESTIC" -> {
                        showPaybackPoints.isVisible = false
                        this.paybackPoints.isVisible = false
                    }
                    else -> {
                        // Visibility is restored here because a recycled holder may have been
                        // hidden by an earlier "LPG DOMESTIC" row.
                        showPaybackPoints.isVisible = true
                        this.paybackPoints.isVisible = true
                        if(transactions[position].loyaltyType=="65301")
                            this.paybackPoints.text = context.getString(R.string.payback_points)
                        else
                            this.paybackPoints.text = context.getString(R.string.happy_coins_colon)
                    }
                }
            }

            // A new listener is set on every bind so the captured position matches the data now
            // shown in this holder.
            binding.detailsLayout.setOnClickListener(RecyclerClickListener(this@WalletHistoryAdapter,position, 8))

            // Failed transactions show a status marker
            if(transactions[position].transactionStatus=="Fail"){
                binding.txnStatusIcon.visibility = View.VISIBLE
                binding.txnStatusText.visibility = View.VISIBLE
            } else {
                // GONE resets the marker on recycled rows; only the exact, case-sensitive status
                // "Fail" shows it.
                binding.txnStatusIcon.visibility = View.GONE
                binding.txnStatusText.visibility = View.GONE
            }
        }
    }


}
