/*
 * Sets up the Happy Coins to Zillion conversion screen. It binds the gift card denomination
 * layout, sets the header title, shows a loading dialog and then observes the Happy Coins balance
 * with a HappyCoinsBalanceHandler that holds this fragment. Typed amounts go to AmountTextWatcher,
 * and back presses go to BackPressCallback while the view lifecycle lasts.
 */
package com.mitetix.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.GiftCardDenominationBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel

class HappyCoinsToZillionFragment : HppayToZillionConversionFragmentBase() {

    lateinit var binding: GiftCardDenominationBinding
    val homeViewModel by activityViewModels<HomeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GiftCardDenominationBinding.bind(view)
        bindViews()
        binding?.formState = ZillionCallback()
        binding?.headerBinding?.headerTitle?.text = getString(R.string.happy_coins_to_zillion)
        PreferenceStore(requireContext())
        // The dialog is shown before the balance observer is registered, and nothing in this
        // method dismisses it.
        showLoadingDialog()
        observeInOwner(homeViewModel.fetchHappyCoinsBalance(),  HappyCoinsBalanceHandler(this))
        binding?.etRedeemPoint?.addTextChangedListener(AmountTextWatcher(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressCallback(this))
    }

    // Handed to the layout as its binding variable; the redeem click acts on its fragment
    inner class ZillionCallback {
        /**
         * As a plain Java field it has no getter, so generated binding code reads the field
         * directly.
         */
        @JvmField
        val fragment: HappyCoinsToZillionFragment = this@HappyCoinsToZillionFragment
    }
}
