/*
 * Builds a request form in the Suraksha flow. On view creation it prefills the consumer number,
 * name, mobile and distributor email from SuvidhaViewModel and shared preferences. It derives the
 * connection type from lpgViewModel.consumerAddress and passes the footer view, that type and
 * stored amounts to d_2.C0. A submit click reaches SubmitHandler through the binding.
 * SubmitHandler reads the form, reformats the pending month and posts a phone-number validation
 * code to a fresh LiveData observed by SubmitResponseHandler.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PortReasonBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.CheckedChangeListener
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.payu.custombrowser.util.d_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class SurakshaHouseReplacementFragment : HiltSurakshaHouseReplacementFragment() {
    val lpgViewModel: LPGViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val suvidhaViewModel: SuvidhaViewModel by activityViewModels()
    private val sharedHomeViewModel: HomeViewModel by activityViewModels()

    lateinit var binding: PortReasonBinding
    /**
     * Set from uniqueConsumerId in onViewCreated; it is empty when that id is null.
     */
    var consumerNumber = ""
    var connectionType = ""
    var pendingText = ""
    var emailText = ""


    /**
     * An inner class so submit() reads the current binding at click time. It must only run after
     * onViewCreated has assigned binding.
     */
    inner class SubmitHandler {
        fun submit() {
            val phoneNumber = binding.textView.text.toString()
            val pendingMonth = binding.errorText.text.toString()
            // Both formats use the device locale, so the month abbreviation in the field must
            // match that language to parse. Text in MMM-yyyy form becomes MM/yyyy, a month name
            // plus year turning into a two-digit month plus year.
            val inputFormat: DateFormat = SimpleDateFormat("MMM-yyyy", Locale.getDefault())
            val outputFormat: DateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
            var pendingLeakageDetectionMonth = ""
            try {
                pendingLeakageDetectionMonth = outputFormat.format(inputFormat.parse(pendingMonth))
            } catch (e: Exception) {
                // On a parse failure the error is only logged. The month stays empty and the
                // submit still goes ahead with it.
                Log.e("Error", e.localizedMessage, e)
            }
            // Stored on the fragment, while the converted month is passed to the handler directly.
            emailText = binding.editText.text.toString()
            val validationResult = MutableLiveData<Int>()
            // Emptiness is checked first, then length. For example, an 11-character number posts
            // the exceed-10 message, while any 1 to 10 character value passes with code 1000 and
            // no digit check.
            if (phoneNumber.isEmpty()) {
                validationResult.postValue(R.string.err_phone_number)
            } else if (phoneNumber.length > 10) {
                validationResult.postValue(R.string.mobile_number_not_exceed_10)
            } else {
                // 1000 marks a valid number
                validationResult.postValue(1000)
            }
            // Each click creates a new LiveData and a new SubmitResponseHandler that carries this
            // click's converted month.
            this@SurakshaHouseReplacementFragment.observeInOwner(
                validationResult,
                SubmitResponseHandler(this@SurakshaHouseReplacementFragment, pendingLeakageDetectionMonth)
            )
        }

        // JAVA: the binding's date picker click reaches the screen through its handler
        val fragment: SurakshaHouseReplacementFragment get() = this@SurakshaHouseReplacementFragment
    }


    /**
     * Returns the activity-scoped HomeViewModel, so its repository and prefs are the ones shared
     * by fragments of the same activity.
     */
    fun getHomeViewModel(): HomeViewModel {
        return sharedHomeViewModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound first because every later step, and SubmitHandler's clicks, read these views
        // through binding.
        binding = PortReasonBinding.bind(view)

        bindViews()
        titleText.isVisible = false
        logoImage.isVisible = true

        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()

        binding.data = SubmitHandler()

        setProfileVisibility(View.GONE)

        // The consumer number and name are shown but disabled so they cannot be edited. The mobile
        // number and email fields are left enabled.
        binding.titleText.setText(suvidhaViewModel.getConsumerNo())
        binding.titleText.setEnabled(false)
        consumerNumber = (lpgViewModel.uniqueConsumerId ?: "")


        binding.hintText.setText(suvidhaViewModel.getConsumerName());
        binding.hintText.setEnabled(false);

        val consumerMobileNumber =
            suvidhaViewModel.getConsumerMobile()
        binding.textView.setText(consumerMobileNumber)
        // Prefilled from the DistributorEmail preference. Both the "" default and the ?: leave the
        // field empty when nothing is stored.
        binding.editText.setText(
            suvidhaViewModel.repository.prefs.sharedPreferences.getString("DistributorEmail", "") ?: ""
        )
        val footerText = binding.errorText.text.toString()

        // Only N, in any case, gives NON-PMUY; Y, empty or any other value gives PMUY.
        connectionType = if (lpgViewModel.consumerAddress.equals("N", ignoreCase = true)) {
            "NON-PMUY"
        } else {
            "PMUY"
        }
        // The first radio is shown only for Y. So a value such as X yields PMUY above but still
        // hides the radio.
        if (lpgViewModel.consumerAddress.equals("Y", ignoreCase = true)) {
            binding.firstRadio.visibility = View.VISIBLE
        } else {
            binding.firstRadio.visibility = View.GONE
        }
        // Called once here, so it receives the second radio's checked state as of view creation.
        // Each amount is read from preferences and is 0 when its key is absent.
        d_2.C0(
            binding.footerText,
            requireContext(),
            connectionType,
            binding.secondRadio.isChecked,
            getHomeViewModel().repository.prefs.sharedPreferences.getInt("hoseNPMUY1pt5MtrAmt", 0),
            getHomeViewModel().repository.prefs.sharedPreferences.getInt("hosePMUY1pt5MtrAmt", 0),
            getHomeViewModel().repository.prefs.sharedPreferences.getInt("hosePMUY1pt2MtrAmt", 0)
        )

        // The listener gets this fragment and 1. Later checked-state changes of the group go to
        // it.
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
