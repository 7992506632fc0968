/*
 * Entry screen for lubes redeeming in LoyaltyDashboardActivity. onCreate reads the LOYALTY_TYPE
 * argument, and onViewCreated uses it when it picks the toolbar title. onViewCreated also shows a
 * loading dialog and starts fetching redeem modes into a fresh LiveData. LubesRedeemResultHandler
 * observes that LiveData. The host activity must be LoyaltyDashboardActivity, or the casts throw
 * ClassCastException.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.fetchLubesRedeemModeInto
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.RecyclerTextBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.model.dto.LubesRedeemMode
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class LubesOptionsFragment : HiltLubesOptionsFragment() {

    /**
     * Replaced in onCreate; it becomes null when there are no arguments or no LOYALTY_TYPE key.
     */
    var loyaltyType: String? = ""
    lateinit var binding: RecyclerTextBinding
    /**
     * Activity-scoped, so the same HomeViewModel instance is shared with other fragments of the
     * host activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loyaltyType = arguments?.getString("LOYALTY_TYPE")


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RecyclerTextBinding.bind(view)
        showLoadingDialog()

        // A new LiveData per view creation, so a recreated view never observes an earlier fetch's
        // result.
        val lubesRedeemModes = MutableLiveData<Result2<Response<List<LubesRedeemMode>>>>()
        // Runs in the view model's scope, so the fetch is not cancelled when this view is
        // destroyed, only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchLubesRedeemModeInto(lubesRedeemModes)
        }
        observeInOwner(lubesRedeemModes, LubesRedeemResultHandler(this))
        (activity as LoyaltyDashboardActivity).setContentVisible(false)

        // Kotlin's nullable equals returns false for a null loyaltyType, so a missing argument
        // takes the else title.
        if (loyaltyType.equals(
                "64503",
                ignoreCase = true
            )
        ) {
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                "${getString(R.string.redeem_and_covert)} ${
                    getString(
                        R.string.hungama_balance
                    )
                }"
            )
        } else {
            (activity as LoyaltyDashboardActivity).setToolbarTitle(
                "${getString(R.string.redeem_and_covert)} ${
                    getString(
                        R.string.pragati_balance
                    )
                }"
            )
        }

        PreferenceStore(requireContext())

        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            LubesBackCallback(this)
        )


    }


}
