/*
 * Lets the user redeem stored points. When the view is created, it shows the saved point balance
 * and that balance's money value. The click handler then checks the typed amount and, if it
 * passes, starts a redemption request. The balance and conversion rate come from preferences held
 * by the repository of the activity-scoped HomeViewModel. Each valid click posts its request
 * result into a new LiveData, which a PaybackRedemptionHandler observes. A PaybackTextWatcher
 * watches the input field.
 */
package com.mitetix.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.MenuOption
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.LoyaltyRequestBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class RedeemPaybackFragment : RedeemPaybackConstraintFragmentBase() {
    val homeViewModel: HomeViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set in onViewCreated, so any use before the view exists throws.
     */
    lateinit var binding: LoyaltyRequestBinding2
    /**
     * These three stay null until the first valid submit, then hold the ids generated for the
     * latest request.
     */
    var cardNumbeer: String? = null
    var otp: String? = null
    var referenceId: String? = null

    lateinit var loader: PreferenceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("INTENT_DATA_1") ?: MenuOption.REDEEM_POINTS.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoyaltyRequestBinding2.bind(view)
        bindViews()

        binding.handler = ClickHandler()
        loader = PreferenceStore(requireContext())
        // The balance is stored as a string under paybackPoints and defaults to "0" when the key
        // is absent.
        val pointRedeem = homeViewModel.repository.prefs.sharedPreferences.getString("paybackPoints", "0") ?: ""
        binding.messageView.setText(AppUtils.formatAmountString("0", pointRedeem, "0", 0))
        val pointValue = pointRedeem.toDouble()
        // The money value is the points times the stored rate, with a rate of 1.0 when none is
        // saved. For example, 200 points at a rate of 0.5 gives 100.0.
        val pointCalculation = homeViewModel.repository.securePrefs.sharedPreferences.getFloat("paybackCalculation", 1.0f)
        val redeemAmount = pointCalculation * pointValue
        binding.titleView.text = getString(R.string.dynamic_amount_integer, AppUtils.formatAmount(redeemAmount))
        binding.mobileInput.addTextChangedListener(PaybackTextWatcher(this))


    }


    inner class ClickHandler : com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler.ClickHandler() {

        override fun handleClick() {
            AppUtils.hideKeyboard(requireActivity(), null)
            when {
                // The checks run in this order, so an empty field never reaches the numeric
                // comparisons.
                binding.mobileInput.text.toString().isEmpty() -> {
                    showErrorDialog(requireActivity(), "Please enter Point to Redeem")
                }

                // This compares against the balance text set into messageView above, so it depends
                // on safeParseDouble reading that formatted text. With a balance of 500, typing
                // 600 ends up here.
                AppUtils.safeParseDouble(binding.mobileInput.text.toString()) > AppUtils.safeParseDouble(binding.messageView.text.toString()) -> {
                    showErrorDialog(requireActivity(), getString(R.string.err_insuficient_point))
                }

                // This runs only after the balance check, so an input such as 0 or -5, which never
                // exceeds the balance, is rejected here.
                AppUtils.safeParseDouble(binding.mobileInput.text.toString()) <= 0.0 -> {
                    showErrorDialog(requireActivity(), "Redeem points should be greater than zero")
                }

                else -> {
                    // New ids are generated on every valid submit and kept in the fragment's
                    // fields before being sent. The third request argument is passed as an empty
                    // string.
                    cardNumbeer = AppUtils.generateRandomId("")
                    otp = AppUtils.generateRandomId("")
                    referenceId = AppUtils.generateRandomId("")
                    showLoadingDialog()
                    val viewModel = homeViewModel
                    val cardNumber = cardNumbeer.toString()
                    val reference = referenceId.toString()
                    val points = binding.mobileInput.text.toString()
                    val otpValue = otp.toString()
                    // Each click gets a new LiveData that carries this single result. The
                    // coroutine runs in the view model's scope, and postValue delivers the value
                    // on the main thread.
                    val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
                    viewModel.viewModelScope.launch {
                        liveData.postValue(
                            viewModel.completePaybackPointRedemption(cardNumber, reference, "", points, otpValue)
                        )
                    }
                    // The observer is registered right after the launch. If the result is already
                    // posted by then, LiveData still hands its latest value to the new active
                    // observer.
                    this@RedeemPaybackFragment.observeInOwner(
                        liveData,
                        PaybackRedemptionHandler(this@RedeemPaybackFragment)
                    )
                }
            }

        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
