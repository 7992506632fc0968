package com.mitetix.fragments.payBypayCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.mitetix.R
import com.mitetix.base.BaseFragment

/** Tells how a paycode is used; opened from the share-paycode screen's action button. */
class PaycodeInfoFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatTextView(requireContext()).apply {
            setText(R.string.paycode_info)
            setBackgroundResource(R.color.white)
        }
}
