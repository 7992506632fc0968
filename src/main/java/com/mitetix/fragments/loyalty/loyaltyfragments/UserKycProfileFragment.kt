/*
 * Builds a vertical column of four TextViews from the fragment arguments alone: newInstance packs
 * the values under the companion keys, and onCreateView reads them back.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.mitetix.base.BaseFragment

/** The loyalty user's profile: name, mobile number, KYC status and the KYC remark. */
class UserKycProfileFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The list order sets the row order; a key that is missing or holds null gives an
            // empty row instead of failing.
            listOf(NAME, MOBILE_NO, KYC_STATUS, REMARK).forEach { key ->
                addView(TextView(context).apply { text = arguments?.getString(key).orEmpty() })
            }
        }

    companion object {
        const val NAME = "NAME"
        const val MOBILE_NO = "MOBILE_NO"
        const val KYC_STATUS = "KYC_STATUS"
        const val REMARK = "REMARK"

        fun newInstance(name: String?, mobileNo: String?, kycStatus: String?, remark: String?) =
            UserKycProfileFragment().apply {
                // bundleOf stores null values as given, and getString then returns null, which
                // orEmpty turns into empty text.
                arguments = bundleOf(NAME to name, MOBILE_NO to mobileNo, KYC_STATUS to kycStatus, REMARK to remark)
            }
    }
}
