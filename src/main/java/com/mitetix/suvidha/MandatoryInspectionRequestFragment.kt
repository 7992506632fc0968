/*
 * Shows a read-only inspection request form filled from activity-scoped view models and
 * preferences, and checks the mobile number on submit. onViewCreated binds the layout, fills
 * consumer number, name, mobile and email, and shows an inspection charge unless the INTENT_DATA_1
 * argument is true. The layout gets a SubmitClickHandler, whose click posts the validation code
 * into a fresh LiveData and hands it, with the amountInput text, to
 * InspectionRequestResponseHandler. binding is only set in onViewCreated, so each later binding!!
 * relies on the view existing.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SuvidhaFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.ui.viewmodels.LPGViewModel

class MandatoryInspectionRequestFragment : BaseFragment(R.layout.fragment_mandatory_inspection_request) {

    /**
     * Null until onViewCreated binds it; any binding!! reached earlier throws.
     */
    private var binding: SuvidhaFormBinding? = null
    val lpgViewModel by activityViewModels<LPGViewModel>()
    private val suvidhaViewModel by activityViewModels<SuvidhaViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Filled from lpgViewModel.uniqueConsumerId in onViewCreated, and empty when that is null.
     */
    var lpgFuelType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SuvidhaFormBinding.bind(view)
        bindViews()
        // Screen header state: title hidden, logo shown, notification badge hidden.
        titleText.visibility = View.GONE;logoImage.visibility = View.VISIBLE;setNotificationBadgeDefault(View.GONE);loadProfileIcon()

        // The layout calls onSubmitClicked on this handler; being an inner class, it reaches
        // binding and validateRemarks.
        binding!!.setSuvidhaModel(SubmitClickHandler())
        setProfileVisibility(View.GONE)

        binding!!.firstLabel.text = suvidhaViewModel.getConsumerNo()
        // Disabled so the user cannot edit the prefilled values.
        binding!!.firstLabel.isEnabled = false

        binding!!.secondLabel.text = suvidhaViewModel.getConsumerName()
        binding!!.secondLabel.isEnabled = false

        binding!!.remarksInput.setText(suvidhaViewModel.getConsumerMobile())
        binding!!.remarksInput.isEnabled = false

        // A missing consumerEmail key yields the empty default, and the elvis turns a null result
        // into an empty string.
        binding!!.amountInput.setText(
            suvidhaViewModel.repository.prefs.sharedPreferences.getString(
                "consumerEmail", ""
            ) ?: ""
        )
        lpgFuelType = lpgViewModel.uniqueConsumerId ?: ""

        // getBoolean returns false for a missing key, so the charge is shown unless INTENT_DATA_1
        // is explicitly true.
        if (arguments == null || arguments!!.getBoolean("INTENT_DATA_1") == false) {
            binding!!.thirdLabel.isVisible = true
            // A consumerAddress starting with "Y" selects mipmuyAmt; a null or any other address
            // selects minpmuyAmt.
            val isMipmuy = lpgViewModel.consumerAddress?.startsWith("Y") ?: false

            val finalCost =
                if (isMipmuy)
                    homeViewModel.repository.prefs.sharedPreferences.getInt("mipmuyAmt", 0)
                        .toString()
                else
                    homeViewModel.repository.prefs.sharedPreferences.getInt("minpmuyAmt", 0)
                        .toString()

            // finalCost comes from Int.toString, so a stored 250 becomes 250f and a missing key
            // gives "0", which becomes 0f.
            val floatValue = try {
                if (finalCost.isNotEmpty()) finalCost.toFloat() else 0f
            } catch (e: NumberFormatException) {
                0f
            }

            // Null if the fragment has no context.
            binding!!.thirdLabel.text =
                context?.getString(R.string.mandatory_inspection_charges, floatValue)
        } else
            binding!!.thirdLabel.isGone = true
    }

    // Returns an error message resource, or 1000 when the number is valid
    private fun validateRemarks(remarks: String): Int {

        // Only emptiness and length are checked, so "98765" passes with 1000.
        return if (remarks.isEmpty()) R.string.err_phone_number
        else if (remarks.length > 10) R.string.mobile_number_not_exceed_10
        else 1000
    }

    inner class SubmitClickHandler {

        fun onSubmitClicked() {
            val mobileNumber = binding!!.remarksInput.text.toString()
            val amount = binding!!.amountInput.text.toString()
            // A new LiveData is made on each click, so each click registers its own observer.
            val validationResult = MutableLiveData<Int>()
            validationResult.postValue(validateRemarks(mobileNumber))
            observeInOwner(
                validationResult,
                InspectionRequestResponseHandler(this@MandatoryInspectionRequestFragment, amount)
            )
        }

    }
}
