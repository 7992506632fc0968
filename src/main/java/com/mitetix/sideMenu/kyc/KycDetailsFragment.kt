package com.mitetix.sideMenu.kyc

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.evmevel.xopaar.activities.KycActivity
import com.google.gson.Gson
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.VerificationType
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.KycBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.model.EkycResult
import com.mitetix.model.KycAddressModel
import com.mitetix.model.KycStepsModel
import com.mitetix.model.lpgekyc.LpgEKycSdkParameters
import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import timber.log.Timber

/**
 * The KYC steps screen: personal details, identity and address proof, and Aadhaar e-KYC, each with
 * its tick once approved. The dashboard opens it with the e-KYC flags and the customer's address
 * (INTENT_DATA_1 to INTENT_DATA_9) when it has them. The e-KYC step looks up the LPG consumer,
 * fetches the e-KYC SDK parameters (asking for the Aadhaar number when it is not linked), runs the
 * e-KYC activity and saves its result.
 */
class KycDetailsFragment : HiltKycDetailsFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Starts the e-KYC activity with the SDK parameters. uidOrVid is the Aadhaar number typed
         * in (empty when the consumer's Aadhaar is linked); consumerRefId is the unique consumer id
         * without its first character.
         */
        @JvmStatic
        fun launchKycRequest(
            fragment: KycDetailsFragment,
            parameters: LpgEKycSdkParameters?,
            uidOrVid: String,
            consumerRefId: String
        ) {
            if (parameters == null) {
                return
            }
            try {
                val source = if (uidOrVid.isNotEmpty()) "H002" else "H001"
                val params = AppUtils.buildEkycParams(
                    parameters, source, uidOrVid,
                    fragment.homeViewModel.getUserId(),
                    fragment.homeViewModel.customerIdValue,
                    fragment.requireContext(),
                    consumerRefId
                )
                fragment.ekycLauncher?.launch(
                    Intent(fragment.activity, KycActivity::class.java).apply {
                        putExtra("clientParameters_SDK", params.toString())
                    }
                )
            } catch (e: Exception) {
                Timber.tag("KycDetailsFragment").e("Exception ${e.message}")
            }
        }

        /**
         * The Aadhaar dialog's Proceed: hides the button while the number is checked; a valid number
         * goes to onSuccess and closes the dialog (KycOtpVerifiedHandler).
         */
        @JvmStatic
        fun submitVerification(
            button: AppCompatButton,
            input: EditText,
            fragment: KycDetailsFragment,
            onSuccess: (String) -> Unit,
            dialog: Dialog
        ) {
            button.visibility = View.INVISIBLE
            // Surrounding spaces and every slash are stripped.
            val uidOrVid = if (input.text.isNotEmpty()) input.text.toString().trim().replace("/", "") else ""
            fragment.observeInOwner(
                fragment.homeViewModel.validateIdentityNumber(uidOrVid),
                KycOtpVerifiedHandler(fragment, onSuccess, uidOrVid, dialog)
            )
        }
    }

    lateinit var kycViewModel: KycStepsViewModel
    val homeViewModel: HomeViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by activityViewModels()
    lateinit var binding: KycBinding

    /** The verified mobile number the dashboard passed (INTENT_DATA_2), prefilled in personal details. */
    var intentData2: String = ""

    /** Shown after a saved e-KYC instead of the generic success text, when the e-KYC result has one. */
    var referenceId: String? = null

    var ekycLauncher: ActivityResultLauncher<Intent>? = null

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (view != null) showStepStatuses(kycViewModel.getKycSteps())
    }

    /** The steps' click target of the layout. */
    inner class ClickListener {
        @JvmField
        val fragment: KycDetailsFragment = this@KycDetailsFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once: the ID proof step's saves refresh the address while these steps wait below it.
        arguments?.let { kycViewModel.addressModel = BundleCompat.getParcelable(it, "INTENT_DATA_9", KycAddressModel::class.java) }
        ekycLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEkycResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = KycBinding.bind(view)
        bindViews()
        binding.headerBinding.tvTitle.text = getString(R.string.title_e_kyc_details)
        binding.setViewModel(ClickListener())

        arguments?.let { args ->
            intentData2 = args.getString("INTENT_DATA_2") ?: ""
            kycViewModel.intentData3 = args.getString("INTENT_DATA_3") ?: ""
            kycViewModel.intentData4 = args.getString("INTENT_DATA_4") ?: ""
            // A rejection reason from the last review is shown once.
            args.getString("INTENT_DATA_6")?.takeIf { it.isNotEmpty() }?.let {
                showErrorDialog(requireActivity(), it)
            }
        }

        showStepStatuses(kycViewModel.getKycSteps())
        // Redrawn when a step's page closes: stepsLiveData is a single event, which the step's own page takes.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The identity proof step opens once personal details are approved.
        observeInOwner(kycViewModel.stepProgressLiveData) { result ->
            if (result.first == ResultState.SUCCESS) {
                showFragment(AddressProofFragment())
            } else {
                showErrorDialog(requireActivity(), getString(result.second))
            }
        }
        // The e-KYC step starts once the documents are approved; without them the dialog leads to
        // the documents step.
        observeInOwner(kycViewModel.stepCompletionLiveData) { result ->
            when {
                result.first == ResultState.SUCCESS -> startEkyc()
                result.second == R.string.err_message_documents ->
                    showErrorDialogWithCallback(requireActivity(), getString(result.second), KycDialogDismissNavigator(this))
                else -> showErrorDialog(requireActivity(), getString(result.second))
            }
        }
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /** Ticks: personal details (mobile, e-mail, vehicle and photo), documents, e-KYC. */
    fun showStepStatuses(steps: HashMap<String, KycStepsModel>) {
        val approved = ApprovalStatus.APPROVED.value
        val personalDone = listOf(
            VerificationType.MOBILE.type, VerificationType.EMAIL.type,
            VerificationType.VEHICLE.type, VerificationType.PHOTO.type
        ).all { steps[it]?.status == approved }
        binding.iconThree.visibility = if (personalDone) View.VISIBLE else View.INVISIBLE
        binding.iconTwo.visibility =
            if (steps[VerificationType.DOCUMENT.type]?.status == approved) View.VISIBLE else View.INVISIBLE
        binding.iconOne.visibility =
            if (steps[VerificationType.E_KYC.type]?.status == approved) View.VISIBLE else View.INVISIBLE
    }

    /** Looks the LPG consumer up; KycConsumerDataHandler goes on to the SDK parameters. */
    private fun startEkyc() {
        showLoadingDialog()
        observeInOwner(lpgViewModel.doGetCustomerProfileFromMobileNumber(), KycConsumerDataHandler(this))
    }

    /**
     * The e-KYC activity hands its result back as JSON in its one string extra; it is saved
     * (Save_Consumer_Ekyc_Deatils) and EkycDetailsSaveResultHandler shows the outcome.
     */
    private fun onEkycResult(result: ActivityResult) {
        val extras = result.data?.extras ?: return
        val payload = extras.keySet().firstNotNullOfOrNull { extras.getString(it) } ?: return
        val ekycResult = try {
            Gson().fromJson(payload, EkycResult::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        referenceId = ekycResult.transactionId
        showLoadingDialog()
        observeInOwner(
            kycViewModel.saveEKycDetails(
                ekycResult, homeViewModel.getUserId(), homeViewModel.customerIdValue,
                lpgViewModel.uniqueConsumerId.orEmpty()
            ),
            EkycDetailsSaveResultHandler(this)
        )
    }
}
