/*
 * Shows each voucher as a row with its number, expiry, value and a coloured status, using one view
 * holder per row. onCreateViewHolder inflates the row binding and wraps it together with the
 * parent's context. onBindViewHolder fills the row from the voucher at that position and attaches
 * an ItemClickListener that carries the adapter, the position and the item.
 */
package com.mitetix.fragments.voucher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.ItemClickListener
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.databinding.AddMoneyVoucherBinding
import com.mitetix.model.voucher.VoucherdataList

class VoucherAdapter(
    val vouchers: List<VoucherdataList>,
    val listener: VoucherSelectListener
) : BaseRecyclerAdapter() {


    inner class VoucherViewHolder(
        val binding: AddMoneyVoucherBinding,
        val context: Context
    ) : BaseViewHolder(binding.root)

    interface VoucherSelectListener {
        fun onVoucherSelected(voucherNumber: String,voucherType: String, voucherCode: String, amount: String,voucherPin: String)
    }
    override fun getItemCount(): Int = vouchers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = vouchers[position]
        // The cast holds because onCreateViewHolder only ever returns a VoucherViewHolder.
        val vHolder = holder as VoucherViewHolder
        val binding = vHolder.binding

        item?.let {

            binding.tvVoucher.text = item.voucherNumber ?: ""
            binding.tvValidStatus.text = "Valid till " + (item.expiryDate)
            binding.tvValueAmount.text = item.value
            binding.tvStatus.text = item.status
            // The check is case-sensitive: only the exact text "valid" turns green, so "Valid" or
            // "expired" gets red.
            if (item.status == "valid") {
                binding.tvStatus.setTextColor(ContextCompat.getColor(vHolder.context, R.color.green))
            } else {
                binding.tvStatus.setTextColor(ContextCompat.getColor(vHolder.context, R.color.pure_red))
            }
            // A new listener is set on every bind, so a recycled row reports its current position
            // and item.
            binding.root.setOnClickListener(
                ItemClickListener(this, position, item, 4)
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            AddMoneyVoucherBinding.inflate(inflater, parent, false)
        return VoucherViewHolder(
            binding,
            parent.context
        )
    }
}
