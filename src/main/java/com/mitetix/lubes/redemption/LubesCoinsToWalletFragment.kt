/*
 * Screen where the user redeems a loyalty balance: onCreate copies loyalty type, redeem mode and
 * origin from the arguments, and onViewCreated fills the toolbar, footer and balance texts, then
 * wires the input watcher, back handler and submit button. Submit hides the keyboard and requests
 * location, passing RedeemClickHandler as the outcome callback. That handler and
 * RedeemResultHandler read this fragment's binding, public fields and view models directly. The
 * view models are activity-scoped, so a balance that a redemption writes to lpgViewModel is shared
 * with the activity's other fragments.
 */
package com.mitetix.lubes.redemption

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SubmitFormBinding
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.ui.viewmodels.LPGViewModel

class LubesCoinsToWalletFragment :
    BaseFragment(R.layout.fragment_lubes_coins_to_wallet) {
    /**
     * Bound in onViewCreated; the click and result handlers read it, so they must not run before
     * the view exists.
     */
    lateinit var binding: SubmitFormBinding
    var loyaltyType: String? = ""
    var redeemMode: Int? = 0
    var comingFrom: String? = ""
    val homeViewModel: HomeViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by activityViewModels()
    var balance: Float? = 0f

    // Launcher handed to the location request
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loyaltyType = arguments?.getString("LOYALTY_TYPE")
        // Bundle.getInt gives 0 for a missing key, which equals DEFAULT_MODE and makes
        // RedeemClickHandler refuse to submit.
        redeemMode = arguments?.getInt("REDEEM_MODE")
        comingFrom = arguments?.getString("comingFrom")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubmitFormBinding.bind(view)
        // The host must be a LoyaltyDashboardActivity, or these casts throw ClassCastException.
        if (loyaltyType == "64503") {
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                getString(R.string.redeem) + " " + getString(R.string.hungama_balance)
            )
            binding.footerText.text = getString(R.string.hungama_balance)
        } else {
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                getString(R.string.redeem) + " " + getString(R.string.pragati_balance)
            )
            binding.footerText.text = getString(R.string.pragati_balance)
        }
        (activity as LoyaltyDashboardActivity).setContentVisible(false)
        binding.applyBindings()
        // The balance comes from the lube points when the screen was opened with comingFrom "L",
        // and from the shared total balance otherwise.
        balance = if (comingFrom == "L")
            lpgViewModel.getLubePoints()
        else
            lpgViewModel.totalBalanced

        binding.subtitleText.text = getString(
            R.string.balance_without_ruppee,
            balance?.toDouble()?.toFloat() ?: 0f
        )

        balance.toString().takeIf { it.isNotEmpty() }?.let {

            val rate: Float = if (loyaltyType.equals("64503")) {
                homeViewModel.repository.securePrefs.preferences.getFloat(
                    "mechanicLubePointsToAmount", 1f
                )
            } else {
                homeViewModel.repository.securePrefs.preferences.getFloat(
                    "retailerLubePointsToAmount", 1f
                )
            }

            // Example: a balance of 200.0 with a stored rate of 0.5 shows 100.0; a missing
            // preference key falls back to a rate of 1.
            val amount = it.toDouble() * rate

            binding.titleText.text = getString(R.string.balance_s, amount)
        }

        binding.emailConfirmInput.addTextChangedListener(RedeemTextWatcher(this))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this))

        binding.submitButton.setThrottledClickListener { _ ->
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(
                requireActivity().currentFocus?.windowToken, 0
            )
            requestLocation(activityResultLauncher, RedeemClickHandler(this))
        }
    }


    inner class PlaceholderHolder

    companion object {
        /**
         * The redeem mode that RedeemClickHandler treats as absent.
         */
        const val DEFAULT_MODE = 0
    }

}
