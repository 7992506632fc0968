/*
 * Shows the screen that converts a loyalty balance into HP Pay coins, inside
 * LoyaltyDashboardActivity. onCreate reads the loyalty type, source and mode from the arguments.
 * onViewCreated uses them to choose the label and toolbar title, then reads the balance from the
 * shared LPGViewModel and shows it next to the converted amount. Typing and back presses go to
 * AmountTextWatcher and BackPressHandler, which both receive this fragment. The view models and
 * source fields are public so these handlers and ConvertPointsResultHandler can read or update
 * them.
 */
package com.mitetix.lubes.redemption

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.LubesRedemptionBinding
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.ui.viewmodels.LPGViewModel

class CoinToHppayFragment : BaseFragment(R.layout.fragment_lubes_coin_to_hppay) {

    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LubesRedemptionBinding
    var redeemMode: Int? = INITIAL_MODE

    private var balance: Float? = 0.0f

    /**
     * "L" as comingFrom picks lube points here and the voucher path in ConvertPointsResultHandler.
     */
    var loyaltyType: String? = ""
    var comingFrom: String? = ""

    /**
     * Both view models are scoped to the activity, so a balance written by
     * ConvertPointsResultHandler is what this screen reads when its view is created again.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by activityViewModels()
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        loyaltyType = arguments?.getString("LOYALTY_TYPE")
        comingFrom = arguments?.getString("comingFrom")
        // Bundle.getInt gives 0 when the key is absent, so redeemMode is null only when there are
        // no arguments at all.
        redeemMode = arguments?.getInt("REDEEM_MODE")
    }

    /**
     * The result callback is empty, so any result returned through this launcher is dropped.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LubesRedemptionBinding.bind(view)
        // ConvertClickHandler asks for the location permission through this listener when no location fix comes.
        createSinglePermissionListener()
        // The "L" test must come first, because the next branch matches the same loyalty type
        // without looking at the source.
        if (loyaltyType == "64503" && comingFrom == "L") {
            binding.detailText.text = getString(R.string.bonus_points)
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                getString(R.string.convert_bonus_points_to_hppay_coins),
            )

        } else if (loyaltyType == "64503") {
            binding.detailText.text = getString(R.string.hungama_balance)
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                getString(R.string.convert_hungama_balcnce_to_happy_coins),
            )
        } else {
            binding.detailText.text = getString(R.string.pragati_balance)
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                getString(R.string.convert_pragati_balcnce_to_happy_coins),
            )
        }
        (activity as LoyaltyDashboardActivity).setContentVisible(false)
        // RedeemCoinRupeeItem gives the layout's data binding a path back to this fragment.
        binding.setRedemptionItem(RedeemCoinRupeeItem())
        // An "L" source shows lube points; every other source shows the total balance that a
        // successful conversion writes back.
        balance = if (comingFrom == "L") {
            lpgViewModel.getLubePoints()
        } else {
            lpgViewModel.totalBalanced
        }
        // A missing balance is shown as zero
        val balanceValue = balance?.toDouble()
        val displayBalance = if (balanceValue != null) {
            try {
                balanceValue.toFloat()
            } catch (e: NumberFormatException) {
                0.0f
            }
        } else {
            0.0f
        }
        binding.subtitleText.text = getString(
            R.string.balance_without_ruppee,
            displayBalance,
        )
        val phoneNumber: String = balance?.toDouble().toString()
        if (phoneNumber.isNotEmpty()) {
            // The balance is scaled by the coin rate and shown to two decimals, so a balance of
            // 120.0 at a rate of 0.5 shows "60.00".
            val value =
                phoneNumber.toDouble() * homeViewModel.lubeHappyCoinConversion
            binding.titleText.text = String.format("%.2f", value)
        }
        binding.secondInput.addTextChangedListener(AmountTextWatcher(this))
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so back
        // presses stop reaching a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this),
        )
    }

    companion object {
        const val INITIAL_MODE = 0
    }

    inner class RedeemCoinRupeeItem {
        /**
         * Returns the enclosing fragment, which the binding can use to reach its state and
         * handlers.
         */
        fun getOwner(): CoinToHppayFragment = this@CoinToHppayFragment
    }
}
