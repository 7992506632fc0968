/*
 * Personal-details KYC screen that shows the email, mobile, vehicle and selfie verification states
 * and starts their checks. onViewCreated binds the layout and subscribes to three view-model
 * LiveData streams through FunctionObserver wrappers. It then applies the arguments and stored
 * contact data, and draws the current steps. ClickHandler validates input and posts a result pair
 * to stepIndexLiveData, which KycOtpCallback turns into OTP or vehicle requests; step updates come
 * back through KycMapCallback into bindKycStatuses. Selfie submission checks the earlier
 * approvals, then uploads the photo in a coroutine whose result PhotoUploadObserver handles.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.SelfieCaptureCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.databinding.KycDetailsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.KycStepsModel
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.KycUploadImageCoroutine
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.utility.showErrorDialog
import com.payu.custombrowser.util.d_2
import kotlinx.coroutines.launch
import java.io.File
import java.util.regex.Pattern

class KycPersonalInfoFragment : HiltPersonalInfoKycFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Must be assigned before onViewCreated runs, because that method and every handler read it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: KycStepsViewModel
    /**
     * Assigned in onViewCreated; the callbacks in this package read its views, so none of them may
     * run before that.
     */
    lateinit var binding: KycDetailsBinding
    val requestCode = 105
    /**
     * Registered in onViewCreated with the TakePicture contract; the result goes to
     * SelfieCaptureCallback.
     */
    var imagePickerLauncher: ActivityResultLauncher<Uri>? = null
    /**
     * The selfie submit refuses to run while capturedFile is null, and uploads selfieFile instead
     * when that is set.
     */
    var capturedFile: File? = null
    var selfieFile: File? = null


    fun getViewModel(): KycStepsViewModel {
        return viewModel
    }

    /**
     * Fills the screen from a map keyed by verification type string. A missing key gives null,
     * which is passed to the d_2 helpers unchanged. onViewCreated calls it with the view model's
     * current steps, and KycMapCallback calls it again on each stepsLiveData emission.
     */
    fun bindKycStatuses(
        kycStatuses: HashMap<String, KycStepsModel>,
    ) {
        d_2.D0(binding.inputOne, kycStatuses[VerificationType.EMAIL.type])
        d_2.D0(binding.inputTwo, kycStatuses[VerificationType.MOBILE.type])
        d_2.D0(binding.inputThree, kycStatuses[VerificationType.VEHICLE.type])

        d_2.E0(binding.labelTwo, kycStatuses[VerificationType.MOBILE.type], requireContext(), binding.imageFour)
        d_2.E0(binding.labelOne, kycStatuses[VerificationType.EMAIL.type], requireContext(), binding.imageThree)
        d_2.E0(binding.labelThree, kycStatuses[VerificationType.VEHICLE.type], requireContext(), binding.imageFive)

        // The photo status picks the selfie layout. Approved disables the capture views and shows
        // the uploaded title; pending shows the accept button; pending-for-approval shows cancel.
        // Any other status, or a missing entry, leaves these views as they were.
        if (kycStatuses[VerificationType.PHOTO.type]?.status == ApprovalStatus.APPROVED.value) {
            binding.iconTwo.isEnabled = false
            binding.rootLayout.isEnabled = false
            binding.imageTwo.visibility = View.VISIBLE
            binding.imageOne.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.iconOne.visibility = View.GONE
            binding.acceptButton.visibility = View.VISIBLE
            binding.messageText.visibility = View.GONE
            binding.titleText.setText(getString(R.string.selfie_uploaded))
        } else if (kycStatuses[VerificationType.PHOTO.type]?.status == ApprovalStatus.PENDING.value) {
            binding.cancelButton.visibility = View.GONE
            binding.acceptButton.visibility = View.VISIBLE
            binding.iconOne.visibility = View.INVISIBLE
            binding.messageText.visibility = View.INVISIBLE
            binding.imageTwo.visibility = View.GONE
        } else if (kycStatuses[VerificationType.PHOTO.type]?.status == ApprovalStatus.PENDING_FOR_APPROVAL.value) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.acceptButton.visibility = View.GONE
        }

        // This runs after the branches above, so its result decides cancelButton. The button is
        // visible, enabled and labelled upload only for pending-for-approval, and hidden
        // otherwise. A missing entry becomes the text "null" before the comparison.
        binding.cancelButton.apply {
            val photoStatus = kycStatuses[VerificationType.PHOTO.type]?.status.toString()
            val fragmentContext = requireContext()
            if (photoStatus == ApprovalStatus.PENDING_FOR_APPROVAL.value) {
                visibility = View.VISIBLE
                isEnabled = true
                text = fragmentContext.getString(R.string.upload)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * binding is assigned before the observers are attached because their callbacks read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = KycDetailsBinding.bind(view)
        // Steps refresh the status views, step-index pairs start OTP or vehicle verification, and
        // document updates go to ContactStatusObserver.
        getViewModel().stepsLiveData.observe(viewLifecycleOwner, FunctionObserver(KycMapCallback(this)))
        getViewModel().stepIndexLiveData.observe(viewLifecycleOwner, FunctionObserver(KycOtpCallback(this)))
        getViewModel().documentLiveData.observe(viewLifecycleOwner, FunctionObserver(ContactStatusObserver(this)))

        // Each argument is optional. INTENT_DATA_6 opens an error dialog; INTENT_DATA_3 and
        // INTENT_DATA_4 prefill the email and vehicle inputs and disable them.
        arguments?.run {
            getString("INTENT_DATA_6")?.let {
                showErrorDialog(requireActivity(), it)
            }
            getString("INTENT_DATA_3")?.let {
                binding.inputOne.setText(it)
                binding.inputOne.isEnabled = false
            }

            getString("INTENT_DATA_4")?.let {
                binding.inputThree.setText(it)
                binding.inputThree.isEnabled = false
            }
        }
        // Set the click listener
        binding.setKycModel(ClickHandler())
        binding.topHeader.headerTitle.setText(getString(R.string.tv_personal_details))

        // These lines run after the argument handling, so the stored email replaces any
        // INTENT_DATA_3 text in inputOne, while the field stays disabled.
        binding.inputTwo.setText(viewModel.repository.getUserMobile())
        binding.inputOne.setText(viewModel.repository.getUserEmail())


        imagePickerLauncher =
            registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicture(), SelfieCaptureCallback(this, 7))

        // Binds whatever getKycSteps returns right away, without waiting for stepsLiveData to
        // emit.
        bindKycStatuses(viewModel.getKycSteps())
    }

    /**
     * Bound as the layout's click model, it dispatches on the clicked view's id. The verify
     * buttons only validate input and post a (type, code) pair, leaving the requests to
     * KycOtpCallback; the selfie submit performs the upload itself.
     */
    inner class ClickHandler {
        @JvmField
        val fragment: KycPersonalInfoFragment = this@KycPersonalInfoFragment

        fun onClick(view: View) {
            when (view.id) {
                // Empty input posts err_mobile_number. Otherwise d_2.q0 chooses between
                // err_mobile_number_invalid and the success code 1000. postValue delivers later on
                // the main thread, after this handler returns.
                R.id.tvVerifyMobile -> {
                    val mobileNumber = binding.inputTwo.text.toString()
                    val valid = mobileNumber.isEmpty()
                    getViewModel().stepIndexLiveData.run {

                        if (valid) {
                            postValue(Pair(VerificationType.MOBILE.type, R.string.err_mobile_number))
                        } else {
                            if (!d_2.q0(mobileNumber)) {
                                postValue(
                                    Pair(
                                        VerificationType.MOBILE.type,
                                        R.string.err_mobile_number_invalid
                                    )
                                )
                            } else {
                                postValue(Pair(VerificationType.MOBILE.type, 1000))
                            }
                        }
                    }
                }
                R.id.tvVerifyEmail -> {
                    val email = binding.inputOne.text.toString()
                    val valid = email.isEmpty()
                    getViewModel().stepIndexLiveData.run {
                        if (valid) {
                            postValue(Pair(VerificationType.EMAIL.type, R.string.err_email))
                        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            postValue(Pair(VerificationType.EMAIL.type, R.string.err_invalid_email))
                        } else {
                            postValue(Pair(VerificationType.EMAIL.type, 1000))

                        }
                    }
                }
                R.id.tvVerifyVehicle -> {
                    val vehicleNo = binding.inputThree.text.toString()
                    val valid = vehicleNo.isEmpty()
                    getViewModel().stepIndexLiveData.run {

                        if (valid) {
                            postValue(Pair(VerificationType.VEHICLE.type, R.string.err_vehicle_no))
                        } else {
                            // Only ASCII letters and digits are accepted, so "MH12AB1234" passes
                            // and "MH 12" or "MH-12" fails.
                            val pattern = Pattern.compile("^[a-zA-Z0-9]+\$")
                            val valid = pattern.matcher(vehicleNo).matches()
                            if (!valid) {
                                postValue(
                                    Pair(
                                        VerificationType.VEHICLE.type,
                                        R.string.err_invalid_vehicle_no
                                    )
                                )
                            } else {
                                postValue(Pair(VerificationType.VEHICLE.type, 1000))
                            }
                        }
                    }
                }
                // The checks run in this order: captured selfie, then approved mobile, email and
                // vehicle steps. The first failure shows its message and returns before the
                // loading dialog appears.
                R.id.btnSubmitCaptureSelfie -> {
                    if (capturedFile == null) {
                        activity?.let { showErrorDialog(it, "Please Capture Selfie") }
                        return
                    }

                    val mobileKycStatus =
                        getViewModel().getKycSteps().get(VerificationType.MOBILE.type)

                    if (mobileKycStatus?.status != ApprovalStatus.APPROVED.value) {
                        activity?.let { showErrorDialog(it, "Please verify mobile no.") }
                        return
                    }


                    val emailKycStatus = getViewModel().getKycSteps().get(VerificationType.EMAIL.type)
                    if (emailKycStatus?.status != ApprovalStatus.APPROVED.value) {
                        activity?.let { showErrorDialog(it, "Please verify email id.") }
                        return
                    }

                    val vehicleKycStatus =
                        getViewModel().getKycSteps().get(VerificationType.VEHICLE.type)
                    if (vehicleKycStatus?.status != ApprovalStatus.APPROVED.value) {
                        activity?.let {
                            showErrorDialog(
                                it,
                                "Please verify your vehicle no."
                            )
                        }
                        return
                    }

                    showLoadingDialog()

                    // selfieFile takes precedence; the null check above guarantees that
                    // capturedFile is a non-null fallback.
                    val file = selfieFile ?: capturedFile

                    getViewModel().run {
                        // The phone number comes from the repository, not from inputTwo, so
                        // unsaved edits to that field are not sent.
                        val phone = getViewModel().repository.getUserMobile()
                        // A new LiveData for each submit. The coroutine fills it, and
                        // PhotoUploadObserver handles the result within this fragment's
                        // lifecycle.
                        val uploadResult = MutableLiveData<Result2<Response<List<Data>>>>()
                        viewModelScope.launch {
                            KycUploadImageCoroutine(uploadResult, this@run, phone, file).run()
                        }
                        observeInOwner(
                            this@KycPersonalInfoFragment,
                            uploadResult,
                            PhotoUploadObserver(this@KycPersonalInfoFragment)
                        )
                    }
                }
            }
        }

    }
}
