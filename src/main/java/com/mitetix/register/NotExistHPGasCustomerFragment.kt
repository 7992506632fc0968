/*
 * Drives a registration form for a new customer, whose key step is proving a 10-digit mobile
 * number with an OTP. A tap on the verify label runs VerifyClickHandler, which asks MainViewModel
 * for an OTP. On success it registers otpReceiver and opens a dialog whose handler loop copies any
 * broadcast OTP into the code box, and submitOtp validates an entered code against the number. The
 * Pair in mobileVerification records which number was verified and whether it holds, and the
 * fragment enables the proceed button only when that flag and the terms checkbox are both true.
 * Form values are parked in AppConstants before the terms screen opens, restored from there in
 * onViewCreated and wiped in onDestroy.
 */
package com.mitetix.register

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.broooapps.otpedittext2.OtpEditText
import com.mitetix.R
import com.mitetix.appu.DelegatingFocusListener
import com.mitetix.appu.FragmentFocusListener
import com.mitetix.base.replaceFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.NotExistHpGasCustomerBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyfragments.ButtonClickListener
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.login.viewmodel.verifyMobileNumberGetOtp
import com.mitetix.login.viewmodel.verifyMobileNumberValidateOtp
import com.mitetix.model.Salutation
import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoGetOtp.Data
import com.mitetix.modelLiveData.regiserUser.model.verifyMoNoOtp.Data as VerifyMobileNoOtpData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.termsncondition.TermsConditionFragment
import com.mitetix.utility.showErrorDialog
import java.util.Calendar
import kotlinx.coroutines.launch

class NotExistHPGasCustomerFragment : NewHPCustomerFragmentBase() {

    /**
     * Created on the main looper at the end of onViewCreated; showVerifyDialog skips OTP auto-fill
     * polling while it is still null, and onDestroy drops its pending callbacks.
     */
    var uiHandler: Handler? = null

    /**
     * Passed to the layout binding through setViewModel in onViewCreated.
     */
    private var verifyClickHandler: VerifyClickHandler? = null

    /**
     * First is the number that was verified and second is whether verification holds. An empty
     * first means the mobile field's text watcher never resets the flag, which is the case when
     * onCreate restores only the flag from AppConstants.
     */
    var mobileVerification = Pair("", false)
    private lateinit var salutationAdapter: ArrayAdapter<Salutation>
    private val salutations = ArrayList<Salutation>()

    /**
     * Filled from the INTENT_DATA_1, _2 and _3 arguments in onCreate; non-empty values preset the
     * mobile number, first name and OTP field in onViewCreated.
     */
    private var intentData1 = ""
    private var intentData2 = ""
    private var intentData3 = ""
    /**
     * Last message text from an "otp" broadcast, written by otpReceiver and read by the polling
     * runnable in showVerifyDialog.
     */
    var otpMessage: String? = null
    /**
     * Read from INTENT_DATA_5 in onCreate, empty when absent.
     */
    var selectedOption = ""


    companion object {

        /**
         * Shows the loading dialog, starts the get-OTP request in the view model's scope with the
         * typed mobile number, and observes the LiveData that request fills, handing cb to
         * RegistrationResultObserver.
         */
        fun verifyMobile(_this: NotExistHPGasCustomerFragment, cb: ((ResultState) -> Unit)) {
            _this.showLoadingDialog()

            with(_this) {
                val customerVMod = mainViewModel
                val mobNo: String = binding.mobileNumberField.text.toString()

                val liveData = MutableLiveData<Result2<Response<Data>>>()

                // launch returns at once, so the result arrives only through liveData and the
                // observer registered next.
                customerVMod.viewModelScope.launch {
                    customerVMod.verifyMobileNumberGetOtp(liveData, mobNo)
                }
                _this.observeInOwner(liveData, RegistrationResultObserver(_this, cb))
            }
        }

        /**
         * This method displays the "Verify" dialog, where
         * users can enter their OTP for mobile verification.
         */
        fun showVerifyDialog(_this: NotExistHPGasCustomerFragment) {

            // The dialog is not cancelable, so back presses and outside touches do not close it;
            // the close icon handler set below is the exit offered here.
            val dialog1 = Dialog(_this.requireActivity())
            dialog1.setContentView(R.layout.dialog_verify_mob_no)
            dialog1.setCancelable(false)
            dialog1.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val close_dilog = dialog1.findViewById<ImageView>(R.id.close_dilog)
            val tvResendOTP = dialog1.findViewById<TextView>(R.id.tvResendOTP)
            val btnProceed = dialog1.findViewById<AppCompatButton>(R.id.btn_Proceed)
            val otpEditText = dialog1.findViewById<OtpEditText>(R.id.oev_view)
            val progressBar = dialog1.findViewById<ProgressBar>(R.id.progressBarSubmit)
            val tvOtpInfo = dialog1.findViewById<AppCompatTextView>(R.id.tv_OTP_Info)

            with(_this) {
                tvOtpInfo.text =
                    _this.getString(R.string.dear_user_please_enter_6_digit_otp_to_verify_mobile_number)


                otpEditText?.setOnChangeListener(OtpInputWatcher(btnProceed, otpEditText, 0))

                // Polling needs uiHandler, which exists only after onViewCreated has finished.
                if (uiHandler != null) {
                    var otpFilled = false
                    // This checks every second while the dialog is showing, until an OTP is
                    // filled in.
                    uiHandler?.postDelayed(object : Runnable {
                        // Each run fills the code at most once. It reposts itself every 1000 ms
                        // only while nothing was filled and the dialog is still showing, so one
                        // fill or closing the dialog ends the loop. Example: a broadcast arrives
                        // 2.5 s after opening; the run at 3 s finds otpMessage set, fills it and
                        // stops.
                        override fun run() {
                            // Fill in the OTP delivered by the "otp" broadcast, if any
                            val message = otpMessage
                            if (!otpFilled && !message.isNullOrEmpty()) {
                                otpFilled = true
                                otpEditText.setText(message)
                                // Proceed is enabled as soon as the broadcast code is placed in
                                // the box.
                                btnProceed.isEnabled = true
                            } else if (!otpFilled && dialog1.isShowing) {
                                uiHandler?.postDelayed(this, 1000)
                            }
                        }
                    }, 1000)
                }

                // Starts the 30-second countdown; the resend link stays inert until it finishes.
                _this.startResendTimer(dialog1)

                // No listener until ResendOtpTimer.onFinish installs a DialogClickHandler with
                // code 1.
                tvResendOTP.setOnClickListener(
                    null
                )
                btnProceed.setOnClickListener(
                    ButtonClickListener(
                        otpEditText,
                        progressBar,
                        btnProceed,
                        _this,
                        dialog1,
                    )
                )
                // Same handler type as the resend link, here constructed with code 0.
                close_dilog.setOnClickListener(DialogClickHandler(_this, dialog1, 0))

                dialog1.show()
            }
        }

        /**
         * Reads the code from the dialog, swaps the proceed button for the progress bar and hides
         * the keyboard. It then launches the validate-OTP request for the number in the form and
         * observes its LiveData with VerifyOtpResultHandler, which receives a ShowButtonAction
         * built from the progress bar and button, plus the dialog.
         */
        fun submitOtp(
            otpEditText: OtpEditText,
            progressBar: ProgressBar,
            btnProceed: AppCompatButton,
            _this: NotExistHPGasCustomerFragment,
            dialog1: Dialog,
            view: View?
        ) {
            val otpValue = otpEditText.otpValue
            progressBar.visibility = View.VISIBLE
            btnProceed.visibility = View.INVISIBLE
            val activity = _this.requireActivity()
            // Uses the passed view's window token when there is one; otherwise it falls back to
            // the activity's focused view, whose token is null when nothing has focus.
            if (view != null) {
                val inputMethodManagers =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManagers.hideSoftInputFromWindow(view.windowToken, 0)
            } else {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus()?.getWindowToken(),
                    0
                )
            }

            // The number is read from the form field at submit time, so it must match the number
            // the OTP was requested for.
            val otp = otpValue.toString()
            val customerVMod = _this.mainViewModel
            val mobNo = _this.binding.mobileNumberField.text.toString()
            val liveData =
                MutableLiveData<Result2<Response<List<VerifyMobileNoOtpData>>>>()
            val showButton = ShowButtonAction(progressBar, btnProceed)
            with(_this) {
                _this.showLoadingDialog()

                customerVMod.viewModelScope.launch {
                    customerVMod.verifyMobileNumberValidateOtp(liveData, mobNo, otp)
                }
                // Observe OTP response
                _this.observeInOwner(liveData, VerifyOtpResultHandler(_this, showButton, dialog1))
            }
        }
    }


    /**
     * Reads arguments before the view exists. A non-empty AppConstants.verifiedState restores only
     * the verified flag, parsed with toBoolean, so any text but "true" (ignoring case) yields
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData1 = arguments?.getString("INTENT_DATA_1") ?: ""
        intentData2 = arguments?.getString("INTENT_DATA_2") ?: ""
        intentData3 = arguments?.getString("INTENT_DATA_3") ?: ""
        arguments?.getString("INTENT_DATA_4")
         selectedOption = arguments?.getString("INTENT_DATA_5") ?: ""
        with(AppConstants) {
            if (verifiedState.isNotEmpty()) {
                mobileVerification = Pair("", verifiedState.toBoolean())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        /**
         * Clear the timer by calling removeCallbacksAndMessages,
         * which stops all pending operations in the Handler
         */
        uiHandler?.removeCallbacksAndMessages(null)

        /**
         * Clear the saved form fields
         */
        with(AppConstants) {
            verifiedState = ""
            firstName = ""
            lastName = ""
            mobileNumber = ""
            address = ""
            otp = ""
            termsAccepted = "false"
            savedFirstName = ""
            savedOtp = ""
            savedMobile = ""
        }
        // Hides the activity title that onViewCreated made visible.
        val titleView = requireActivity().findViewById<AppCompatTextView>(R.id.newUserTitleView)
        titleView?.findViewById<AppCompatTextView>(R.id.newUserTitleView)?.isVisible = false
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration made after a successful get-OTP request; a broadcast
        // arriving while paused is not recorded in otpMessage.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(otpReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Restores the enabled proceed state on return, with the same two conditions as the terms
        // checkbox listener.
        if (mobileVerification.second && binding.termsCheckBox.isChecked) {
            binding.proceedButton.setBackgroundResource(R.drawable.rounded_log)
            binding.proceedButton.isEnabled = true
            binding.proceedButton.isClickable = true
        }
    }

    /**
     * Only broadcasts whose action is "otp", ignoring case, are kept; the IntentFilter used at
     * registration already limits delivery to that action.
     */
    val otpReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Keep the message of the received "otp" broadcast
            if (intent.action.equals("otp", ignoreCase = true)) {
                otpMessage = intent.getStringExtra("message")
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onStart() {
        super.onStart()
        // Rebuilds the terms text with two clickable spans each time the fragment starts, so the
        // spans are set on a fresh SpannableString rather than stacked.
        val termsText = binding.termsText.text

        val spannableString = SpannableString(termsText)

        // Clickable spans for the terms and privacy policy links
        val termsLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermsScreen(ConstantsRefuelTermsCondition, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }
        val privacyPolicyLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermsScreen(ConstantsRefuelprivacyPolicy, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }
        // Span offsets are fixed character positions, so the terms string must be at least 51
        // characters long or setSpan throws IndexOutOfBoundsException; changing the wording means
        // changing these offsets.
        spannableString.setSpan(
            termsLink,
            15,
            32,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicyLink,
            37,
            51,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsText.apply {
            text = spannableString
            // LinkMovementMethod is what makes the ClickableSpan objects respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Unchecking always disables proceed; checking enables it only while the number is
        // verified.
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // Handle checkbox state change
            if (isChecked && mobileVerification.second) {
                binding.proceedButton.setBackgroundResource(R.drawable.rounded_log)
                binding.proceedButton.isEnabled = true
                binding.proceedButton.isClickable = true
            } else {
                binding.proceedButton.setBackgroundResource(R.drawable.round_disable)
                binding.proceedButton.isEnabled = false
                binding.proceedButton.isClickable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores the binding so the binding getter works; any read of binding before this throws.
        viewBinding = NotExistHpGasCustomerBinding.bind(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Address field
            binding.addressField.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.addressField.setAutofillHints(null as String?)
        }

        verifyClickHandler = VerifyClickHandler()

        this@NotExistHPGasCustomerFragment.viewBinding?.let {
            it.setViewModel(verifyClickHandler)

            it.contentLayout.visibility = View.VISIBLE
        }
        //For Moengage integration
        com.moengage.core.analytics.b_2.c(requireContext(), false, "HP Gas")
        val titleView = requireActivity().findViewById<AppCompatTextView>(R.id.newUserTitleView)
        titleView?.findViewById<AppCompatTextView>(R.id.newUserTitleView)?.isVisible = true
        titleView?.findViewById<AppCompatTextView?>(R.id.newUserTitleView)
            ?.text = getString(R.string.title_lpg_enrollment_new_user)
        // Restores savedFirstName, savedOtp and savedMobile. A non-empty savedMobile is taken as
        // already verified, so the field is locked and the pair records its current text.
        with(AppConstants) {
            // Restore previously entered data
            binding.firstNameField.setText(savedFirstName)
            binding.otpField.setText(savedOtp)
            binding.mobileNumberField.setText(savedMobile)
            // Show the mobile number as verified
            if (savedMobile.isNotEmpty()) {
                binding.mobileNumberField.isEnabled = false
                mobileVerification =
                    Pair(binding.mobileNumberField.text.toString(), true)
                showVerified()
            }
        }

        // Local helper, used only for the first-name field.
        fun EditText.applyInputFilters() {
            filters = arrayOf<InputFilter>(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(40),
            )
        }

        binding.firstNameField.apply {
            applyInputFilters()
            addTextChangedListener(AlphabeticTextWatcher())
        }
        binding.lastNameField.apply {
            // The same filters as applyInputFilters, written inline.
            filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(40))

            addTextChangedListener(LetterOnlyWatcher())
        }
        binding.addressField.filters = arrayOf(InputFilter.AllCaps())
        binding.middleNameField.filters = arrayOf(InputFilter.AllCaps())

        // Cleared first, so a recreated view does not append a second copy of the salutations to
        // the list the adapter wraps.
        salutations.clear()
        salutations.addAll(Salutation.getCapitalSalutation())
        salutationAdapter = ArrayAdapter<Salutation>(
            requireContext(), R.layout.salutation_myspinner_dropdown, salutations
        )
        salutationAdapter.setDropDownViewResource(R.layout.sample_myspinner)
        binding.salutationSpinner.adapter = salutationAdapter

        binding.middleNameField.onFocusChangeListener = DelegatingFocusListener(this, 4)
        binding.addressField.onFocusChangeListener = FragmentFocusListener(this, 2)
        binding.otpField.onFocusChangeListener = PhoneFocusListener(this)

        // Added after the saved mobile number was set above, so that restore does not reach this
        // watcher.
        binding.mobileNumberField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            @SuppressLint("UseRequireInsteadOfGet")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit that makes the text differ from the verified number drops verification,
                // resets the label to Verify with its arrow icon and disables proceed. Typing the
                // same number back does not restore the Verified state. Example: after verifying
                // ten digits, deleting the last one leaves nine, the strings differ and the flag
                // turns false.
                if (mobileVerification.first.isNotEmpty() && mobileVerification.first != s.toString()) {
                    mobileVerification = mobileVerification.copy(second = false)
                    binding.verifyStatusText.apply {
                        // This literal must match R.string.verify, ignoring case, for
                        // VerifyClickHandler to send a new OTP request.
                        text = "Verify"
                        val drawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.verify_arrow)

                        // Specify the size of the drawable
                        val drawableSize = 20
                        drawable?.setBounds(
                            0,
                            0,
                            drawableSize,
                            drawableSize
                        ) // Sets the size of the drawable

                        // Set drawable to the right of the text
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawable,
                            null
                        )

                        setTypeface(Typeface.DEFAULT_BOLD)
                        //color change
                        context.resources.getColor(R.color.blue).let { color ->
                            this.setTextColor(color)
                        }
                    }
                    binding.proceedButton.setBackgroundResource(R.drawable.round_disable)
                    binding.proceedButton.isEnabled = false
                    binding.proceedButton.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Check if the fragment was navigated to from the terms and conditions screen
        if (arguments?.getBoolean("FROMTERMANDCONDITON", false) == true) {
            // Retrieve the saved verification state from AppConstants
            val savedVerificationState =
                AppConstants.verifiedState.toBoolean() // Default to false if not found

            // Update the mobileVerification pair with the stored verification state
            mobileVerification =
                Pair(AppConstants.mobileNumber, savedVerificationState)

            // If verified, update the UI accordingly
            if (savedVerificationState) {
                binding.verifyStatusText.apply {
                    text = "Verified"
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green
                        )
                    ) // Set text color to green for visual feedback
                    setTypeface(typeface, Typeface.BOLD) // Make text bold to indicate verification
                }
            }
        }

        // These argument presets run after the saved-field restore above, so they override
        // savedFirstName and savedOtp.
        if (intentData2.isNotEmpty()) {
            binding.firstNameField.setText(intentData2)
        }
        if (intentData3.isNotEmpty()) {
            binding.otpField.setText(intentData3)
        }

        /**When user navigates back from the terms and condition screen, it will display all
         *-the entered data
         */
        val fromTerms = arguments?.getBoolean("FROMTERMANDCONDITON", false) ?: false
        if (fromTerms) {
            // Restore previously entered data
            if (AppConstants.salutationPosition.isNotEmpty()) {
                // The position was saved as text by openTermsScreen and is parsed back here with
                // toInt.
                binding.salutationSpinner.setSelection(AppConstants.salutationPosition.toInt())
            }
            binding.firstNameField.setText(AppConstants.firstName)
            binding.lastNameField.setText(AppConstants.lastName)
            // mobileVerification.first was set to this same value above, so this setText fires the
            // watcher but leaves the verification flag intact.
            binding.mobileNumberField.setText(AppConstants.mobileNumber)
            binding.addressField.setText(AppConstants.address)
            binding.otpField.setText(AppConstants.otp)
            binding.termsCheckBox.isChecked = AppConstants.termsAccepted.toBoolean()
        }

        /**
         * Keep the proceed button disabled until the mobile number is verified
         */
        if (!mobileVerification.second) {
            // Only disables the button; when the number is already verified, the button's state is
            // left as is here.
            binding.proceedButton.isEnabled = false
            binding.proceedButton.isClickable = false
        }

        // A preset mobile number keeps proceed disabled; if it differs from a verified number, the
        // text watcher also clears verification.
        if (intentData1.isNotEmpty()) {
            binding.mobileNumberField.setText(intentData1)
            binding.proceedButton.isEnabled = false
        }

        uiHandler = Handler(Looper.getMainLooper())
    }

    private var viewBinding: NotExistHpGasCustomerBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated binds the view.
     */
    val binding
        get() = viewBinding!!

    /**
     * Scoped to the activity, so every fragment in that activity that uses activityViewModels
     * shares this MainViewModel instance.
     */
    private val viewModelLazy = activityViewModels<MainViewModel>()
    val mainViewModel
        get() = viewModelLazy.value

    @SuppressLint("InflateParams")
    fun showDatePicker() {

        // Stops the keyboard from opening when the address field later takes focus.
        binding.addressField.showSoftInputOnFocus = false
        val c = Calendar.getInstance()

        // Start the picker one month back from today
        c.add(Calendar.MONTH, -1)

        // Set the initial date to be displayed
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create the date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.datePickerDialogStyle, DateSetListener(c, this), year, month, day
        )
        // Roughly 18 years before the current time
        val before18Years = System.currentTimeMillis() - 568011536000L

        // Restrict date selection to dates before 18 years from the current date
        datePickerDialog.datePicker.maxDate = before18Years
        datePickerDialog.show()
        // The dialog can be cancelled by back press and by a touch outside it.
        datePickerDialog.setCancelable(true)

        // Dismiss the dialog when clicked outside the content area
        datePickerDialog.setCanceledOnTouchOutside(true)
    }

    // Mark the mobile number field as verified in the UI
    fun showVerified() {
        binding?.verifyStatusText?.apply {
            text = "Verified"
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            ) // Set text color to green for visual feedback
            setTypeface(typeface, Typeface.BOLD_ITALIC)  // Make text bold italic to indicate verification

        }

        // When the OTP field holds exactly 6 characters, only the background changes; the button's
        // enabled state is not touched.
        if (binding?.otpField?.text?.length == 6) {
            binding?.proceedButton?.setBackgroundResource(R.drawable.rounded_log)
        }
    }

    /**
     * Saves the whole form, including the verification flag, to AppConstants so that onViewCreated
     * can restore it when the fragment is shown with FROMTERMANDCONDITON set, then swaps in
     * TermsConditionFragment.
     */
    fun openTermsScreen(termsConditionType: String, isprivacyPOlicy: Boolean) {
        // Save data before navigating
        AppConstants.salutationPosition =
            binding.salutationSpinner.selectedItemPosition.toString()
        AppConstants.firstName = binding.firstNameField.text.toString()
        AppConstants.lastName = binding.lastNameField.text.toString()
        AppConstants.mobileNumber = binding.mobileNumberField.text.toString()
        AppConstants.address = binding.addressField.text.toString()
        AppConstants.otp = binding.otpField.text.toString()
        AppConstants.termsAccepted = binding.termsCheckBox.isChecked.toString()
        AppConstants.verifiedState = mobileVerification.second.toString()

        // Replace current fragment with TermsConditionFragment
        replaceFragment(this, TermsConditionFragment().apply {
            // The screen title goes under INTENT_DATA_2 and termsConditionType under
            // INTENT_DATA_3.
            arguments = bundleOf(
                "IS_USER_LOGGED_IN" to false,
                "INTENT_DATA_2" to if (isprivacyPOlicy) this@NotExistHPGasCustomerFragment.getString(R.string.privacy_policy) else this@NotExistHPGasCustomerFragment.getString(
                    R.string.title_terms_n_condition
                ),
                "INTENT_DATA_3" to termsConditionType

            )
        })
    }

    /**
     * Handles the verify tap: it hides the keyboard, rejects numbers that are not exactly 10
     * characters with an error dialog, and requests an OTP only while the label reads the verify
     * string. On SUCCESS it registers otpReceiver for "otp" broadcasts before opening the OTP
     * dialog.
     */
    inner class VerifyClickHandler {
        val fragment get() = this@NotExistHPGasCustomerFragment

        fun onClick(view: View) {
            this@NotExistHPGasCustomerFragment.requireActivity()
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            val verifyText = binding.verifyStatusText.text.toString()
            if (binding.mobileNumberField.text.toString().length != 10) {
                showErrorDialog(
                    requireActivity(),
                    getString(R.string.err_mobile_no_validate)
                )
                return
            }
            // Once the label shows "Verified", taps do nothing after the length check.
            if (verifyText.equals(getResources().getString(R.string.verify), true)) {
                verifyMobile(this@NotExistHPGasCustomerFragment) {
                    when (it) {
                        ResultState.SUCCESS -> {
                            LocalBroadcastManager.getInstance(this@NotExistHPGasCustomerFragment.requireContext()).registerReceiver(otpReceiver,
                                IntentFilter("otp")
                            )
                            showVerifyDialog(this@NotExistHPGasCustomerFragment)

                        }

                        else -> {
                            //Do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts down 30 s in 1 s ticks on the dialog, then hides the countdown views and turns the
     * resend link blue and clickable.
     */
    class ResendOtpTimer internal constructor(
        private val tvotpTimer: TextView,
        private val tVShowTimer: TextView,
        private val tvResendOTP: TextView,
        private val viewLine: View,
        private val mVerifyMobFragment: NotExistHPGasCustomerFragment,
        private val dialog: Dialog,
    ) :
        CountDownTimer(
            30000, 1000
        ) {

        /**
         * Example: 29,999 ms left gives 29 and shows "29"; 9,400 ms gives 9 and shows "09". The %
         * 60 keeps values below 60, which the 30 s span never reaches.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Calculate remaining seconds
            val seconds = (millisUntilFinished / 1000) % 60

            // Format the seconds with leading zero if less than 10
            val formattedSeconds =
                if (seconds < 10) "0$seconds" else seconds.toString()
            tvotpTimer.text = formattedSeconds
        }

        override fun onFinish() {
            tVShowTimer.visibility = View.GONE
            tvotpTimer.visibility = View.GONE
            tvResendOTP.setTextColor(Color.BLUE)
            viewLine.setBackgroundColor(Color.BLUE)
            tvResendOTP.setOnClickListener(DialogClickHandler(mVerifyMobFragment, dialog, 1))
        }

        /**
         * A callback that restarts the countdown on the same dialog only when given
         * ResultState.SUCCESS; any other value is ignored.
         */
        class ResendTimerCallback(
            private val fragment: NotExistHPGasCustomerFragment, private val dialog: Dialog
        ) : (Any?) -> Unit {
            override fun invoke(p1: Any?) {
                if (p1 == ResultState.SUCCESS) {
                    fragment.startResendTimer(dialog)
                }
            }
        }
    }

    /**
     * Looks up the countdown views in the dialog, makes them visible again and starts a fresh
     * ResendOtpTimer; showVerifyDialog calls it when the dialog opens.
     */
    fun startResendTimer(dialog: Dialog) {
        val tvotpTimer = dialog.findViewById<TextView>(R.id.tVShowTimer)
        val tVShowTimer = dialog.findViewById<TextView>(R.id.tv_Resend_otp_time)
        val tvResendOTP = dialog.findViewById<TextView>(R.id.tvResendOTP)
        val viewLine = dialog.findViewById<View>(R.id.viewLine)
        tVShowTimer.visibility = View.VISIBLE
        tvotpTimer.visibility = View.VISIBLE
        ResendOtpTimer(tvotpTimer, tVShowTimer, tvResendOTP, viewLine, this, dialog).start()
    }

    // JAVA: members the Java spans (TermsSpan, PrivacyPolicySpan) call
    /** Opens url in the web view screen, titled privacy policy or terms by isPrivacyPolicy. */
    fun openWebPage(url: String, isPrivacyPolicy: Boolean) {
        // Unlike openTermsScreen, the url goes under INTENT_DATA_1 and no form state is saved to
        // AppConstants first.
        replaceFragment(this, com.mitetix.webview.WebViewFragment().apply {
            arguments = bundleOf(
                "IS_USER_LOGGED_IN" to false,
                "INTENT_DATA_2" to this@NotExistHPGasCustomerFragment.getString(if (isPrivacyPolicy) R.string.privacy_policy else R.string.title_terms_n_condition),
                "INTENT_DATA_1" to url
            )
        })
    }
}
