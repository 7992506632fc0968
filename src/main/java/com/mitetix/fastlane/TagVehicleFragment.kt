/*
 * Links a tag to the vehicle whose registration number arrives in the VEHICLE_NUMBER argument.
 * onCreate reads that number, and onViewCreated binds the layout, gives it a FastLaneModel click
 * handler and copies each messageLiveData value into the input, which is how a code from the
 * scanner opened by handleAction reaches the field. On submit the input first goes through
 * FastlaneViewModel.validateTagReference, and only a SUCCESS status leads to the fetchVehicleTags
 * request. Its result either shows an error or, on a matching status, a dialog that then pops the
 * back stack.
 */
package com.mitetix.fastlane

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.FastLaneBinding4
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class TagVehicleFragment : VehicleBarcodeHiltFragment() {

    inner class FastLaneModel {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: TagVehicleFragment = this@TagVehicleFragment
        fun onSubmitClick(view: View) {
            // Stays hidden until a reply: FAILED and every fetch result show it again, while any
            // other validation status leaves it hidden.
            binding!!.secondaryButton.visibility = View.INVISIBLE
            showLoadingDialog()
            // fails when the fragment is no longer attached
            requireActivity()
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Closes the soft keyboard before the loading dialog and request.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            val input = binding!!.inputText.text.toString()

            // Nested observers: the validation result decides whether the fetch LiveData is
            // observed at all.
            observeInOwner(this@TagVehicleFragment, FastlaneViewModel.validateTagReference(input)) {

                when(it?.status){
                    ResultState.FAILED -> {
                        binding?.secondaryButton?.visibility = View.VISIBLE
                        dismissLoadingDialog()
                        // On FAILED, data is taken as a string resource id and turned into the
                        // message.
                        b0.y(requireContext(), it?.data?.let { resId -> getString(resId) })
                    }
                    ResultState.SUCCESS -> {
                        observeInOwner(this@TagVehicleFragment, viewModel25.fetchVehicleTags(vehicleNumber, binding!!.inputText.text.toString())) {
                            binding?.secondaryButton?.visibility = View.VISIBLE
                            dismissLoadingDialog()
                            when(it) {
                                is Result2.ServerError -> {
                                    // One specific server code gets a fixed dialog text; any other
                                    // server message is passed on as it came.
                                    if(it.message == "5302"){
                                    showErrorDialog(requireActivity(), "Please enter valid tag number")
                                    }else b0.y(requireContext(), it.message)
                                }
                                is Result2.ResourceError -> {
                                    b0.y(context, getString(it.resId))
                                }
                                is Result2.Success -> {
                                    // Only the first entry's status is checked; a null payload, an
                                    // empty list or a different status ends with no message.
                                    if (it.data?.data != null && !it.data.data!!.isEmpty()) {
                                        val vehicle = it.data.data
                                        if(vehicle!![0].status.equals("00")){
                                            showErrorDialogWithCallback(requireActivity(), "Tag Successfully Added") { dialog: Dialog ->
                                                dialog.dismiss()
                                                // Runs only after the user dismisses the dialog.
                                                popBackStack(1)
                                            }
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }


        }


    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the !! uses in FastLaneModel need the
     * view to still exist.
     */
    private var binding: FastLaneBinding4? = null
    private lateinit var vehicleNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty string, so the lateinit is assigned on every
        // onCreate.
        vehicleNumber = arguments?.getString("VEHICLE_NUMBER") ?: ""
    }

    private val viewModel25: FastlaneViewModel by activityViewModels()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        binding = FastLaneBinding4.bind(view)


        binding!!.setItem(FastLaneModel())
        setTitle(0, getString(R.string.title_tag_vehicle))
        // onCreate runs before onViewCreated and always assigns vehicleNumber, so in the normal
        // lifecycle this check passes.
        if(::vehicleNumber.isInitialized){
            binding!!.titleText.text = vehicleNumber
        }

        // Bound to viewLifecycleOwner, so the observer ends with the view; a new view gets the
        // latest value again, and a null message clears the field.
        viewModel25.messageLiveData.observe(
            viewLifecycleOwner,
            Observer {
                binding!!.inputText.setText(it ?: "")
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Afterwards the !! reads in FastLaneModel would throw, so no click handling may run once
        // the view is gone.
        binding = null
    }

    // JAVA: the binding's scan button passes action 1: open the barcode scanner, whose result comes
    // back through messageLiveData into the tag field.
    fun handleAction(action: Int) {
        // Any other action value does nothing.
        if (action == 1) {
            showFragment(ScannerFragment())
        }
    }
}
