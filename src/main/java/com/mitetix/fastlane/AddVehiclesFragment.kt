/*
 * Lets the user enter a vehicle number, checks locally that it is not empty, then asks the shared
 * view model to look it up and fills the form with the returned registration details.
 * onViewCreated binds the layout and gives the binding a SubmitClickHandler, so the layout's click
 * code reaches onSubmitClicked. Each submit creates two fresh LiveData objects: the first carries
 * the local check, and its success branch launches the lookup, whose result arrives in the second.
 * The binding field is set in onViewCreated, so the handler works only after that.
 */
package com.mitetix.fastlane

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.FastLaneBinding3
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.addVehicleValidationCoroutine
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.fastlane.AddVehicleModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.Resource
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddVehiclesFragment : AddVehiclesBaseFragment() {
    /**
     * Public and lateinit: VehicleListResponseHandler also reads it, and any access before
     * onViewCreated throws.
     */
    lateinit var binding: FastLaneBinding3
    /**
     * Scoped to the activity, so other fragments of the same activity get the same view model
     * instance.
     */
    val viewModel by activityViewModels<FastlaneViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FastLaneBinding3.bind(view)
        bindViews()
        // The binding variable named viewModel receives the click handler, not FastlaneViewModel.
        binding.setViewModel(SubmitClickHandler())
        binding.topHeader.headerTitle.text = getString(R.string.title_add_vehicles)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
    }

    // Method to Hide the Keyboard from the Screen
    private fun hideKeyboard(view: View) {
        // fails fast when the fragment is no longer attached
        requireActivity()
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    inner class SubmitClickHandler {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: AddVehiclesFragment = this@AddVehiclesFragment

        fun onSubmitClicked(view: View) {
            hideKeyboard(view)
            showLoadingDialog()
            // Button and form stay hidden while the request runs; failures restore only the
            // button, and success restores only the form.
            binding.submitButton.visibility = View.GONE
            binding.formLayout.visibility = View.GONE
            val vehicleNumber = binding.vehicleNumberInput.text.toString()
            // LiveData keeps the posted value, so the observer added below still receives it even
            // though postValue delivers it later on the main thread.
            val validation = MutableLiveData<Resource<Int>>()
            if (vehicleNumber.isEmpty()) {
                // A failed check carries a string resource id as its data, which the FAILED branch
                // turns into text.
                validation.postValue(Resource(ResultState.FAILED, R.string.please_enter_your_vehicle_number, ""))
            } else {
                validation.postValue(Resource(ResultState.SUCCESS, 1000, null))
            }
            this@AddVehiclesFragment.observeInOwner(validation) {
                when (it?.status) {
                    ResultState.SUCCESS -> {
                        val addVehicleResult = MutableLiveData<Result2<Response<AddVehicleModel>>>()
                        // Runs in the view model's scope, so the call is not tied to this
                        // fragment's lifecycle; it reports through addVehicleResult.
                        viewModel.viewModelScope.launch {
                            viewModel.addVehicleValidationCoroutine(addVehicleResult, vehicleNumber)
                        }
                        this@AddVehiclesFragment.observeInOwner(addVehicleResult) { result ->
                            dismissLoadingDialog()
                            // Every result first dismisses the loading dialog; unlisted result
                            // types change nothing else.
                            when (result) {
                                is Result2.ServerError -> {
                                    binding.submitButton.visibility = View.VISIBLE
                                    b0.y(requireContext(), result.message)
                                }
                                is Result2.ResourceError -> {
                                    binding.submitButton.visibility = View.VISIBLE
                                    b0.y(context, getString(result.resId))
                                }
                                is Result2.Success -> {
                                    binding.formLayout.visibility = View.VISIBLE
                                    // The input is locked and greyed so the number cannot change
                                    // under the details shown.
                                    binding.vehicleNumberInput.apply {
                                        isFocusable = false
                                        isEnabled = false
                                        isCursorVisible = false
                                        setTextColor(ContextCompat.getColor(requireContext(), R.color.hint))
                                    }
                                    // Keeps only the day, month and year of the registration date
                                    // by parsing it with the first pattern and printing it with
                                    // the second.
                                    binding.footerText.text = AppUtils.INSTANCE.reformatDate(
                                        result.data?.data?.registrationDate.toString(),
                                        "dd/MM/yyyy hh:mm:ss",
                                        "dd/MM/yyyy"
                                    )

                                    // Details go into labels whose names do not match their
                                    // content, such as the owner name in statusText.
                                    binding.statusText.text = result.data?.data?.ownerName

                                    binding.subtitleText.text = result.data?.data?.fuelType

                                    binding.titleText.text = result.data?.data?.makerManufacturer

                                    binding.hintText.text = result.data?.data?.modelMakerClass

                                    binding.errorText.text = AppUtils.INSTANCE.reformatDate(
                                        result.data?.data?.insuranceUpto.toString(),
                                        "dd/MM/yyyy hh:mm:ss",
                                        "dd/MM/yyyy"
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                    ResultState.FAILED -> {
                        // Restores the button so the user can retry after correcting the input.
                        binding.submitButton.visibility = View.VISIBLE
                        dismissLoadingDialog()
                        // If the result carries no resource id, the error dialog receives null.
                        requireActivity().showErrorDialog(it?.data?.let { resId -> getString(resId) })
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
