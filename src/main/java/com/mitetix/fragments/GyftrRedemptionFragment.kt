/*
 * Shows the Gyftr redemption link as underlined text in the SingleTextBinding2 layout and logs a
 * Payback_Points_Redemption event when the view is created. Taps on that text go through
 * ClickDispatcher3 with this fragment.
 */
package com.mitetix.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SingleTextBinding2
import app.payment.ui.ClickDispatcher3

class GyftrRedemptionFragment : RedeemHappyCoinsLinkFragmentBase() {

    private val homeVM by activityViewModels<HomeViewModel>()
    private var binding: SingleTextBinding2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SingleTextBinding2.bind(view)
        trackEvent("Payback_Points_Redemption")
        val lnk = SpannableString(getString(R.string.gyftr_redemption_link))
        // The span runs from index 0 to the full length, so the whole string is underlined and not
        // just part of it.
        lnk.setSpan(UnderlineSpan(), 0, lnk.length, 0)
        binding?.textView?.text = lnk
        binding?.textView?.setOnClickListener(ClickDispatcher3(this@GyftrRedemptionFragment, 11))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
