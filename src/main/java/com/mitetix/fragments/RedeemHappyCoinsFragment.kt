/*
 * Sets up the happy-coins redeem screen once its view exists. It binds the layout, installs the
 * click holder and header title, creates the preference store, and then shows a loading dialog
 * while the balance fetch is observed through RedeemHappyCoinsBalanceHandler, which receives this
 * fragment. The second input gets a CoinsTextWatcher, and a back press pops one back-stack entry.
 * Both view models are activity-scoped, so they are shared with other fragments of the same
 * activity.
 */
package com.mitetix.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ViewModelInputBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel

class RedeemHappyCoinsFragment : RedeemHappyCoinsFragmentBase() {

    val mainViewModel: MainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Set in onViewCreated. Reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: PreferenceStore
    lateinit var binding: ViewModelInputBinding

    /** The layout's viewModel variable; the submit and statement clicks act on its fragment. */
    inner class RedeemClickListener {
        @JvmField
        val fragment: RedeemHappyCoinsFragment = this@RedeemHappyCoinsFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ViewModelInputBinding.bind(view)

        bindViews()

        binding?.viewModel = RedeemClickListener()
        binding?.headerInclude?.headerTitle?.text = getString(R.string.tv_wallet_recharge)

        helper = PreferenceStore(requireContext())

        // Show loading while fetching balance
        showLoadingDialog()

        // The observer is tied to this fragment as owner, and the handler gets the fragment so it
        // can update the screen when the balance arrives.
        observeInOwner(this, homeViewModel.fetchHappyCoinsBalance(), RedeemHappyCoinsBalanceHandler(this))

        binding?.secondInput?.addTextChangedListener(CoinsTextWatcher(this))

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBackStack(1)
                }
            })
    }
}
