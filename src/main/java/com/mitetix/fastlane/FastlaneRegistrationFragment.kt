/*
 * Builds a registration form from repository data, validates it on submit, and starts a customer
 * registration request in the shared view model. onViewCreated binds the layout, fills the fields
 * and installs SubmitClickHandler as the form model, so the handler's use of binding relies on
 * that order. On submit, the first failed field check is posted as a string resource id and shown
 * in an error dialog. When every check passes and the agreement box is ticked, the request runs in
 * viewModelScope and its result goes to VehicleRegistrationObserver.
 */
package com.mitetix.fastlane

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.databinding.AbstractFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.fastlane.viewmodel.customerRegistrationCoroutine
import com.mitetix.modelLiveData.regiserUser.model.fastlane.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.Resource
import com.mitetix.utility.showErrorDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FastlaneRegistrationFragment : FastlaneRegistrationHiltFragment() {

    /**
     * Scoped to the host activity, so this instance and its repository are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    val viewModel by activityViewModels<FastlaneViewModel>()
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractFormBinding
    lateinit var submitHandler: SubmitClickHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AbstractFormBinding.bind(view)
        bindViews()
        submitHandler = SubmitClickHandler()
        // Gives the layout's click binding this handler so the submit button can reach onSubmit.
        binding.setFormModel(submitHandler)
        binding.topHeader.headerTitle.text = getString(R.string.title_fastlane_registration)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        binding.emailInput.setText(viewModel.repository.getUserMobile())
        // Joins the two repository values with one space, so "Ana" and "Li" become "Ana Li".
        binding.phoneInput.setText(
            viewModel.repository.firstName.toString() + " " + viewModel.repository.lastName.toString()
        )
        binding.nameInput.setText(viewModel.repository.getUserEmail())
        // The back arrow is looked up in the activity's layout, not this fragment's view, and
        // tapping it goes through the activity's back handling.
        requireActivity().findViewById<ImageView>(R.id.ivBack).apply {
            findViewById<ImageView>(R.id.ivBack).setOnClickListener { requireActivity().onBackPressed() }
        }
    }
    /**
     * Inner so it can use the fragment's binding, viewModel and dialog helpers.
     */
    inner class SubmitClickHandler {
        fun onSubmit(view: View) {
            requireActivity().run {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                    hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            // Loading is shown and the button hidden so a second tap cannot submit again; each
            // failure branch below reverses both.
            showLoadingDialog()
            binding.submitButton.visibility = View.INVISIBLE
            val vehicleNo = binding.nameInput.text.toString()
            val customerMobile = binding.phoneInput.text.toString()
            val customerEmailId = binding.emailInput.text.toString()
            // Posts the first failed check as a string resource id, or SUCCESS when every field is valid
            val validationResult = MutableLiveData<Resource<Int>>()
            // Checks run in a fixed order and only the first failure is posted; with every field
            // empty, the result is err_required_name.
            if (customerMobile.isEmpty()) {
                validationResult.postValue(Resource(ResultState.FAILED, R.string.err_required_name, ""))
            } else if (vehicleNo.isEmpty()) {
                validationResult.postValue(Resource(ResultState.FAILED, R.string.please_enter_a_valid_email_id, ""))
            } else if (customerEmailId.isEmpty()) {
                validationResult.postValue(Resource(ResultState.FAILED, R.string.err_mobile_no, ""))
            } else if (Patterns.EMAIL_ADDRESS.matcher(vehicleNo).matches()) {
                // The trim drops leading and trailing characters at or below ' ', which covers
                // spaces and control characters.
                if (!com.payu.custombrowser.util.d_2.q0(customerEmailId.trim { it <= ' ' })) {
                    validationResult.postValue(Resource(ResultState.FAILED, R.string.err_mobile_no_validate, ""))
                } else {
                    // The observer does not read the data of a SUCCESS result, only its status.
                    validationResult.postValue(Resource(ResultState.SUCCESS, 1000, null))
                }
            } else {
                validationResult.postValue(Resource(ResultState.FAILED, R.string.please_enter_a_valid_email_id, ""))
            }
            // Each tap creates a fresh LiveData, so this observer only ever sees this tap's
            // result; a LiveData keeps its last value, so the observer still gets it even though
            // the value was posted before observing began.
            this@FastlaneRegistrationFragment.observeInOwner(validationResult) { result ->
                when (result?.status) {
                    ResultState.SUCCESS -> {
                            // The agreement box is checked only after the field checks have all
                            // passed.
                            if (!binding.agreeCheckBox.isChecked) {
                                binding.submitButton.visibility = View.VISIBLE
                                dismissLoadingDialog()
                                requireActivity().showErrorDialog(getString(R.string.check_tandc))
                            } else {
                               val customerNo: String = vehicleNo

                                val model = viewModel
                                val registrationResult = MutableLiveData<Result2<Response<List<Data>>>>()
                                // Launched in viewModelScope, so the request keeps running if this
                                // view is destroyed and stops only when the view model is cleared.
                                model.viewModelScope.launch {
                                    model.customerRegistrationCoroutine(registrationResult, customerNo)
                                }
                                // On this path nothing here restores the button or dismisses the
                                // loader; the result goes to VehicleRegistrationObserver.
                                this@FastlaneRegistrationFragment.observeInOwner(
                                    registrationResult,
                                    VehicleRegistrationObserver(this@FastlaneRegistrationFragment)
                                )
                        }
                    }

                    ResultState.FAILED -> {
                        val resId = result?.data
                        binding.submitButton.visibility = View.VISIBLE
                        dismissLoadingDialog()
                        // A FAILED result without a resource id falls back to a generic retry
                        // message.
                        if (resId == null) {
                            com.google.android.play.core.splitinstall.b0.y(
                                requireContext(),
                                getString(R.string.something_went_wrong_try_again)
                            )
                        } else {
                            requireActivity().showErrorDialog(getString(resId))
                        }
                    }

                    else -> {}
                }
            }
        }
        // JAVA: the screen, for the data binding's click callbacks
        @JvmField
        val fragment: FastlaneRegistrationFragment = this@FastlaneRegistrationFragment
    }



    companion object {
        const val DEFAULT_RESULT_CODE = 0

    }
}
