/*
 * Shows a form for tagging one vehicle, whose number comes from the fragment arguments and is
 * shown as the label. onViewCreated binds the view, installs a SubmitHandler as the layout's model
 * and copies the shared view model's message LiveData into the input field. On submit, the handler
 * shows a loading dialog, hides the cancel button and the keyboard, then observes validation of
 * the typed text. Success chains into fetchVehicleTags for the vehicle number, observed by
 * TagAddedObserver. Failure restores the cancel button, dismisses the dialog and passes the
 * resolved string to b0.y.
 */
package com.mitetix.fastlane

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.FastLaneFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.google.android.play.core.splitinstall.b0

class AddVehicleFragment : CongratsAddVehicleBaseFragment() {

    companion object {
        private const val ZERO_VALUE = 0
    }

    /**
     * Empty until onCreate reads the VEHICLE_NUMBER argument, and stays empty when that argument
     * is missing.
     */
    private var vehicleNumber = ""
    private var binding: FastLaneFormBinding? = null
    private var submitHandler: AddVehicleFragment.SubmitHandler? = null
    /**
     * Activity-scoped, so the message LiveData and the tag fetch are shared with the other
     * fragments of the same activity.
     */
    private val viewModel: FastlaneViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleNumber = arguments?.getString("VEHICLE_NUMBER") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FastLaneFormBinding.bind(view)
        bindViews()
        submitHandler = SubmitHandler()
        binding?.setViewModel(submitHandler)
        binding?.header?.headerTitle?.text = getString(R.string.title_tag_vehicle)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding?.label?.text = vehicleNumber

        // Observed with viewLifecycleOwner so the observer ends with the view; a null message sets
        // an empty text.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            binding?.input?.setText(message ?: "")
        }
    }

    inner class SubmitHandler {
        fun onSubmitClick(view: View) {
            showLoadingDialog()

            binding?.cancelButton?.visibility = View.INVISIBLE
            // throws if the fragment is not attached to an activity
            requireActivity()
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager // hide the keyboard when click
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            // Calling toString on the nullable chain gives the text "null" when the binding or
            // input is absent, so message is never a null reference.
            val message = binding?.input?.text.toString()
            this@AddVehicleFragment.observeInOwner(FastlaneViewModel.validateTagReference(message)) {
                when(it?.status) {
                    ResultState.SUCCESS -> {
                        // Read again when validation succeeds, so the tag fetch uses the field's
                        // text at that moment.
                        val message = binding?.input?.text.toString()
                        this@AddVehicleFragment.observeInOwner(viewModel.fetchVehicleTags(vehicleNumber, message), TagAddedObserver(this@AddVehicleFragment))
                    }
                    ResultState.FAILED -> {
                        binding?.cancelButton?.visibility = View.VISIBLE
                        // The dialog is dismissed here on failure; on success this handler leaves
                        // it showing.
                        dismissLoadingDialog()
                        // it.data is used as a string resource id; when it is null, null is passed
                        // on to b0.y.
                        b0.y(requireContext(), it.data?.let { it1 ->
                            getString(
                                it1
                            )
                        })
                    }
                    else -> {}
                }
            }
        }
        // JAVA: the screen, for the data binding's click listeners
        val fragment: AddVehicleFragment get() = this@AddVehicleFragment
    }

    /**
     * Null before onViewCreated has bound the view.
     */
    fun getBinding() : FastLaneFormBinding? {
        return binding
    }
}
