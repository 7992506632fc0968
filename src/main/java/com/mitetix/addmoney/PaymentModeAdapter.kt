/*
 * RecyclerView adapter that lists payment methods with header rows. It shows either every entry
 * or, when collapsed, only header and ICICI UPI rows. getItemViewType picks the header or item
 * layout from each entry's itemType. onBindViewHolder fills item rows with label, icon and a short
 * badge, plus charge details from chargeInfo for the selected row. Clicks go to
 * DispatchClickListener for the header arrow and PaymentMethodClickListener for a method row.
 * selectedIndex and showAll are read on every bind, so a change to either shows only after rows
 * are bound again.
 */
package com.mitetix.addmoney

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitetix.R
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.PaymentMethodType
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.databinding.ItemAddMoneyBinding
import com.mitetix.databinding.ItemHeaderPaymentOptionsBinding
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ItemType
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus

class PaymentModeAdapter(val paymentModes: List<ValidateStatus>) : BaseRecyclerAdapter() {
    /**
     * Adapter position of the chosen method. -1 means none, so no radio button is checked and no
     * charge sub-text is shown.
     */
    @JvmField var selectedIndex: Int = -1
    /**
     * Held for other code; this class never calls it.
     */
    @JvmField var listener: ValidateStatusCallback? = null
    /**
     * When true, every entry is counted and drawn; when false, only header entries and ICICI UPI
     * entries count.
     */
    @JvmField var showAll = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = ItemHeaderPaymentOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = ItemAddMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentModeViewHolder(view, parent.context)
            }
        }
    }

    /**
     * Collapsed, the count is header entries plus ICICI UPI entries, e.g. [header, card, ICICI
     * UPI, wallet] gives 2. Positions still index paymentModes from its start.
     */
    override fun getItemCount(): Int {
        return if (showAll) paymentModes.size
        else if( paymentModes.isEmpty()) 0
        else  paymentModes.count {  it.itemType ==  ItemType.ADD_MONEY_HEADER.value || it.methodId ==  PaymentMethodType.ICICI_UPI.value }
    }

    override fun getItemViewType(position: Int): Int {
        // Only itemType decides the layout; any value other than ADD_MONEY_HEADER uses the item
        // layout.
        return if (paymentModes[position].itemType == ItemType.ADD_MONEY_HEADER.value) VIEW_TYPE_HEADER
        else  VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.binding.run {
                    // The arrow click goes to DispatchClickListener with code 0, this adapter and
                    // the holder.
                    ivArrow.setOnClickListener(DispatchClickListener(0, this@PaymentModeAdapter, headerViewHolder))
                }
            }
            else ->{
                val holder = holder as PaymentModeViewHolder
                val item = paymentModes[position]
                val isExpanded = showAll
                val context = holder.context
                holder.binding.run {
                    when {
                        // A row is drawn when the list is expanded or the method is ICICI UPI.
                        // Otherwise its layout is hidden but still takes a position.
                        isExpanded || item.methodId == PaymentMethodType.ICICI_UPI.value -> {
                            constraintImageLayout.visibility = View.VISIBLE
                            // item.paymentMode is a pair: its first is compared with
                            // PaymentMethodLabel.PAYTM, and its second is the image source Glide
                            // loads.
                            val icon = item.paymentMode

                            // Special handling for Paytm
                            val labelToShow =
                                if (icon?.first == PaymentMethodLabel.PAYTM)
                                    PaymentMethodLabel.PAYTM_WALLET.value
                                else item.methodName
                            paymentMode.text = labelToShow

                            Glide.with(context).load(icon?.second).into(paymentModeImage)
                            // Only the row at selectedIndex is checked, so moving the selection
                            // needs both old and new rows rebound.
                            radioButtonPaymentMode.isChecked = (position == selectedIndex)
                            // A null chargeInfo counts as empty, which shows the free badge below
                            // unless the method is the locker or UPI.
                            val chargeInfo = item.chargeInfo ?: ""

                            // Both compare methodId with the code's numeric value written as a
                            // string.
                            val isLocker = item.methodId == PaymentModeCode.ADD_VOUCHER_GRAM.value.toString()
                            val isUpi = item.methodId == PaymentModeCode.ICICI_UPI.value.toString()

                            // Order matters: the locker and UPI checks come before chargeInfo, so
                            // a UPI method shows "faster" even when it has charges.
                            when {

                                isLocker -> {
                                    paymentModeFreeText.visibility = View.GONE
                                }
                                isUpi -> {
                                    paymentModeFreeText.text = context.getString(R.string.faster)
                                    paymentModeFreeText.visibility = View.VISIBLE
                                }
                                chargeInfo.isEmpty() -> {
                                    paymentModeFreeText.text = context.getString(R.string.free)
                                    paymentModeFreeText.visibility = View.VISIBLE
                                }
                                chargeInfo.contains("|") -> {
                                    // Example: chargeInfo "Rs 5 fee|1% extra" shows "*1% extra"
                                    // here and, when selected, "Rs 5 fee" as sub-text.
                                    val text = chargeInfo.split("|").getOrNull(1) ?: ""
                                    paymentModeFreeText.text = "*$text"
                                    paymentModeFreeText.visibility = View.VISIBLE
                                }
                                else -> {
                                    // A non-empty chargeInfo without "|" shows no badge.
                                    paymentModeFreeText.visibility = View.GONE
                                }
                            }
                            if (position == selectedIndex) {
                                // Text before the first "|"; with no "|", the whole chargeInfo is
                                // shown.
                                paymentModeSubText.text = (chargeInfo.split("|").getOrNull(0) ?: "")
                                paymentModeSubText.visibility = View.VISIBLE
                            } else {
                                paymentModeSubText.visibility = View.GONE
                            }

                            // The listener is built with this bind's position, holder and item.
                            constraintImageLayout.setOnClickListener(
                                PaymentMethodClickListener(position, this@PaymentModeAdapter, holder, item)
                            )
                        }

                        else -> {
                            // Collapsed rows for methods other than ICICI UPI are hidden here.
                            constraintImageLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: ItemHeaderPaymentOptionsBinding) :
        BaseViewHolder(binding.root)

    inner class PaymentModeViewHolder(val binding: ItemAddMoneyBinding, val context: Context) :
        BaseViewHolder(binding.root)

    companion object {
        /**
         * Return values of getItemViewType, also switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 0
    }
}
