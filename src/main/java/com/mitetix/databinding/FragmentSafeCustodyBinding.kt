package com.mitetix.databinding

import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.chip.Chip

/**
 * The views of fragment_safe_custody.xml that the screen looks up and works with.
 */
class FragmentSafeCustodyBinding(
    val chipCancel: Chip,
    val etDescription: EditText,
    val selectReason: AppCompatSpinner,
    val th: TopHeaderBinding,
    val tvConsumerNo: AppCompatTextView,
    val tvCylinderType: AppCompatTextView,
    val tvDescriptionCounter: AppCompatTextView,
    val tvDistributorAddress: AppCompatTextView,
    val tvDistributorContact: AppCompatTextView,
    val tvDistributorName: AppCompatTextView,
    val tvUniqueID: AppCompatTextView
)
