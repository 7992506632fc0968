/*
 * Shows the FASTag linked to one issuer, ICICI or IDFC, chosen by the fastagType argument. When
 * the view is created, it records in preferences whether IDFC is the active bank, prefills the
 * vehicle number, and reads the bank id and name for that issuer. If the view model reports a tag
 * of that type, the fields are filled and locked and the tag balance is fetched; otherwise the
 * inputs stay editable. FastagConfirmHandler later reads fastagType and bankName when a deletion
 * is confirmed.
 */
package com.mitetix.fasTag

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.FasTagRegistrationBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.ui.viewmodels.FasttagViewModel
import javax.inject.Inject

class FastagUpdateFragment : UpdateFastagFragment() {

    @Inject
    lateinit var viewModel: FasttagViewModel
    lateinit var binding: FasTagRegistrationBinding
    /**
     * Set in onCreate from the arguments and empty when none is given. In that case neither issuer
     * branch in onViewCreated runs.
     */
    lateinit var fastagType: String
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * bankId and bankName are filled per issuer in onViewCreated and stay empty for an unknown
     * type. bankName is also sent with the delete requests.
     */
    var bankId = ""
    var bankName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fastagType = arguments?.getString(INTENT_DATA) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FasTagRegistrationBinding.bind(view)
        bindViews()

        binding.setViewModel(ClickListener())

        binding.headerInclude.headerTitle.text = getString(R.string.title_fastag)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        PreferenceStore(requireContext())
        trackEvent("Map_Fasttag_Start")
        // The update's OTP requests and their confirmation go to the bank of the tag shown here.
        viewModel.repository.prefs.preferences.edit().putBoolean("fasttagIdfcBankSelected", fastagType == "IDFC_FASTAG").apply()

        // The number stored under vehicle_no, or an empty string, goes into secondInput for both
        // issuers.
        binding.secondInput.setText(viewModel.repository.prefs.preferences.getString("vehicle_no", ""))

        if (fastagType == "ICICI_FASTAG") {

            binding.errorText.text = "ICICI Bank FASTag"

            // This reads the preference written by BankResultHandler from the first bank in its
            // list.
            bankId = viewModel.repository.prefs.preferences.getString("icici_bank_id", "") ?: ""
            // bankName takes the value of getIciciFastagVehicleNumber, the same value that
            // fillBankFields then puts into thirdInput.
            bankName = mainViewModel.repository.getIciciFastagVehicleNumber()

            // Only a value of 1 takes the filled and locked path. Any other value leaves the
            // fields editable.
            if (viewModel.getIsIciciFasttag() == 1) {
                fillBankFields(mainViewModel.repository.getIciciFastagVehicleNumber())

                // The balance request reads thirdInput, so fillBankFields must run before it. The
                // two issuers use different balance handlers.
                showLoadingDialog()
                observeInOwner(
                    viewModel.doFetchIciciFastTagBalance(binding.thirdInput.text.toString()),
                    FastagBalanceDisplayHandler(this)
                )
            } else {
                disableInputs()
            }

        } else if (fastagType == "IDFC_FASTAG") {

            binding.errorText.text = "IDFC FIRST Bank FASTag"

            bankId = viewModel.getIdfcBankId()
            // As in the ICICI branch, the same repository value serves as both bankName and the
            // thirdInput text.
            bankName = mainViewModel.repository.getIdfcFastagVehicleNumber()

            if (viewModel.getIsIdfcFasttag() == 1) {
                fillBankFields(mainViewModel.repository.getIdfcFastagVehicleNumber())

                showLoadingDialog()
                observeInOwner(
                    viewModel.doFetchIdfcFastTagBalance(binding.thirdInput.text.toString()),
                    FastagBalanceHandler(this)
                )
            } else {
                disableInputs()
            }
        }
    }

    /**
     * Makes thirdInput and secondInput editable with black text again. It reverses the lock
     * applied by fillBankFields.
     */
    fun disableInputs() {
        binding.thirdInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.secondInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        binding.thirdInput.isFocusable = true
        binding.thirdInput.isEnabled = true
        binding.thirdInput.isCursorVisible = true

        binding.secondInput.isFocusable = true
        binding.secondInput.isEnabled = true
        binding.secondInput.isCursorVisible = true
    }

    /**
     * Puts the given value into thirdInput and bankName into firstInput. It then greys out
     * secondInput and thirdInput with the hint colour and disables them so they cannot be edited.
     */
    fun fillBankFields(accountNumber: String?) {
        binding.thirdInput.setText(accountNumber)
        binding.firstInput.setText(bankName)
        binding.thirdInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint))
        binding.secondInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint))

        binding.thirdInput.isFocusable = false
        binding.thirdInput.isEnabled = false
        binding.thirdInput.isCursorVisible = false

        binding.secondInput.isFocusable = false
        binding.secondInput.isEnabled = false
        binding.secondInput.isCursorVisible = false
    }

    /** Bound to the layout: update and delete reach the screen through [fragment]. */
    inner class ClickListener {
        @JvmField
        val fragment: FastagUpdateFragment = this@FastagUpdateFragment
    }

    companion object {
        /**
         * The same argument key as FastagStatementFragment. Its value selects the issuer and is
         * stored in fastagType.
         */
        private const val INTENT_DATA = "INTENT_DATA_1"
        const val DEFAULT_ARG = 0
    }
}
