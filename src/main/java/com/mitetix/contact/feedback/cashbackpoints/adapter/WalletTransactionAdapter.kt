/*
 * Turns a list of wallet transaction records into list rows, one per item, all of one view type.
 * onCreateViewHolder inflates TransactionDetailsBinding4 and keeps the parent's context in the
 * holder. onBindViewHolder then reads the item at the position to fill in the date, the type, a
 * signed and coloured amount, the points label and value, the earn or redeem icon and the failure
 * marker. A tap on the details layout goes to an ActionClickListener built from the row position,
 * the constant 4 and this adapter.
 */
package com.mitetix.contact.feedback.cashbackpoints.adapter

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.ActionClickListener
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.RewardType
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.databinding.TransactionDetailsBinding4
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data

class WalletTransactionAdapter(
    private val activity: FragmentActivity,
    val items: List<Data>
) : BaseRecyclerAdapter() {

    var listener: PetrolPumpsMessageListener? = null

    /**
     * The holder keeps the inflating parent's context so that string resources for the row can be
     * resolved while binding.
     */
    inner class TransactionViewHolder(
        val binding: TransactionDetailsBinding4,
        val context: Context
    ) : BaseViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TransactionDetailsBinding4.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates TransactionViewHolder
        // instances.
        val transactionHolder = holder as TransactionViewHolder
        val binding = transactionHolder.binding
        binding.displayDate.text = items[position].billDate
        val transaction = this.items[position].transactionType
        binding.payeeTransfer.text = transaction

        // The amount is turned into text first, and "0.00" is used only if that text is empty. The
        // result goes through formatDecimalOrDefault and is then placed into the
        // dynamic_amount_integer string resource.
        val amount = items[position].amount.toString().ifEmpty { "0.00" }
        val amount1 = com.mitetix.helper.formatDecimalOrDefault(value = amount)
        val amountToDisplay: String = transactionHolder.context.getString(
            R.string.dynamic_amount_integer,
            amount1
        )
        // An empty points value is shown as "0" so the field is never blank.
        var paybackPoints: String = this.items[position].paybackPoints
        if (paybackPoints.isEmpty()) {
            paybackPoints = "0"
        }
        binding.showPaybackPoints.text = paybackPoints
        val rewardType = this.items[position].postingMethod
        val creditReward = RewardType.CREDIT.value
        val earnImg = binding.earnImg
        val redeemImg = binding.burnImg
        val earnText = binding.amount
        // Only a postingMethod equal to RewardType.CREDIT.value shows a green "+ " amount with the
        // earn icon. Every other value, including unknown ones, gets a red "- " amount with the
        // redeem icon. INVISIBLE keeps the hidden icon's space in the layout.
        if (rewardType == creditReward) {
            earnText.setTextColor(ContextCompat.getColor(activity, R.color.green))
            earnText.text = "+ $amountToDisplay"
            redeemImg.visibility = View.INVISIBLE
            earnImg.visibility = View.VISIBLE
        } else {
            earnText.setTextColor(ContextCompat.getColor(activity, R.color.red))
            earnText.text = "- $amountToDisplay"
            redeemImg.visibility = View.VISIBLE
            earnImg.visibility = View.INVISIBLE
        }
        val hppetrolpump = items[position].product
        val paybackText = binding.paybackPoints
        // For the product "LPG DOMESTIC", both the points label and the points value are removed
        // with GONE. For any other product both are shown, and loyaltyType picks which label
        // string is used.
        if (hppetrolpump == "LPG DOMESTIC") {
            binding.showPaybackPoints.visibility = View.GONE
            paybackText.visibility = View.GONE
        } else {
            binding.showPaybackPoints.visibility = View.VISIBLE
            paybackText.visibility = View.VISIBLE
            if (items[position].loyaltyType == "65301") {
                binding.paybackPoints.text =
                    transactionHolder.context.getString(R.string.payback_points)
            } else {
                binding.paybackPoints.text =
                    transactionHolder.context.getString(R.string.happy_coins_colon)
            }
        }
        // A new listener is built on every bind, so a recycled row reports the position it is
        // bound to now.
        val listener = ActionClickListener(position, 4, this)
        binding.detailsLayout.setOnClickListener(listener)
        // Only the exact status "Fail" shows the failure icon and text. Every other status hides
        // them, so a recycled row does not keep a previous row's failure mark.
        if (this.items[position].transactionStatus == "Fail") {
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
