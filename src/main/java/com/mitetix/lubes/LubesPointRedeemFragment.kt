/*
 * Shows the lubes point balance and its rupee value, and wires the amount input and the back
 * button to the fragment's own helpers.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.LubesFormBinding
import com.mitetix.ui.viewmodels.LPGViewModel

class LubesPointRedeemFragment : BaseFragment(R.layout.fragment_lube_point_redeem) {
    /**
     * Nullable because it is only set in onViewCreated; PriceTextWatcher and
     * LubesRedeemResultHandler-style callers must use null-safe access.
     */
    var binding: LubesFormBinding? = null
    val homeViewModel: HomeViewModel by activityViewModels()
    private val lpgViewModel: LPGViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LubesFormBinding.bind(view)
        binding?.apply {
            setModel(BindingListener())
            // label2 shows the raw balance as a float, e.g. 200 becomes "200.0".
            label2.text = lpgViewModel.totalBalanced.toFloat().toString()
            val balance = lpgViewModel.totalBalanced.toString()
            if (balance.isNotEmpty())
                label1.text = "\u20B9 ${(balance.toDouble() * homeViewModel.getHappyCoinsZillionConversion()).toInt()}"
            input2.addTextChangedListener(PriceTextWatcher(this@LubesPointRedeemFragment))
        }
        // Registered with viewLifecycleOwner, so the back callback is removed when this fragment's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, LubesBackCallbackAlt(this)
        )
    }

    // Bound to the layout as its model variable.
    inner class BindingListener {
        /**
         * Returns the enclosing fragment on each access so layout expressions can reach it.
         */
        val fragment: LubesPointRedeemFragment get() = this@LubesPointRedeemFragment

    }
}
