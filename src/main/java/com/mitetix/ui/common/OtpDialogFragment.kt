/*
 * Shows a one-time-password entry dialog whose verify and resend actions are chosen by a flow type
 * read from the fragment arguments. The two KYC flows go through the injected KycStepsViewModel,
 * and the SUVIDHA flow goes through the activity-scoped SuvidhaViewModel. onCreate copies the
 * arguments into string fields; onViewCreated then builds an OtpBinding from looked-up child
 * views, enables Proceed only when the code is complete, and wires two throttled click listeners.
 * Each request fills a LiveData that a handler object, given this fragment, observes through
 * observeInOwner. A 30-second countdown keeps the resend link hidden until it ends, and
 * onDestroyView cancels it.
 */
package com.mitetix.ui.common

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.broooapps.otpedittext2.OtpEditText
import com.mitetix.R
import com.mitetix.databinding.OtpBinding
import com.mitetix.databinding.TopHeaderBinding
import com.mitetix.encription.AesEncryptor
import com.mitetix.extensions.hide
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.suvidha.model.changeMobile.Data
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.ui.viewmodels.doGetAadharOtpCallContinuation
import com.mitetix.ui.viewmodels.kycAadharOtpCoroutine
import com.mitetix.ui.viewmodels.kycOtpCoroutine
import com.mitetix.ui.viewmodels.KycStepsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpDialogFragment : BaseHiltDialogFragment() {
    private var mobileNo: String = ""
    private var flowType: String = ""
    /**
     * Sent as the first identifier in the KYC and SUVIDHA verify calls and in the KYC resend
     * request; unlike the other argument fields it is public and can be changed from outside.
     */
    var intentData1: String = ""
    private var intentData2: String = ""
    /**
     * When non-empty, it switches the sent-info text to its email wording and is passed to both
     * KYC calls.
     */
    private var intentData3: String = ""
    /**
     * Used only by the AADHAR_OTP resend, which encrypts it before sending.
     */
    private var intentData0: String = ""
    /**
     * Kept so onDestroyView can cancel the countdown.
     */
    private var otpTimerJob: Job? = null
    val suvidhaViewModel: SuvidhaViewModel by activityViewModels()
    @Inject
    lateinit var viewModel: KycStepsViewModel

    /**
     * EXTRA_FROM is public so callers can set the flow type; flowType is compared with AADHAR_OTP,
     * KYC and SUVIDHA, and any other value matches no branch in either click listener.
     */
    companion object {
        const val EXTRA_FROM = "com.paytm.hppay.ui.common.OTPDialogFragment.EXTRA_FROM"
        private const val MOBILE_NO = "com.paytm.hppay.ui.common.OTPDialogFragment.MOBILE_NO"
        private const val AADHAR_OTP = "com.paytm.hppay.ui.common.OTPDialogFragment.AADHAR_OTP"
        private const val KYC = "com.paytm.hppay.ui.common.OTPDialogFragment.KYC"
        private const val SUVIDHA = "com.paytm.hppay.ui.common.OTPDialogFragment.SUVIDHA"
        const val DEFAULT_INT = 0
    }

    /**
     * A missing argument becomes an empty string, so later code never handles null here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowType = arguments?.getString(EXTRA_FROM) ?: ""
        mobileNo = arguments?.getString(MOBILE_NO) ?: ""
        intentData1 = arguments?.getString("INTENT_DATA_1") ?: ""
        intentData2 = arguments?.getString("INTENT_DATA_2") ?: ""
        intentData3 = arguments?.getString("INTENT_DATA_3") ?: ""
        intentData0 = arguments?.getString("INTENT_DATA_0") ?: ""
    }

    /**
     * Nullable so listeners and the timer reach the views through safe calls.
     */
    private var binding: OtpBinding? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up a required child view and fails with its resource name when it is missing.
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnProceed:AppCompatButton = requireChildView(R.id.btn_Proceed)
        // The root view is cast directly, so the layout's root must be a ConstraintLayout or this
        // throws ClassCastException.
        val layout:ConstraintLayout = view as ConstraintLayout
        val oevView:OtpEditText = requireChildView(R.id.oev_view)
        val progressBar:ContentLoadingProgressBar = requireChildView(R.id.progressBar)
        val tVShowTimer:AppCompatTextView = requireChildView(R.id.tVShowTimer)
        val f: View = requireChildView(R.id.th)
        val ft: TopHeaderBinding = TopHeaderBinding.bind(f)
        val tvOTPVerification:AppCompatTextView = requireChildView(R.id.tv_OTPVerification)
        val tvOtpSentInffo:AppCompatTextView = requireChildView(R.id.tv_otp_sent_inffo)
        val tvOtpThreeAttemptAllow:AppCompatTextView = requireChildView(R.id.tv_otp_three_attempt_allow)
        val tvOttpSentInffo:AppCompatTextView = requireChildView(R.id.tv_ottp_sent_inffo)
        val tvResendOTP:AppCompatTextView = requireChildView(R.id.tvResendOTP)
        val tvResendOtpIn:AppCompatTextView = requireChildView(R.id.tv_Resend_otp_in)
        val tvResendOtpTime:AppCompatTextView = requireChildView(R.id.tv_Resend_otp_time)
        val viewLine:View = requireChildView(R.id.viewLine)
        // The arguments are positional and must follow the OtpBinding constructor order; later
        // code reaches every view only through this binding.
        binding = OtpBinding(btnProceed,layout,oevView,tVShowTimer,ft,tvOttpSentInffo,tvResendOTP, viewLine)

        bindViews()
        binding?.header?.headerTitle?.text = getString(R.string.title_otp_verification)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding?.otpView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Valid only when the typed length equals the field's maximum; for example, with a
                // maximum of 6, five digits leave Proceed disabled, and a null editable also
                // compares unequal.
                val isValid = editable?.length == binding?.otpView?.getMaxCharLength()
                binding?.btnProceed?.isEnabled = isValid
                if (isValid) binding?.btnProceed?.setBackgroundResource(R.drawable.rounded_log)
            }
        })

        binding?.layout?.setOnTouchListener(com.zenrovex.indiasdk.IndexedTouchListener(3))
        binding?.layout?.setOnClickListener(TrackedClickListener())

        binding?.btnProceed?.setThrottledClickListener  {
            activity?.let {
                // Hides the keyboard using the focused view's token; with no focused view the
                // token passed is null.
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                var view: View? = it.currentFocus
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            // If there is no OTP value, the listener returns before the loading dialog is shown.
            val otp = binding?.otpView?.otpValue ?: return@setThrottledClickListener
            showLoadingDialog()
            // The KYC flows use the injected KycStepsViewModel, while SUVIDHA uses the activity-scoped
            // SuvidhaViewModel.
            when (flowType) {
                AADHAR_OTP -> {
                    val vm = viewModel
                    val liveData = MutableLiveData<Result2<Response<KycDataResponseForOtp>>>()
                    // The request runs in the view model's scope rather than the fragment's, so
                    // onDestroyView does not cancel it; its result reaches the UI only through
                    // liveData.
                    vm.viewModelScope.launch { kycAadharOtpCoroutine(liveData, vm, otp) }
                    // This flow uses the fallback handler, while KYC uses KycOtpResultHandler,
                    // even though both LiveData types match.
                    observeInOwner(liveData, KycOtpFallbackResultHandler(this@OtpDialogFragment))
                }
                KYC -> {
                    val vm = viewModel
                    val liveData = MutableLiveData<Result2<Response<KycDataResponseForOtp>>>()
                    // Unlike the Aadhaar variant, this call also carries intentData1 and
                    // intentData3.
                    vm.viewModelScope.launch { kycOtpCoroutine(liveData, vm, otp, intentData1, intentData3) }
                    observeInOwner(liveData, KycOtpResultHandler(this@OtpDialogFragment))
                }
                SUVIDHA -> {
                    val vm = suvidhaViewModel
                    val liveData = MutableLiveData<Result2<Response<Data>>>()
                    // postValue hands the repository's result to the observer registered just
                    // below.
                    vm.viewModelScope.launch { liveData.postValue(vm.repository.verifyOTP(intentData1, otp)) }
                    observeInOwner(liveData, ChangeMobileResultHandler(this@OtpDialogFragment))
                }
            }
        }

        binding?.resendText?.setThrottledClickListener {
            // The handlers in each branch receive this dialog so they can dismiss it when the
            // result arrives.
            val progressDialog = ProgressDialog()
            progressDialog.show(parentFragmentManager, "ProgressDialog")
            when (flowType) {
                AADHAR_OTP -> {
                    // intentData0 is encrypted with AesEncryptor, and the result's string form is
                    // what gets sent.
                    val encryptedOne = AesEncryptor.encrypt(intentData0).toString()
                    val vm = viewModel
                    val liveData = MutableLiveData<Result2<Response<KycDataResponseForOtp>>>()
                    vm.viewModelScope.launch { vm.doGetAadharOtpCallContinuation(liveData, encryptedOne) }
                    observeInOwner(liveData, AadharOtpResendResultHandler(progressDialog, this@OtpDialogFragment))
                }
                KYC -> {
                    val vm = viewModel
                    // requestOtp returns a LiveData that is observed directly, so no local
                    // LiveData is needed.
                    observeInOwner(vm.requestOtp(mobileNo, intentData1, intentData3),
                        DismissAndShowResultAlt(progressDialog, this@OtpDialogFragment))
                }
                SUVIDHA -> {
                    val vm = suvidhaViewModel
                    // Resending for SUVIDHA repeats the updateMobileNo request with the stored
                    // number and intentData2.
                    observeInOwner(vm.updateMobileNo(mobileNo, intentData2),
                        DismissAndShowResult(progressDialog, this@OtpDialogFragment))
                }
            }
        }

        // The countdown starts on every view creation, so the resend link is hidden at first.
        startOTPTimer()
        // intentData3 decides whether the sent-info line uses the email or the SMS wording.
        if(intentData3.isNotEmpty()){
            binding!!.tvOttpSentInffo.text = getString(R.string.ottp_sent_inffo_email)
        }else {
            binding!!.tvOttpSentInffo.text = getString(R.string.ottp_sent_inffo)
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's, which is why onDestroyView cancels it
     * explicitly.
     */
    fun startOTPTimer() {
        otpTimerJob = lifecycleScope.launch {
            binding?.resendText?.hide()
            binding?.viewLine?.hide()
            var seconds = 30
            // Counts 30 down to 0 inclusive, giving 31 updates about a second apart, so the resend
            // link and line appear after roughly 31 seconds.
            while (seconds > -1) {
                binding?.timerText?.text = getString(R.string.format_time, seconds)
                delay(1000)
                seconds--
            }
            binding?.resendText?.visibility = View.VISIBLE
            binding?.viewLine?.visibility = View.VISIBLE
        }
    }

    // Stops the OTP countdown once the view is destroyed.
    override fun onDestroyView() {
        super.onDestroyView()
        otpTimerJob?.cancel()
    }
}
