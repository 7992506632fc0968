/*
 * Lets the user replace the mobile number stored for a consumer. onCreate reads the consumer
 * record from the fragment arguments. onViewCreated pre-fills the current number from the
 * preference store and, on a throttled tap, checks the current, new and confirm fields in order.
 * If they pass, it hides the keyboard, shows a loading dialog and observes the view model's update
 * call with an OTP observer. The fragment also observes the view model's mobileUpdateStatus:
 * SUCCESS opens a dialog with a home-navigation callback, and any other result opens a plain error
 * dialog.
 */
package com.mitetix.suvidha

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.FragmentChangeMobileBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeMobileFragment : HiltChangeMobileFragment(R.layout.fragment_change_mobile) {
    /**
     * Scoped to the host activity, so mobileUpdateStatus is shared with any other fragment of that
     * activity that uses this view model.
     */
    private val viewModel: SuvidhaViewModel by activityViewModels()
    /**
     * Stays null when no arguments are supplied; the update request then sends an empty consumer
     * id.
     */
    private var consumerData: ConsumerData? = null
    @Inject
    lateinit var screenConfig: PreferenceStore
    private lateinit var binding: FragmentChangeMobileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read once in onCreate, so the record is available before the view is built.
            consumerData = it.getParcelable("com.paytm.hppay.constants.EXTRA_DATA")
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        binding = FragmentChangeMobileBinding.bind(itemView)
        bindViews()

        binding.th.headerTitle.text = getString(R.string.change_mobile)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        // Starts the current-number field with the number stored in preferences, which the user
        // may still edit.
        binding.etMobileNo.setText(screenConfig.userMobile)

        binding.chipUpdate.setThrottledClickListener {
            // Validate the current, new and confirmed numbers before submitting
            var isValid = true
            // Checks stop at the first empty field, in the order current, new, confirm; for
            // example, an empty new number leaves the confirm field's old error unchanged.
            if (!binding.etMobileNo.text.isNullOrEmpty()) {
                binding.tilMobileNumber.error = null
                if (binding.etNewMobileNo.text.isNullOrEmpty()) {
                    binding.tilNewMobileNumber.error = "Please enter the mobile number"
                    isValid = false
                } else {
                    binding.tilNewMobileNumber.error = null
                    if (binding.etConfirmMobileNo.text.isNullOrEmpty()) {
                        binding.tilConfirmMobileNumber.error = "Please enter the mobile number"
                        isValid = false
                    } else {
                        binding.tilConfirmMobileNumber.error = null
                        // Compares the raw strings, so "98765" and "98765 " do not match and both
                        // fields get the mismatch error.
                        if (binding.etNewMobileNo.text.toString() == binding.etConfirmMobileNo.text.toString()) {
                            binding.tilConfirmMobileNumber.error = null
                            binding.tilNewMobileNumber.error = null
                        } else {
                            binding.tilConfirmMobileNumber.error = "Please enter the same mobile number"
                            binding.tilNewMobileNumber.error = "Please enter the same mobile number"
                            isValid = false
                        }
                    }
                }
            } else {
                binding.tilMobileNumber.error = "Please enter mobile no"
                isValid = false
            }

            if (isValid) {
                activity?.let {
                    val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Uses the focused view's window token; when nothing has focus the token is
                    // null.
                    inputMethodManager.hideSoftInputFromWindow(it.currentFocus?.windowToken, 0)
                }
                // After validation this equals the new-number field, so either field could supply
                // the value.
                val newMobileNo = binding.etConfirmMobileNo.text.toString()
                showLoadingDialog()
                // Each valid tap starts a new update call and attaches a new observer to its
                // result.
                observeInOwner(
                    viewModel.updateMobileNumber(newMobileNo, consumerData?.uniqueConsumerId ?: ""),
                    ChangeMobileOtpObserver(this, newMobileNo)
                )
            }
        }

        // A null result also reaches the else branch, so the error dialog may get a null message.
        observeInOwner(viewModel.mobileUpdateStatus) { result ->
            if (result != null && result.first == ResultState.SUCCESS) {
                showErrorDialogWithCallback(
                    requireActivity(),
                    result.second,
                    ChangeMobileHomeNavigator(this)
                )
            } else {
                showErrorDialog(requireActivity(), result?.second)
            }
        }
    }
}
