/*
 * Shows a mixed list in a RecyclerView, where each String entry becomes a section heading and
 * every other entry is treated as a Transaction row. getItemViewType picks the row type from the
 * entry's runtime class, and onCreateViewHolder inflates the matching binding for that type.
 * onBindViewHolder then casts the entry to the type its holder expects. The list is only read here
 * and never changed, so header and item positions stay as the caller arranged them.
 */
package com.mitetix.model.lubes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.databinding.LubesSummaryBinding
import com.mitetix.databinding.LubesSummaryHeadingBinding
import com.mitetix.helper.AppUtils

class LubesSummaryAdapter(private val list: List<Any>) : BaseRecyclerAdapter() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.onBind(list[position] as String)
            is TransactionViewHolder -> holder.onBind(list[position] as Transaction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = LubesSummaryHeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = LubesSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TransactionViewHolder(binding)
        }
    }

    override fun getItemCount() = list.size

    /**
     * Any entry that is not a String counts as an item, so the list may hold only Strings and
     * Transactions, or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int = if (list[position] is String) TYPE_HEADER else TYPE_ITEM

    inner class HeaderViewHolder(private val binding: LubesSummaryHeadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(title: String) {
            binding.tvEarnedHistory.text = title
        }
    }

    inner class TransactionViewHolder(private val binding: LubesSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(transaction: Transaction) {
            binding.apply {
                productName.text = transaction.description
                // Converts the stored 24-hour timestamp into a display form with a three-letter
                // month, a 12-hour clock and an AM/PM marker.
                dateTime.text = AppUtils.INSTANCE.reformatDate(
                    transaction.dateTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy hh:mm aa"
                )

                transactionId.text = "Txn ID: ${transaction.transactionID}"

                // Earned points take precedence, so a transaction that has both values set shows
                // only the green plus amount.
                if (transaction.earnedPoints != null) {
                    pointsText.text = "+ ${transaction.earnedPoints}"
                    pointsText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green))
                    transactionIcon.setImageResource(R.drawable.pointsearn)
                } else if (transaction.redeemedPoints != null) {
                    transactionIcon.setImageResource(R.drawable.pointsburn)
                    pointsText.text = "- ${transaction.redeemedPoints}"
                    pointsText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
                } else {
                    // Clears the text and icon explicitly, because a recycled holder would
                    // otherwise keep the previous row's points and image.
                    pointsText.text = ""
                    transactionIcon.setImageDrawable(null)
                }
            }
        }
    }
}
