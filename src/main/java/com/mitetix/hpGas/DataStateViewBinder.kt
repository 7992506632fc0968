/*
 * Shows a selected state record on the booking fragment. A null record leaves everything
 * unchanged. Otherwise two layouts become visible, the name and three trimmed fields fill the text
 * views, the code is stored as the fragment's dealerCode, and the activity's back button is
 * rewired.
 */
package com.mitetix.hpGas

import android.widget.ImageView
import com.mitetix.R
import com.mitetix.hpGas.dataState.StateRecord

class DataStateViewBinder(private val fragment: LpgBookingFragment) : (StateRecord?) -> Unit {
    override fun invoke(record: StateRecord?) {
        record?.let {
            val binding = fragment.binding
            binding!!.fifthLayout.visibility = android.view.View.VISIBLE
            binding.amountLayout.visibility = android.view.View.VISIBLE
            binding.titleText.text = it.name
            fragment.dealerCode = it.code
            /**
             * A blank or whitespace-only value shows as "-", so the footer and both captions are
             * never empty.
             */
            binding.footerText.text = it.region.trim().ifEmpty { "-" }
            binding.firstCaption.text = " ${it.url.trim().ifEmpty { "-" }}"
            binding.secondCaption.text = " ${it.type.trim().ifEmpty { "-" }}"
            val backButton = fragment.requireActivity().findViewById<ImageView>(R.id.ivBack)
            /**
             * Set again for each record. A missing ivBack is skipped; a tap pops this screen's
             * entry.
             */
            backButton?.setOnClickListener {
                fragment.popBackStack(1)
            }
        }
    }
}
