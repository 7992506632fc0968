/*
 * Shows the OTP entry screen, reading the status, mobile number and extra data from the launching
 * intent. On creation it starts the SMS User Consent flow. While the activity is started, a
 * receiver turns the retrieved-SMS broadcast into a consent prompt through consentLauncher. A
 * status of 100 requests a fresh OTP at once through MainViewModel, and the observed result
 * re-enables the controls and reports errors. Back navigation counts presses in shared preferences
 * and returns to MainActivity.
 */
package com.mitetix.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.databinding.OtpVerificationBinding2
import com.mitetix.extensions.observeInActivity
import com.mitetix.login.MainActivity
import com.mitetix.login.viewmodel.MainGenerateOtp
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data
import com.mitetix.net.Result2
import com.mitetix.net.Result2.ResourceError
import com.mitetix.net.Result2.ServerError
import com.mitetix.net.Result2.Success
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OTPVerificationActivity : Hilt_OTPVerificationActivity(0) {
    lateinit var binding: OtpVerificationBinding2
    private var bindingHandler: BindingHandler? = null

    /**
     * Stays -1 when the intent carries no status; 100 triggers an immediate OTP request and
     * suppresses the resent-message on success.
     */
    var status = -1
    lateinit var mobileNumber: String
    /**
     * Empty when the intent has no EXTRA_DATA.
     */
    var extraData: String = ""

    val viewModel: MainViewModel by viewModels()

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity is started.
     */
    private val consentLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        androidx.core.view.r0(this, 1)
    )

    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras: Bundle? = intent.extras
                // The cast is to a non-null Status, so a missing extras bundle or status extra
                // throws here rather than reaching the when.
                val smsRetrieverStatus: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Only SUCCESS is handled; a timeout or any other status code is ignored.
                when (smsRetrieverStatus?.statusCode) {

                    CommonStatusCodes.SUCCESS -> {
                        val messageIntent: Intent? =
                            extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                        messageIntent?.let {
                            // to get user consent
                            try {
                                // Shows the system prompt that asks the user to let the app read
                                // this one message; the outcome goes to consentLauncher's
                                // callback.
                                consentLauncher.launch(it)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("OtpVerification", e.localizedMessage, e)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATUS = 0
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpVerificationBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        val client = SmsRetriever.getClient(this /* context */)
// Start listening for SMS User Consent broadcasts from senderPhoneNumber
// The Task<Void> will be successful if SMS Retriever was able to start
// SMS User Consent, and will error if there was an error starting.
        val task: Task<Void> = client.startSmsUserConsent(/* senderPhoneNumber= */ null)
        task.addOnSuccessListener(
            TaskCallbackAdapter(SmsDetectHandler)
        ).addOnFailureListener(androidx.transition.w(2))

        bindingHandler = BindingHandler()
        binding.state = bindingHandler
        // Defaults to -1 when the extra is missing, matching the field's initial value.
        status = intent.getIntExtra("status", -1)
        mobileNumber = intent.getStringExtra("user_mobile") ?: ""
        extraData = intent.getStringExtra("EXTRA_DATA") ?: ""

        if (status == 100) {
            resendOtp()
        }

        binding.otpInput.setOnChangeListener(OtpOnChangeListenerCallback(this, 0))
        binding.timerText.setOnClickListener(null)
        // The resend countdown starts on every creation, including a re-creation after a
        // configuration change.
        val startTimer = ResendOtpTimer(this)
        startTimer.start()
    }

    /**
     * Disables resend and submit, then launches MainGenerateOtp in the view model's scope to fill
     * a fresh LiveData. When the result arrives it restores the controls and reports the outcome.
     * Each call creates a new LiveData and a new observer.
     */
    fun resendOtp() {
        showLoadingDialog()
        binding.timerText.visibility = View.INVISIBLE
        binding.submitButton.isClickable = false
        val model = viewModel
        val generateOtpResult = MutableLiveData<Result2<Response<List<Data>>>>()
        model.viewModelScope.launch(block = MainGenerateOtp(generateOtpResult, model, mobileNumber, null))
        observeInActivity(this, generateOtpResult) { result ->
            dismissLoadingDialog()
            // Clears any typed digits whatever the outcome, so the user can enter the new code.
            binding.otpInput.setText(null)
            dismissLoadingDialog()
            binding.timerText.visibility = View.VISIBLE
            binding.submitButton.isClickable = true
            // A resource error shows its string resource and a server error its message. Success
            // shows the resent message only when the data list is non-empty and this is not the
            // automatic request for status 100.
            when (result) {
                is ResourceError -> {
                    showErrorDialog(this, getString(result.resId))
                }

                is ServerError -> {
                    showErrorDialog(this, result.message)
                }

                is Success -> {
                    result.data?.let {
                        if (!it.data.isNullOrEmpty() && status != 100) {
                            com.google.android.play.core.splitinstall.b0.y(
                                this,
                                "OTP has been resent on your register mobile number"
                            )
                        }
                    }

                }
                else -> {}
            }

        }
    }

    /**
     * Given to the layout as its state variable, so binding expressions can reach the activity.
     */
    inner class BindingHandler {
        // START: the outer activity, for the binding's submit callback
        val activity: OTPVerificationActivity get() = this@OTPVerificationActivity
    }

    @Override
    override fun onBackPressed() {
        // The stored count starts at 0 when absent, so the first press saves 1.
        super.onBackPressed()
        val model = viewModel
        val backPressedCount =
            model.repository.prefs.sharedPreferences.getInt("OnBackPressedCount", 0) + 1
        model.repository.prefs.sharedPreferences.edit()
            .putInt("OnBackPressedCount", backPressedCount).apply()
        // finishAffinity then closes this screen and the others of its affinity, leaving the new
        // MainActivity in front.
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()

    }

    private val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    @Override
    override fun onStart() {
        super.onStart()
        // The exported flag exists from API 33; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from the system or this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(smsReceiver, intentFilter)
        }
    }

    @Override
    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver listens only between onStart and
        // onStop.
        unregisterReceiver(smsReceiver)
    }

    // START: called by the binding before the OTP is validated (OtpCompleteHandler); the resend
    // link stays off until OtpResultHandler has the answer.
    fun onSubmitClicked() {
        showLoadingDialog()
        binding.progressLayout.visibility = View.INVISIBLE
        binding.resendText.isClickable = false
    }
}
