/*
 * Lets the user redeem lube coins. It shows the available balance and its converted value,
 * previews the value of the coins typed in, and checks the entry before asking for confirmation.
 * When the view is created, it loads the balance through LubesPointBalanceCoroutine into a
 * LiveData that it observes. A successful result updates lubePointsBalance and both labels. The
 * text watcher reads the balance back from tvLabelTwo, while the click handler checks against
 * lubePointsBalance before handing the entry to FetchRedeemDataAction.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.LubesPointBalanceCoroutine
import com.mitetix.databinding.LoyaltyRequestBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler.ClickHandler
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.redeemloyalresponse.DataLubesPointBalanceResponse
import com.mitetix.helper.AppUtils
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

class RedeemLubesFragment : HiltRedeemLubesPointFragment() {

    lateinit var binding: LoyaltyRequestBinding
    /**
     * The click checks compare entries with this balance. It stays 0.0 until the balance request
     * succeeds, so before then any positive entry is rejected as insufficient.
     */
    var lubePointsBalance = 0.0
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Product category from the INTENT_DATA_1 argument, or empty when absent; it picks the menu
     * label and is sent with the balance request.
     */
    var intentData = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoyaltyRequestBinding.bind(view)
        bindViews()

        val clickHandler = RedeemClickHandler()
        binding.setClickHandler(clickHandler)
        binding.includeForm.headerTitle.text = getString(R.string.redeem_lubes_coins)


        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()

        // The category is compared with the string form of each PaymentModeCode value; an
        // unmatched or empty category leaves the label blank.
        if (intentData == PaymentModeCode.LUBE_CATEGORY_RETAILER.value.toString()) {
            binding.tvLabelThree.text = "Retailer Menu"
        } else if (intentData == PaymentModeCode.LUBE_CATEGORY_MECHANIC.value.toString()) {
            binding.tvLabelThree.text = "Mechanic Menu"
        } else {
            binding.tvLabelThree.text = ""
        }

        val pointsAvailable = binding.tvLabelTwo.text.toString()
        binding.tvLabelTwo.text = binding.tvLabelTwo.text.toString()
        // The shown value is points times the conversion rate; for example, 10 points at a rate of
        // 2 gives 20.
        val payCoins = pointsAvailable.toDouble() * homeViewModel.getLubeHappyCoinConversion()

        binding.tvLabelOne.text = AppUtils.formatAmount(payCoins)


        binding.etEmail.addTextChangedListener(CoinsRedeemTextWatcher(this))

        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            LoyaltyBackPressCallback(this)
        )


        val productCategory = intentData
        showLoadingDialog()

        // A new LiveData for each view creation receives the result from a coroutine run in the
        // activity-scoped view model's scope, not the fragment's.
        val lubePointBalance = MutableLiveData<Result2<Response<DataLubesPointBalanceResponse>>>()
        homeViewModel.viewModelScope.launch {
            LubesPointBalanceCoroutine(lubePointBalance, homeViewModel, productCategory).invokeSuspend()
        }

        observeInOwner(lubePointBalance) { result ->

            dismissLoadingDialog()

            // Every result first closes the loading dialog; kinds other than the three handled
            // here do nothing more.
            when (result) {

                is Result2.ServerError -> {
                    activity?.let { showErrorDialog(it, result.message) }
                }

                is Result2.ResourceError -> {
                    activity?.let { showErrorDialog(it, getString(result.resId)) }
                }

                is Result2.Success<Response<DataLubesPointBalanceResponse>> -> {
                    // A success without data leaves the labels and the stored balance unchanged.
                    val it = result.data?.data
                    if (it != null) {
                        // A missing balance becomes 0.0 and a missing conversion value becomes 0.
                        lubePointsBalance = it.lubePointsBalance ?: 0.00
                        val price = it.happyCoinsConvert ?: 0L
                        val doubleValue = price.toDouble()
                        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))

                        // Set the formatted string in the TextView
                        binding.tvLabelOne.text = doubleValue.toString()
                        binding.tvLabelOne.text = decimalFormat.format(doubleValue)

                        binding.tvLabelTwo.text = lubePointsBalance.toString()
                        binding.tvLabelTwo.text = decimalFormat.format(lubePointsBalance)
                    }
                }

                else -> Unit

            }

        }
    }

    /**
     * Checks the typed coin amount on click and asks for confirmation only when it passes.
     */
    inner class RedeemClickHandler : ClickHandler() {
        override fun handleClick() {

            // Hides the keyboard first; when nothing has focus, a null token is passed.
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus?.windowToken,
                0
            )

            val etEmail = binding.etEmail.text.toString()
            // Unparsable or empty input counts as zero coins
            val enteredCoins = try {
                if (etEmail.isNotEmpty()) etEmail.toDouble() else 0.0
            } catch (e: NumberFormatException) {
                0.0
            }

            when {

                // Checks run in order: empty, above balance, then zero. With a non-negative
                // balance, an entry like abc parses as 0.0 and gets the zero message.
                etEmail.isEmpty() -> {
                    showErrorDialog(
                        requireActivity(),
                        "Please enter Coins to Redeem"
                    )
                }


                // With a balance of 50, an entry of 60 stops here, while 50 goes on to the zero
                // check and then to confirmation.
                enteredCoins > lubePointsBalance -> {
                    showErrorDialog(
                        requireActivity(),
                        getString(R.string.err_insuficient_Coins)
                    )
                }

                // Any entry whose value is zero reaches this branch.
                enteredCoins == 0.0 -> {
                    showErrorDialog(
                        requireActivity(),
                        "Redeem Coins should be greater than zero"
                    )
                }

                else -> {
                    // The raw entry text, not the parsed number, goes into the prompt and to
                    // FetchRedeemDataAction.
                    activity?.showYesNoDialogLabeled(
                        "Do you want to Redeem $etEmail Fuelco Lube Coins ? ",
                        okHandler = FetchRedeemDataAction(this@RedeemLubesFragment, etEmail),
                        dismissHandler = DismissDialogSilently,
                        btnPositive = "Yes",
                        btnNegative = "No"
                    )
                }
            }
        }

    }

    private companion object {
        private const val DEFAULT_STATE = 0
    }

}

/**
 * Refreshes the preview in tvLabelOne on every edit, comparing the entry with the balance shown in
 * tvLabelTwo rather than with lubePointsBalance.
 */
private class CoinsRedeemTextWatcher(
    private val fragment: RedeemLubesFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // limit the input in EditText with binding.etEmail
        val etEmail = fragment.binding.etEmail.text
        val happyCoinz = fragment.binding.tvLabelTwo.text.toString()
        val pointsAvailable = happyCoinz.toDouble() * 1
        val availablePoints = pointsAvailable
        val enteredCoins = etEmail.toString().toDoubleOrNull()

        when {
            etEmail.isEmpty() -> {
                fragment.binding.tvLabelOne.text =
                    fragment.context?.resources?.getString(R.string.not_applicable)
            }

            // The entry is parsed as a number. An unparsable entry or an amount above the balance
            // shows the not-applicable text.
            enteredCoins == null || enteredCoins > availablePoints -> {
                fragment.binding.tvLabelOne.text =
                    fragment.context?.resources?.getString(R.string.not_applicable)
            }

            else -> {
                // The preview equals the entered amount one for one; for example, 25 is shown
                // through AppUtils.formatAmount(25.0).
                val pointsToPay = enteredCoins * 1

                fragment.binding.tvLabelOne.text = AppUtils.formatAmount(pointsToPay)

            }

        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

}
