/*
 * Drives the MPIN login screen. onViewCreated binds the layout, reads the COMING_FROM argument,
 * runs the app-version check, attaches the MPIN text watcher and gives the layout an SMS
 * permission helper. Each onStart writes the version label and, when the device can use biometrics
 * and the enablefingerprint preference is true, shows the biometric views and opens a
 * BiometricPrompt. A biometric match stores the FCM token and starts a validation request whose
 * LiveData result goes to MPinResponseHandler. navigateToHome is the shared exit to
 * HomePageActivity. The fragment lifecycle runs onViewCreated before onStart, so binding is set
 * before onStart reads it.
 */
package com.mitetix.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.runCallback
import com.mitetix.base.showNotRecognizedToast
import com.mitetix.base.showToast
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.databinding.OtpVerificationBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.LoginMPinGenerateOtp
import com.mitetix.login.viewmodel.LoginMPinBioMetricAuthentication
import com.mitetix.login.viewmodel.MpinValidationViewModel
import com.mitetix.modelLiveData.regiserUser.model.generateOtp.Data
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data as ValidateMpinData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import com.karumi.dexter.Dexter
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.PreferenceUtils

class LoginWithMpinFragment : HiltLoginWithMPINFragment() {
    /**
     * Copied from the COMING_FROM argument and forwarded unchanged as the COMING_FROM extra to
     * HomePageActivity.
     */
    private var comingFrom: String = ""
    lateinit var binding: OtpVerificationBinding
    lateinit var viewModel: MpinValidationViewModel
    /**
     * Created in onViewCreated and handed to the layout binding, whose click handlers call into
     * it.
     */
    private var smsHelper: SmsPermissionHelper? = null

    companion object {
        /**
         * Called by MPinResponseHandler once validation succeeds; requireContext and
         * requireActivity throw if the fragment is no longer attached by then.
         */
        fun navigateToHome(fragment: LoginWithMpinFragment) {
            // Store the current time as login and logout timestamps
            fragment.viewModel.repository.setResumeTimeInMilliSeconds(
                Calendar.getInstance().timeInMillis
            )
            // The two Calendar reads are separate, so the stored resume and pause times can differ
            // by a few milliseconds.
            fragment.viewModel.repository.setPauseTimeInMilliSeconds(
                Calendar.getInstance().timeInMillis
            )

            val homeNavIntent = Intent(
                fragment.requireContext(),
                HomePageActivity::class.java
            ).putExtra("COMING_FROM", fragment.comingFrom)
            // NEW_TASK together with CLEAR_TASK removes the current task, so Back from the home
            // screen cannot return to this login screen.
            homeNavIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.requireActivity().startActivity(homeNavIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper())
    }

    override fun onStart() {
        super.onStart()
        // Rewritten on every start, not only when the view is created.
        binding.resendText.text = getString(R.string.version, "5.38")

        // Both checks must pass: biometrics usable on the device, and the enablefingerprint
        // preference, which reads as false when the key is missing; the !! throws if no helper is
        // returned.
        if (getBiometricHelper()!!.isBiometricAvailable()
            && viewModel.repository.securePrefs.preferences.getBoolean("enablefingerprint", false)
        ) {
            showBiometricViews()
            startBiometricAuth()
        } else {
            hideBiometricViews()
        }
    }

    fun hideBiometricViews() {
        binding.timerIcon.visibility = View.GONE
        binding.verifyLabel.visibility = View.GONE
    }

    fun startBiometricAuth() {
        val helper = getBiometricHelper()!!
        // Lockout hides the biometric views; Cancel keeps them visible; any other error hides them
        // and shows its message only when that message is non-empty.
        val onError: (Int, CharSequence) -> Unit = { errorCode, errorString ->
            when (errorCode) {
                BiometricPrompt.ERROR_LOCKOUT -> {
                    showToast(this@LoginWithMpinFragment, getString(R.string.authentication_too_many_attempt))
                    hideBiometricViews()
                }
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    showToast(this@LoginWithMpinFragment, getString(R.string.authentication_cancelled_by_user))
                }
                else -> {
                    hideBiometricViews()
                    if (errorString.isNotEmpty()) showToast(
                        this@LoginWithMpinFragment,
                        errorString.toString()
                    )
                }
            }
        }
        // Keeps the biometric views visible and shows the not-recognized toast.
        val onFailure: () -> Unit = {
            showBiometricViews()
            showNotRecognizedToast(this@LoginWithMpinFragment)
        }
        // The FCM token from runCallback is saved only when non-empty, but it is passed to the
        // request either way; the loading dialog shown here is closed by MPinResponseHandler.
        val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit = { _ ->
            showBiometricViews()
            runCallback { fcmToken ->
                if (fcmToken.isNotEmpty()) {
                    PreferenceUtils.putString(
                        viewModel.repository.securePrefs.preferences,
                        "firebase_app_token",
                        fcmToken
                    )
                }
                showLoadingDialog()
                // A new LiveData for each attempt, so each observer sees only the result of its
                // own request.
                val mldUserValidation = MutableLiveData<Result2<Response<List<ValidateMpinData>>>>()
                viewModel.viewModelScope.launch {
                    LoginMPinBioMetricAuthentication(mldUserValidation, viewModel, fcmToken).execute()
                }

                // Registered after the launch; this still works because LiveData delivers its
                // latest value to an observer that becomes active later.
                observeInOwner(
                    this@LoginWithMpinFragment,
                    mldUserValidation,
                    MPinResponseHandler(this@LoginWithMpinFragment)
                )
            }
        }

        // BiometricPrompt requires negative button text here, since device credentials are not
        // allowed; pressing it arrives in onError as ERROR_NEGATIVE_BUTTON.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Fleet Wallet")
            .setNegativeButtonText("Cancel")
            .setSubtitle("Touch your fingerprint to enable the biometric login")
            .setDescription("")
            .setConfirmationRequired(false)
            .build()
        val callback = com.mikhaellopez.biometric.BiometricAuthCallback(onSuccess, onError, onFailure)
        // Availability is checked again, so calling this method directly on a device without
        // biometrics shows nothing.
        if (helper.isBiometricAvailable()) {
            val mainExecutor = ContextCompat.getMainExecutor(requireContext())
            // The main executor makes the callbacks run on the UI thread, where they change views
            // and show toasts.
            BiometricPrompt(this, mainExecutor, callback).authenticate(promptInfo)
        }
    }

    fun showBiometricViews() {
        binding.timerIcon.visibility = View.VISIBLE
        binding.verifyLabel.visibility = View.VISIBLE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the already inflated view instead of inflating a new one.
        binding = OtpVerificationBinding.bind(view)
        // Check if the arguments have a bundle or not
        arguments?.getString("COMING_FROM")?.let {
            comingFrom = it
        } ?: run {
            comingFrom = ""
        }

        // When the version check reports true, repository state is reset with false.
        checkAppVersion { isUpdated ->
            if (isUpdated) {
                viewModel.resetRepositoryState(false)
            }
        }
        binding.otpInput.addTextChangedListener(MPINTextWatcher(this))

        // Sets up the permission listener before the SMS helper exists; requestSmsPermissions
        // later fetches it through getMultiplePermissionsListener.
        createMultiplePermissionsListener(view)

        // Helper for calling permission
        smsHelper = SmsPermissionHelper()
        binding.otp = smsHelper
    }

    /**
     * An inner class, so its methods use the fragment's viewModel, dialogs and context directly.
     */
    inner class SmsPermissionHelper {
        // START: the outer fragment, for the binding's click listeners
        val fragment: LoginWithMpinFragment get() = this@LoginWithMpinFragment

        /**
         * Shows the loading dialog first. The Dexter request runs only when READ_SMS, SEND_SMS and
         * RECEIVE_SMS are all denied, and then no OTP request is made here. If even one of them is
         * granted, the generate-OTP request is sent at once.
         */
        fun requestSmsPermissions() {
            var granted = false
            showLoadingDialog()
            // Request Runtime permission
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.READ_SMS) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_DENIED) {
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.READ_SMS,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.RECEIVE_SMS
                    )
                    .withListener(getMultiplePermissionsListener())
                    .check()
            } else {
                granted = true
            }

            if (granted) {
                // If the permission is already granted,
                // call the GenerateOTP API
                val mldDynamicLink = MutableLiveData<Result2<Response<List<Data>>>>()
                // The generate-OTP request runs in viewModelScope, so it is tied to the view model
                // rather than to this view.
                viewModel.viewModelScope.launch { LoginMPinGenerateOtp(mldDynamicLink, viewModel).execute() }

                observeInOwner(
                    this@LoginWithMpinFragment,
                    mldDynamicLink
                ) {
                    // Runs first for every result, so the loading dialog closes even for results
                    // no branch handles.
                    dismissLoadingDialog()
                    when (it) {
                        is Result2.ServerError -> {
                            b0.y(requireContext(), it.message)
                        }
                        is Result2.ResourceError -> {
                            b0.y(requireContext(), getString(it.resId))
                        }
                        is Result2.Success -> {
                            it.data?.data?.let { dataList ->
                                if (dataList.isNotEmpty()) {
                                    // Only the first entry's status is used, compared as text: "1"
                                    // confirms the OTP was sent, "0" reports an unregistered
                                    // number, and any other value or an empty list shows nothing.
                                    when (dataList[0].status.toString()) {
                                        "1" -> {
                                            // OtpDialogLaunchListener is passed as the dialog's
                                            // listener, so it receives the confirm action.
                                            showConfirmDialog(
                                                requireActivity(),
                                                getString(R.string.forgot_otp_sent_info),
                                                null,
                                                OtpDialogLaunchListener(this@LoginWithMpinFragment)
                                            )
                                        }
                                        "0" -> {
                                            showErrorDialog(
                                                requireActivity(),
                                                "Mobile number is not registered"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
