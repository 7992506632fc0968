/*
 * Displays a bank-specific title in a FASTag bottom sheet. The bank type comes from the
 * INTENT_DATA_1 argument and is read in onCreate. In onCreateView the layout is inflated with a
 * FastagClickListener bound to it. In onViewCreated the hosting container's background is made
 * transparent.
 */
package com.mitetix.fasTag

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mitetix.R
import com.mitetix.databinding.FasTagBinding

class FastagBottomSheetFragment : DaggerBaseFragment() {
    lateinit var binding: FasTagBinding
    lateinit var fastagBankName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which matches neither bank, so the title
        // keeps the layout's own text.
        fastagBankName = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fasttag_bottom_sheet_dialog, container, false)
        binding.setViewModel(FastagClickListener(this))
        if(fastagBankName == "IDFC_FASTAG" ){
            binding.titleText.text=getString(R.string.currently_only_idfc_bank_fastag_can_be_used_for_fuel_payment)
        }else if(fastagBankName == "ICICI_FASTAG" ){
            binding.titleText.text=getString(R.string.currently_only_icici_bank_fastag_can_be_used_for_fuel_payment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make the bottom sheet container transparent
        val parent = view.parent as View
        // The tint mode and tint list are cleared along with the color, so a tinted background
        // drawable cannot still show through.
        parent.backgroundTintMode= PorterDuff.Mode.CLEAR
        parent.backgroundTintList= ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    /** The binding's click handler; the generated binding reads the sheet through this$0. */
    class FastagClickListener(@JvmField val `this$0`: FastagBottomSheetFragment)
}
