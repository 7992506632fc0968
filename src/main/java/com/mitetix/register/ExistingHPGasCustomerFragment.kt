/*
 * Drives the existing-customer registration screen: it binds the layout, recolours the password
 * outline on focus, and reacts to a consumer lookup result. handleCustomerCheck either sends an
 * already registered user to MainActivity or asks whether to enroll. Choosing Ok runs
 * EnrollmentDialogAction, which calls openEnrollmentFragment to pass the typed password, name, pin
 * code and a Yes/No flag to NotExistHPGasCustomerFragment. binding is set in onViewCreated and
 * must exist before either method runs.
 */
package com.mitetix.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.appu.DelegatingFocusListener
import com.mitetix.databinding.RegisterBinding
import com.mitetix.login.MainActivity
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogLabeled
import com.google.android.material.textfield.TextInputLayout

class ExistingHPGasCustomerFragment : ExistHPCustomerFragmentBase() {

    lateinit var binding: RegisterBinding

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RegisterBinding.bind(view)
        binding.apply {
            viewModel = ExistingCustomerPlaceholder()
            // The title view belongs to the host activity, not this fragment's layout.
            requireActivity().findViewById<AppCompatTextView>(R.id.newUserTitleView).text = getString(R.string.title_lpg_enrollment_new_user)

            passwordInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                when (v.id) {
                    // Only the password field is matched, so other views that reuse this listener
                    // get no border change.
                    R.id.passwordInput -> setFocusBorder(passwordLayout, hasFocus)
                }
            }

            nameInput.onFocusChangeListener = DelegatingFocusListener(this@ExistingHPGasCustomerFragment, 3)
        }

        com.moengage.core.analytics.b_2.c(requireContext(), true, "HP Gas")
    }

    fun handleCustomerCheck(data: Data) = with(data) {
        if (existingHPPAYCustomer) {
            showErrorDialogWithCallback(
                requireActivity(),
                "You are already an existing registered customer. Please login using OTP or MPIN to avail the services"
            ) {
                it.dismiss()
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // cannot return to registration.
                requireActivity().finishAffinity()
            }
        } else {
            showYesNoDialogLabeled(
                requireActivity(),
                "This mobile number is not registered with HP Gas. Do you want to proceed with HP Pay enrollment?",
                EnrollmentDialogAction(this@ExistingHPGasCustomerFragment, consumerName, pinCode, errorCode),
                DismissDialogAction,
                "Ok",
                "Cancel"
            )
        }
    }

    fun openEnrollmentFragment(
        consumerName: String?,
        pinCode: String?,
        errorCode: String?
    ) {
            val fragment = NotExistHPGasCustomerFragment()
            // The password is read when Ok is pressed, so it holds whatever has been typed by
            // then.
            val password = binding.passwordInput.text.toString()
            // Only error codes 005, 110 and 136 give "No". Any other code, including null, gives
            // "Yes"; for example, "110" gives "No" and "200" gives "Yes".
            val flag = if (errorCode == "005" || errorCode == "110" || errorCode == "136") "No"
            else "Yes"
            val arg = bundleOf(
                "INTENT_DATA_1" to password,
                "INTENT_DATA_2" to consumerName,
                "INTENT_DATA_3" to pinCode,
                "INTENT_DATA_4" to ExistingHPGasCustomerFragment::class.java.name,
                "INTENT_DATA_5" to flag
            )
            fragment.arguments = arg

            // The new fragment replaces whatever fills the activity's root content view.
            replaceFragment(fragment, android.R.id.content)
    }

    /**
     * Set as the binding's viewModel so layout expressions can reach the fragment.
     */
    inner class ExistingCustomerPlaceholder {
        // START: the outer fragment, for the binding's click callbacks
        val fragment: ExistingHPGasCustomerFragment get() = this@ExistingHPGasCustomerFragment
    }

    // START: the mobile field's outline shows whether it has focus.
    private fun setFocusBorder(layout: TextInputLayout, hasFocus: Boolean) {
        // Blue while focused, the hint colour otherwise.
        layout.boxStrokeColor = ContextCompat.getColor(requireContext(), if (hasFocus) R.color.blue else R.color.hint)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
