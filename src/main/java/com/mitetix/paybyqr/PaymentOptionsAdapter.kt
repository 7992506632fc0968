package com.mitetix.paybyqr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitetix.R
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.PaymentMethodType
import com.mitetix.databinding.HeadingItemBinding
import com.mitetix.databinding.ItemViewallAdapterBinding

/**
 * PaymentOptionsAdapter is responsible for displaying a list of payment options and headings.
 * It handles view binding and interaction for different types of payment methods.
 *
 * @param items A list of items which can be either headings or payment options.
 */
class PaymentOptionsAdapter(
    val items: ArrayList<RecyclerViewPaymentItem>
) : BaseRecyclerAdapter() {

    /**
     * Clicks on option rows are wired to PaymentOptionClickListener, so this listener is only
     * reached through that class.
     */
    @JvmField var clickListener: PaymentOptionListener? = null

    var walletBalance = 0.0
    var zillionCoinsBalance = 0.0
    var iciciFastagBalance = 0.0
    var idfcFastagBalance = 0.0
    // LPG: the payback balance in rupees (points / 4) that the HP Gas payment screen sets
    var paybackValue = 0.0

    // Holds the position of the currently selected payment option
    @JvmField var selectedPosition = -1

    /**
     * Holds the binding of a heading row.
     */
    inner class HeadingViewHolder(
        val binding: HeadingItemBinding,
        val context: Context
    ) : BaseViewHolder(binding.root)

    /**
     * Holds the binding of a payment option row.
     */
    inner class PaymentOptionViewHolder(
        @JvmField val binding: ItemViewallAdapterBinding,
        val context: Context
    ) : BaseViewHolder(binding.root)

    /**
     * Called when RecyclerView needs a new view holder.
     * Based on viewType, returns either a heading view or payment option view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 1 builds a heading. Every other value builds a payment option row, so this must
         * stay consistent with getItemViewType.
         */
        if (viewType != 1) {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_option, parent, false)
            val viewBinding = ItemViewallAdapterBinding.bind(itemView)
            return PaymentOptionViewHolder(viewBinding, parent.context)
        } else {
            val viewBinding =
                HeadingItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return HeadingViewHolder(viewBinding, parent.context)
        }
    }

    // Returns total item count
    override fun getItemCount(): Int = items.size

    /**
     * Called when a ViewHolder needs to be bound to data at a specific position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // Binds heading text
            is HeadingViewHolder -> {
                // The cast gives null if this position does not hold a PaymentOptionHeading. The
                // heading text is then set to null.
                val item = items[position] as? PaymentOptionHeading
                // A paymentModeType of -1 marks a heading with no string resource, and the text
                // view is left as it is.
                if (item?.paymentModeType == -1) {
                    // Skip setting heading if it's marked -1
                } else {
                    holder.binding.headingText.text = item?.let {
                        holder.context.getString(it.paymentModeType)
                    }
                }
            }

            // Binds payment option data
            is PaymentOptionViewHolder -> {
                // This is null when the row is not a PaymentOptionItem, and every field below then
                // falls back to empty or null.
                val item = items[position] as? PaymentOptionItem

                val paymentMode = item?.paymentMode
                val holderBinding = holder.binding

                // "Add Voucher" hides the option row
                if (paymentMode == PaymentMethodLabel.ADD_VOUCHER) {
                    // No click listener is attached on this path, so a hidden voucher row cannot
                    // be selected.
                    holderBinding.constraintImageLayout.visibility = View.GONE
                } else {
                    holderBinding.constraintImageLayout.visibility = View.VISIBLE

                    // Set the main payment mode name
                    (holderBinding.textViewTwo as TextView).text = item?.actualMethodName ?: ""

                    // Load payment mode image using Glide
                    Glide.with(holder.context)
                        .load(item?.paymentModeImage)
                        .into(holderBinding.imageView)
                    // Holders are recycled, so this is reset on every bind. Only a selected row
                    // with charge info shows it again below.
                    holderBinding.textViewFour.visibility = View.GONE
                    val methodId = item?.methodId

                    // Wallet and coin balances are formatted as Double, and the FASTag balances as
                    // Float. Example: 1234.5 becomes "1234.5" and then 1234.5f.
                    when (methodId) {
                        PaymentMethodType.HPPAY_WALLET.value -> {
                            holderBinding.textView.visibility = View.VISIBLE
                            val amount = walletBalance
                            holderBinding.textView.text =
                                holder.context.getString(R.string.balance_s, amount)
                        }
                        PaymentMethodType.ZILLION_COINS.value -> {
                            holderBinding.textView.visibility = View.VISIBLE
                            val amount = zillionCoinsBalance
                            holderBinding.textView.text =
                                holder.context.getString(R.string.balance_s, amount)
                        }
                        PaymentMethodType.IDFC_FASTAG.value -> {
                            holderBinding.textView.visibility = View.VISIBLE
                            val amount = idfcFastagBalance.toString()
                            // Empty or unparsable amounts show as 0
                            val parsedAmount = try {
                                if (amount.isNotEmpty()) amount.toFloat() else 0.0F
                            } catch (e: NumberFormatException) {
                                0.0F
                            }
                            holderBinding.textView.text =
                                holder.context.getString(R.string.balance_s, parsedAmount)
                        }
                        PaymentMethodType.ICICI_FASTAG.value -> {
                            holderBinding.textView.visibility = View.VISIBLE
                            val amount = iciciFastagBalance.toString()
                            // Empty or unparsable amounts show as 0
                            val parsedAmount = try {
                                if (amount.isNotEmpty()) amount.toFloat() else 0.0F
                            } catch (e: NumberFormatException) {
                                0.0F
                            }
                            holderBinding.textView.text =
                                holder.context.getString(R.string.balance_s, parsedAmount)
                        }

                        else -> {
                            holderBinding.textView.visibility = View.VISIBLE
                        }
                    }

                    // Selection is read at bind time. To move the check, both the old and the new
                    // positions must be rebound.
                    (holderBinding.relativeLayout as AppCompatRadioButton).isChecked = position == selectedPosition

                    // Get the charge info or fallback to empty string
                    val chargeInfo = item?.chargeInfo ?: ""
                    // chargeInfo has the form "A|B". "A" goes to textViewFour when the row is
                    // selected, and "B" goes to textViewThree as "*B". Without "|", the whole
                    // string counts as "A" and textViewThree is hidden.
                    if (paymentMode != PaymentMethodLabel.WALLET
                        && paymentMode != PaymentMethodLabel.PAYBACK
                        && paymentMode != PaymentMethodLabel.ICICIFASTAG
                        && paymentMode != PaymentMethodLabel.IDFCFASTAG
                    ) {
                        // Show the first part of the charge info only if the item is selected
                        if(position == selectedPosition){
                            (holderBinding.textViewFour as TextView).text = chargeInfo.split("|").getOrNull(0) ?: ""
                            holderBinding.textViewFour.visibility = View.VISIBLE
                            // This overrides the VISIBLE set in the when block above, so these
                            // modes never show a balance line.
                            holderBinding.textView.visibility = View.GONE
                        }else{
                            holderBinding.textViewFour.visibility = View.GONE
                            holderBinding.textView.visibility = View.GONE
                        }
                        // Empty charge info hides both lines whether or not the row is selected.
                        if (chargeInfo.isEmpty()){
                            holderBinding.textViewFour.visibility = View.GONE
                            holderBinding.textView.visibility = View.GONE
                        }
                    }

                    // Show "Free" or charge info
                    val textView3 = holderBinding.textViewThree as TextView
                    // With no charge info, WALLET and PAYBACK show nothing and every other mode
                    // shows "Free". This includes ICICIFASTAG and IDFCFASTAG.
                    if (chargeInfo.isEmpty()) {
                        if (paymentMode == PaymentMethodLabel.WALLET
                            || paymentMode == PaymentMethodLabel.PAYBACK
                        ) {
                            textView3.visibility = View.GONE
                        } else {
                            textView3.text = holder.context.getString(R.string.free)
                            textView3.visibility = View.VISIBLE
                        }
                    } else {
                        if (chargeInfo.contains("|")) {
                            textView3.text = "*" + (chargeInfo.split("|").getOrNull(1) ?: "")
                            textView3.visibility = View.VISIBLE
                        } else {
                            textView3.visibility = View.GONE
                        }
                    }


                    // Handle clicks on the option row
                    holderBinding.constraintImageLayout.setOnClickListener(
                        PaymentOptionClickListener(position, this, holder, item)
                    )
                }
            }
        }
    }

    /**
     * Returns the view type for a given position.
     * Headings return 1, payment options return 2.
     */
    override fun getItemViewType(position: Int): Int {
        // Adding a view type also needs a branch in onCreateViewHolder, which treats anything but
        // 1 as an option row.
        val type = if (items[position] is PaymentOptionHeading) {
            1
        } else {
            2
        }
        return type
    }

    /**
     * Searches for a payment option by label and returns its index.
     * Returns -1 if not found.
     */
    fun findPaymentModePosition(paymentModeLabel: PaymentMethodLabel): Int {
        // Labels are compared by value and the first match is returned. Heading rows never match
        // because their cast gives null.
        for (i in 0 until items.size) {
            val item = items[i] as? PaymentOptionItem
            if (item?.paymentMode?.value == paymentModeLabel.value) {
                return i
            }
        }
        return -1
    }
}
