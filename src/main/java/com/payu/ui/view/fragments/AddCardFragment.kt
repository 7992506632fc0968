/*
 * Hosts the card entry form of the checkout and drives its checks and submission through a payment
 * view model. onCreate reads the EMI options, payment state and entry point from the arguments.
 * onCreateView uses those values, so it must run after onCreate: it binds the views, picks
 * PaymentViewModel, CardOnlyViewModel or EmiViewModel, and attaches text watchers and LiveData
 * observers. Typed text reaches updateFieldValue and focus changes reach onFocusChange; both write
 * inputs and validity flags into the view model, whose LiveData values flow back to the views
 * through the observers. The pay button copies the save card choice and then calls
 * submitCardPayment, which either hands the selected card option to the view model or, when
 * offline, registers a connectivity receiver and shows a snack bar.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.CardScheme
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenureAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.CardDetailsModel
import com.payu.ui.model.utils.CheckoutUiUtils
import com.payu.ui.model.widgets.LayoutBottomSheetFragment
import com.payu.ui.model.widgets.MonitoringEditText
import com.payu.ui.view.CardTextWatcher
import com.payu.ui.viewmodel.CardOnlyViewModel
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.EmiViewModel
import com.payu.ui.viewmodel.PaymentViewModel
import com.payu.ui.viewmodel.WalletViewModelFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Serves as its own listener for field changes, clicks, the save card switch, focus, the bottom
 * sheet and the card number monitor. onCreateView registers it on each view, so every UI event of
 * the form is handled in this class.
 */
class AddCardFragment : Fragment(), FieldChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener,
    LayoutBottomSheetFragment.Callback, MonitoringEditText.MonitorListener {

    /**
     * Left empty, so a reset of the fields changes neither the view model nor any view.
     */
    override fun onFieldsReset() {
        // do nothing
    }

    /**
     * Moves focus to the field at once and reports card number focus as true to the view model,
     * whatever field is passed. It then posts a ShowKeyboardRunnable for that field, which runs
     * debounceDelayMs (500 ms) later on the Handler's looper. The cast means the view must be an
     * EditText or null.
     */
    fun focusField(field: View?) {
        field?.requestFocus()
        viewModel?.onCardNumberFocusChanged(true)
        Handler().postDelayed(ShowKeyboardRunnable(this, field as EditText?), debounceDelayMs)
    }

    /**
     * Stores the new text of the field with the given view id in the view model and reruns that
     * field's check. Ids with no branch are ignored, and nothing happens while viewModel is null.
     * Only the card number, expiry and CVV branches also set showPayButton to true.
     */
    fun updateFieldValue(id: Int, value: String) {
        when (id) {
            R.id.et_add_card -> {
                viewModel?.let {
                    it.cardNo = value
                    it.showPayButton.value = true
                    it.formatCardNumber()
                }
            }

            R.id.etExpiry -> {
                viewModel?.let {
                    it.expiry = value
                    it.showPayButton.value = true
                    it.validateExpiry()
                }
            }

            R.id.etCvv -> {
                viewModel?.let {
                    it.cvv = value
                    it.showPayButton.value = true
                    it.validateCvv()
                }
            }

            R.id.etNameOnCard -> {
                viewModel?.let {
                    // The name is valid only when it is non-empty and made of letters, digits,
                    // dots and spaces. For example, "J. Doe 2" passes, while "Anne-Marie" fails on
                    // the hyphen. validateFields then recomputes the form state from this flag.
                    it.nameOnCardValid = value.isNotEmpty() && Pattern.compile("^[a-zA-Z0-9. ]+\$").matcher(value).matches()
                    it.validateFields()
                }
            }

            R.id.etMobileNumber -> {
                viewModel?.let {
                    // Mobile number entry applies only to the EMI flow. With any other view model
                    // type, the text is dropped.
                    val emiViewModel = it as? EmiViewModel
                    if (emiViewModel != null) {
                        emiViewModel.mobileNumber = value
                        val phone: String = value.trim()
                        // matches() needs the whole string, so this accepts exactly ten digits
                        // whose first digit is 6, 7, 8 or 9. "9876543210" passes, while
                        // "5876543210" and the nine-digit "987654321" both fail.
                        val phonePattern = "[6789][0-9]{9}?"
                        emiViewModel.phoneLengthCondition = phone.isNotEmpty() && Pattern.compile(phonePattern).matcher(phone).matches()
                        // Only a valid number starts the eligibility check. The number is stored
                        // on the first EMI option, the verify button is made visible, and then
                        // that option and the EMI view model go to the API layer.
                        if (emiViewModel.phoneLengthCondition) {
                            val emi: EMIOption? = emiViewModel.emiOptions[0] as? EMIOption
                            if (emi != null) {
                                emi.phoneNumber = value
                                emiViewModel.setPhoneVerifyButtonVisibility.value = true
                                SdkUiInitializer.getApiLayer()?.verifyEligibilityAPI(emi, emiViewModel)
                            }
                        }
                        // Runs whether or not the number is valid, so an invalid entry still
                        // updates the form state.
                        emiViewModel.validateFields()
                    }
                }
            }

            R.id.et_bajaj_card_no -> {
                // Validate the card with Luhn's algorithm
                viewModel?.let {
                    val emiViewModel = it as? EmiViewModel
                    if (emiViewModel != null) {
                        // Stores the number and clears any shown card number error before the new
                        // text is checked.
                        emiViewModel.bajajCardNumber = value
                        emiViewModel.updateCardNumberErrorValue.value = null
                        val creditCard: String = value.trim()
                        // This default never survives: both branches below overwrite it.
                        emiViewModel.cardNumberValid = true
                        // Only 16-digit numbers that start with 203040 reach the checksum.
                        // Anything else, including empty text, is marked invalid at once.
                        if (creditCard.isNotEmpty() && Pattern.compile("^203040\\d{10}$").matcher(creditCard).matches()) {
                            var sum = 0
                            var alternate = false
                            // Walks from the last digit to the first and doubles every second
                            // digit. A doubled value above 9 is replaced by its digit sum: 7
                            // doubles to 14, and 14 % 10 + 1 gives 5, which equals 1 + 4.
                            for (i in creditCard.length - 1 downTo 0) {
                                // Each character is a digit here because the pattern above lets
                                // only digits through, so parseInt always gets a single digit.
                                var n: Int = Integer.parseInt(creditCard.substring(i, i + 1))
                                if (alternate) {
                                    n *= 2
                                    if (n > 9) {
                                        n = n % 10 + 1
                                    }
                                }
                                sum += n
                                alternate = !alternate
                            }
                            // The number passes when the total is a multiple of 10; for example, a
                            // total of 60 is valid and 61 is not.
                            emiViewModel.cardNumberValid = sum % 10 == 0
                        } else {
                            emiViewModel.cardNumberValid = false
                        }
                        // Marks the number as edited and drops any chosen tenure before
                        // validateFields runs. A changed card therefore no longer counts as having
                        // a tenure.
                        emiViewModel.cardNumberChanged = true
                        emiViewModel.tenureSelected = false
                        emiViewModel.validateFields()
                    }
                }
            }
        }
    }

    /**
     * Passed to the card number and expiry CardTextWatchers in onCreateView, along with the view
     * model's separator and '/' respectively.
     */
    val cardNumberGroupSize = 5
    val expiryGroupSize = 3
    val expirySeparator = '/'
    /**
     * Delay, in milliseconds, before focusField's posted runnable raises the keyboard.
     */
    val debounceDelayMs = 500L

    var cardNumberEditText: MonitoringEditText? = null
    var bajajCardNumberEditText: EditText? = null
    var nameOnCardEditText: EditText? = null
    var expiryEditText: EditText? = null
    var cvvEditText: EditText? = null
    var expiryTooltipIcon: ImageView? = null
    var cvvTooltipIcon: ImageView? = null
    var consentText: TextView? = null
    var issuerImage: ImageView? = null
    var payButton: Button? = null
    var expiryErrorText: TextView? = null
    var cvvErrorText: TextView? = null
    var offerText: TextView? = null
    var addNewCardLabel: TextView? = null
    var saveCardSwitch: SwitchCompat? = null
    /**
     * Removed from the add card layout's tree observer in onDestroy, but only when one has been
     * set.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var expiryWatcher: CardTextWatcher? = null
    var cvvWatcher: CardTextWatcher? = null
    var nameWatcher: CardTextWatcher? = null
    var mobileNumberWatcher: CardTextWatcher? = null
    var bajajCardNumberWatcher: CardTextWatcher? = null
    var emiOptions: ArrayList<PaymentOption>? = null
    var emiInterestText: TextView? = null
    var emiInstallmentLayout: RelativeLayout? = null
    var emiTenuresLayout: RelativeLayout? = null
    var addCardLayout: LinearLayout? = null
    var addCardScrollView: NestedScrollView? = null
    var activityScrollView: NestedScrollView? = null
    var saveCardToggled = false
    /**
     * Set the first time the save switch is turned off. Only after that does turning the switch
     * back on show the will-be-saved message.
     */
    var saveCardUnchecked = false
    var amount: Double? = 0.0
    var cardNumberLabel: TextView? = null
    var mobileNumberLabel: TextView? = null
    var selectInstallmentText: TextView? = null
    /**
     * Entry point taken from the arguments. The value "Sodexo" hides the tabs and selects the
     * Sodexo custom note in onCreateView; any other value uses the card note.
     */
    var initiatedFrom = "Cards"
    /**
     * Read from the arguments. When EMI options are present, FULL_CARD_DETAILS selects
     * CardOnlyViewModel and any other state selects EmiViewModel.
     */
    var paymentState: PaymentState? = null
    var nameOnCardLayout: LinearLayout? = null
    var mobileNumberLayout: RelativeLayout? = null
    var mobileNumberEditText: EditText? = null
    var mobileNumberError: TextView? = null
    var cardNumberLayout: RelativeLayout? = null
    var expiryLayout: RelativeLayout? = null
    var cvvLayout: RelativeLayout? = null
    var cvvExpiryLayout: LinearLayout? = null
    /**
     * Gates the offline warning shown when the card number gains focus. It starts false.
     */
    var checkConnectivity = false
    var transparentOverlay: View? = null
    var emiIcon: ImageView? = null
    var emiFooterLayout: LinearLayout? = null
    var footerEmiName: TextView? = null
    var emiTenureAdapter: EmiTenureAdapter? = null
    var selectEmiText: TextView? = null
    /**
     * Fragment-scoped view model created in onCreateView. Its runtime type decides which observers
     * are registered and which cast-guarded branches of the handlers run.
     */
    var viewModel: PaymentViewModel? = null
    var bottomSheet: LayoutBottomSheetFragment? = null
    var verifyErrorLayout: RelativeLayout? = null
    var verifyErrorText: TextView? = null
    var mobileProgress: ProgressBar? = null
    var siSummaryLayout: RelativeLayout? = null
    var siSummaryTitle: TextView? = null
    /**
     * Scoped to the hosting activity, so it is shared with any other code that requests
     * CheckoutViewModel from the same activity.
     */
    var activityViewModel: CheckoutViewModel? = null

    // When the bottom sheet is created, set the close icon click listener and populate the EMI tenures.
    override fun onBottomSheetCreated(view: View?, bottomSheet: LayoutBottomSheetFragment?) {
        // The close icon only sets dismissBottomSheet to true; the observer registered in
        // onCreateView acts on that value. The view passed in must be non-null, as the !!
        // requires.
        view!!.findViewById<ImageView>(R.id.ivCloseIcon)?.setOnClickListener { _ ->
            (viewModel as? CardOnlyViewModel)?.dismissBottomSheet?.value = true
        }

        // Without EMI options, the tenure list is left unset.
        if (!emiOptions.isNullOrEmpty()) {
            val rvEmiTenures = view.findViewById<RecyclerView?>(R.id.rvEmiTenures)
            rvEmiTenures?.layoutManager = LinearLayoutManager(context)
            // The adapter is built once, bound to the CardOnlyViewModel. When the sheet is created
            // again, the same adapter gets the current option list and a full refresh.
            if (emiTenureAdapter == null) {
                emiTenureAdapter = EmiTenureAdapter(context, emiOptions, viewModel as? CardOnlyViewModel)
            } else {
                emiTenureAdapter?.paymentOptions = emiOptions
                emiTenureAdapter?.notifyDataSetChanged()
            }
            rvEmiTenures?.adapter = emiTenureAdapter
        }
    }

    /**
     * Handles the save card switch: updates the header, shows a matching message
     * and applies the choice to the card options.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Only the save card switch is handled; any other button is ignored.
        if (button?.id == R.id.switchSaveCard) {
            // Turning the switch off always resets the header and shows the not-saved message.
            if (!isChecked) {
                saveCardUnchecked = true
                addNewCardLabel?.text = resources.getString(R.string.payu_enter_card_details)
                CheckoutUiUtils.showSnackBar(
                    resources.getString(R.string.payu_this_card_will_not_be_saved),
                    R.drawable.payu_cards_placeholder,
                    activity
                )
            } else {
                // At the first time when the card is not saved anywhere, the app does not need to show the message.
                if (saveCardUnchecked) {
                    addNewCardLabel?.text = resources.getString(R.string.payu_add_new_card)
                    CheckoutUiUtils.showSnackBar(
                        resources.getString(R.string.payu_this_card_will_be_saved),
                        R.drawable.payu_cards_placeholder,
                        activity
                    )
                }
            }

            // Both the Sodexo and the regular card options receive the choice, so it holds
            // whichever scheme is later submitted.
            viewModel?.sodexoCardOption?.shouldSaveCard = isChecked
            viewModel?.cardOption?.shouldSaveCard = isChecked
        }
    }

    /**
     * Dispatches clicks by view id. Ids without a branch do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The expiry tooltip title and text are built here, while the CVV tooltip is left
            // entirely to the view model.
            R.id.ivToolTipExpiry -> {
                viewModel?.let {
                    val context = it.context
                    it.showTooltip.value = true
                    it.toolTipText.value = CardDetailsModel(
                        context.getString(R.string.payu_card_expiry),
                        context.getString(R.string.payu_credit_card_expiry),
                        null
                    )
                }
            }

            R.id.ivToolTipCvv -> {
                viewModel?.showCvvTooltip()
            }

            R.id.btnPay -> {
                val activity: Activity? = activity
                // Hides the keyboard only while the activity is neither finishing nor destroyed;
                // activity must be non-null, as the !! requires. When nothing has focus, a new
                // View is used in its place so a window token can still be read.
                if (!(activity!!.isFinishing || activity.isDestroyed)) {
                    val inputManager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }
                // Apply the save card switch state to the card option
                viewModel?.cardOption?.shouldSaveCard = saveCardSwitch!!.isChecked
                // submitCardPayment reads the card option, so the save flag must be copied from
                // the switch before the call. The switch must be present in the layout, as the !!
                // requires.
                submitCardPayment()
            }

            // Tapping the overlay closes the tooltip and shows the pay button again.
            R.id.transparentView -> {
                viewModel?.let {
                    it.showTooltip.value = false
                    it.showPayButton.value = true
                }
            }

            R.id.rlEmiInstallment -> {
                // Briefly makes the row focusable in touch mode so that requestFocus takes focus
                // away from any text field. That fires the field's onFocusChange check on blur,
                // and the setting is then restored.
                emiInstallmentLayout?.isFocusableInTouchMode = true
                emiInstallmentLayout?.requestFocus()
                emiInstallmentLayout?.isFocusableInTouchMode = false
                (viewModel as? CardOnlyViewModel)?.let {
                    // Opens the tenure sheet through LiveData, with the tenure layout id as the
                    // fragment tag.
                    it.showBottomSheet.value = true
                    it.fragmentTag.value = R.layout.layout_emi_tenure
                }
                (viewModel as? CardOnlyViewModel)?.let { cardOnlyFlow ->
                    val context = cardOnlyFlow.context
                    // While the sheet opens, an error is shown for each card field that is
                    // currently invalid.
                    if (!cardOnlyFlow.cardNumberValid) {
                        cardOnlyFlow.showCardNumberError()
                    }
                    if (!cardOnlyFlow.expiryValid) {
                        cardOnlyFlow.updateExpiryErrorValue.setValue(context.getString(R.string.payu_invalid_expiry))
                    }
                    if (!cardOnlyFlow.cvvValid) {
                        cardOnlyFlow.updateCvvErrorValue.setValue(context.getString(R.string.payu_cvv_error))
                    }
                }
            }
        }
    }

    /**
     * Reads the emiList, paymentState and initiated_from arguments before onCreateView uses them.
     * Without arguments the defaults stay: no EMI options and "Cards".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            emiOptions = it.getParcelableArrayList("emiList")
            paymentState = it.get("paymentState") as? PaymentState
            // Only a present key overrides the "Cards" default.
            if (it.get("initiated_from") != null) {
                initiatedFrom = it.getString("initiated_from").toString()
            }
        }
    }

    /**
     * Binds the views, registers this fragment as listener, creates the view models, and then
     * attaches the watchers and observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.add_card_layout, container, false)

        // Bind UI components
        consentText = view.findViewById(R.id.tv_consent_text)
        cardNumberEditText = view.findViewById(R.id.et_add_card)
        bajajCardNumberEditText = view.findViewById(R.id.et_bajaj_card_no)
        cardNumberLayout = view.findViewById(R.id.rlCardNumber)
        cvvLayout = view.findViewById(R.id.rlCvv)
        expiryEditText = view.findViewById(R.id.etExpiry)
        nameOnCardEditText = view.findViewById(R.id.etNameOnCard)
        expiryLayout = view.findViewById(R.id.rlExpiry)
        saveCardSwitch = view.findViewById(R.id.switchSaveCard)
        cvvEditText = view.findViewById(R.id.etCvv)
        cvvTooltipIcon = view.findViewById(R.id.ivToolTipCvv)
        issuerImage = view.findViewById(R.id.iv_issuer_image)
        expiryTooltipIcon = view.findViewById(R.id.ivToolTipExpiry)
        expiryErrorText = view.findViewById(R.id.tvErrorExpiry)
        cvvErrorText = view.findViewById(R.id.tvErrorCvv)
        offerText = view.findViewById(R.id.tvOfferText)
        addNewCardLabel = view.findViewById(R.id.tvAddNewCard)
        payButton = view.findViewById(R.id.btnPay)
        transparentOverlay = view.findViewById(R.id.transparentView)
        addCardLayout = view.findViewById(R.id.llAddCard)
        addCardScrollView = view.findViewById(R.id.scrollViewAddCard)
        // Looked up in the activity's view tree rather than this layout, so it is null when the
        // fragment has no activity.
        activityScrollView = activity?.findViewById(R.id.scrollViewActivity)
        emiInstallmentLayout = view.findViewById(R.id.rlEmiInstallment)
        emiTenuresLayout = view.findViewById(R.id.rlEmiTenuresLayout)
        cardNumberLabel = view.findViewById(R.id.tvCardNumberLabel)
        mobileNumberLabel = view.findViewById(R.id.tvMobileNumberLabel)
        mobileNumberLayout = view.findViewById(R.id.rlMobileNumber)
        cvvExpiryLayout = view.findViewById(R.id.llCvvExpiry)
        mobileNumberError = view.findViewById(R.id.tvMobileNumberError)

        mobileNumberEditText = view.findViewById(R.id.etMobileNumber)
        // Prefills the phone from the API layer's payment params. The watchers are not attached
        // yet, so this text does not reach updateFieldValue.
        mobileNumberEditText?.setText(SdkUiInitializer.getApiLayer()?.payUPaymentParams?.phone)
        selectInstallmentText = view.findViewById(R.id.tvSelectInstallment)
        emiInterestText = view.findViewById(R.id.tvEmiInterest)
        nameOnCardLayout = view.findViewById(R.id.llNameOnCard)
        mobileProgress = view.findViewById(R.id.pbMobileNumber)
        verifyErrorLayout = view.findViewById(R.id.rlVerifyError)
        verifyErrorText = view.findViewById(R.id.tvVerifyError)
        selectEmiText = view.findViewById(R.id.tvSelectEmiInstallment)
        emiIcon = view.findViewById(R.id.ivEmiIcon)
        footerEmiName = view.findViewById(R.id.tvFooterEmiName)
        emiFooterLayout = view.findViewById(R.id.llEMItFooter)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryLayout = view.findViewById(R.id.tv_si_summary_title_layout)

        // Set click listeners
        transparentOverlay?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        expiryTooltipIcon?.setOnClickListener(this)
        cvvTooltipIcon?.setOnClickListener(this)
        cardNumberEditText?.onFocusChangeListener = this
        mobileNumberEditText?.onFocusChangeListener = this
        bajajCardNumberEditText?.onFocusChangeListener = this
        cardNumberEditText?.setOnMonitorListener(this)
        expiryEditText?.onFocusChangeListener = this
        cvvEditText?.onFocusChangeListener = this
        saveCardSwitch?.setOnCheckedChangeListener(this)
        emiInstallmentLayout?.setOnClickListener(this)

        // Throws when the fragment has no activity, because the checkout view model is scoped to
        // that activity.
        activityViewModel = ViewModelProvider(activity ?: throw (Exception("Invalid Activity"))).get(CheckoutViewModel::class.java)

        // Arguments handed to the view model factory
        val fields = HashMap<String, Any?>()

        // Picks the view model type. No EMI options gives PaymentViewModel; with options,
        // FULL_CARD_DETAILS gives CardOnlyViewModel and any other state gives EmiViewModel. Both
        // EMI types get emiList, and EmiViewModel also gets paymentState, through the factory.
        // With options but no paymentState, no view model is created.
        if (emiOptions.isNullOrEmpty()) {
            // The card number field is focused only in the plain and full card flows; the other
            // EMI states leave focus alone.
            focusField(cardNumberEditText)
            val factory = WalletViewModelFactory(requireActivity().application, fields)
            // ViewModelProvider scoped to this fragment returns the same instance while the
            // fragment lives, including across recreations of its view.
            viewModel = ViewModelProvider(this, factory).get(PaymentViewModel::class.java)
        } else if (paymentState != null) {
            when (paymentState) {
                PaymentState.FULL_CARD_DETAILS -> {
                    focusField(cardNumberEditText)
                    fields["emiList"] = emiOptions
                    val factory = WalletViewModelFactory(requireActivity().application, fields)
                    viewModel = ViewModelProvider(this, factory).get(CardOnlyViewModel::class.java)
                }

                else -> {
                    fields["emiList"] = emiOptions
                    fields["paymentState"] = paymentState
                    val factory = WalletViewModelFactory(requireActivity().application, fields)
                    viewModel = ViewModelProvider(this, factory).get(EmiViewModel::class.java)
                }
            }
        }

        // Pass the entry point to the view model and pick the custom note for its payment type
        viewModel?.apply {
            // Copied first because the branch below reads the view model's copy of the entry
            // point.
            initiatedFrom = this@AddCardFragment.initiatedFrom
            // Both branches pick a custom note for their payment type the same way. An empty list
            // of note details gives null. Otherwise, the note of the last detail whose categories
            // contain the type wins. With no match, or no config at all, the starting value stays.
            if (initiatedFrom.isNotEmpty() && initiatedFrom == "Sodexo") {
                hideTabs.value = true
                val type = PaymentType.SODEXO
                var note: String? = ""
                val customNoteDetails = SdkUiInitializer.getApiLayer()?.config?.customNoteDetails
                if (customNoteDetails != null && customNoteDetails.isEmpty()) {
                    note = null
                } else if (customNoteDetails != null) {
                    for (noteDetail in customNoteDetails) {
                        if (noteDetail.custom_note_category != null) {
                            val categories = noteDetail.custom_note_category
                            if (categories != null && categories.contains(type)) {
                                note = noteDetail.custom_note
                            }
                        }
                    }
                }
                customNote.value = note
            } else {
                val type = PaymentType.CARD
                var note: String? = ""
                val customNoteDetails = SdkUiInitializer.getApiLayer()?.config?.customNoteDetails
                if (customNoteDetails != null && customNoteDetails.isEmpty()) {
                    note = null
                } else if (customNoteDetails != null) {
                    for (noteDetail in customNoteDetails) {
                        if (noteDetail.custom_note_category != null) {
                            val categories = noteDetail.custom_note_category
                            if (categories != null && categories.contains(type)) {
                                note = noteDetail.custom_note
                            }
                        }
                    }
                }
                customNote.value = note
            }
        }

        // Defaults before any switch event: regular cards start unsaved and Sodexo cards start
        // saved. The switch listener later overwrites both with the same value.
        viewModel?.cardOption?.shouldSaveCard = false
        viewModel?.sodexoCardOption?.shouldSaveCard = true
        // Initialize text watchers and set them to EditText fields
        val cardNumberWatcher = CardTextWatcher(cardNumberEditText, cardNumberGroupSize, viewModel?.cardSeparator!![0], this)
        expiryWatcher = CardTextWatcher(expiryEditText, expiryGroupSize, expirySeparator, this)
        cvvWatcher = CardTextWatcher(cvvEditText, 6, 0.toChar(), this)
        nameWatcher = CardTextWatcher(nameOnCardEditText, 6, 0.toChar(), this)
        mobileNumberWatcher = CardTextWatcher(mobileNumberEditText, 6, 0.toChar(), this)
        bajajCardNumberWatcher = CardTextWatcher(bajajCardNumberEditText, 6, 0.toChar(), this)

        // Watchers are attached only after the view model exists, so the first text event already
        // has a view model to write to.
        cardNumberEditText?.addTextChangedListener(cardNumberWatcher)
        expiryEditText?.addTextChangedListener(expiryWatcher)
        cvvEditText?.addTextChangedListener(cvvWatcher)
        nameOnCardEditText?.addTextChangedListener(nameWatcher)
        mobileNumberEditText?.addTextChangedListener(mobileNumberWatcher)
        bajajCardNumberEditText?.addTextChangedListener(bajajCardNumberWatcher)

        // Every observer is bound to viewLifecycleOwner. Updates therefore stop when the view is
        // destroyed and are registered afresh for a new view.
        viewModel?.cardScheme?.observe(viewLifecycleOwner, AddCardStateObserver(this, 6))
        viewModel?.issuerImageUrl?.observe(viewLifecycleOwner, AddCardStateObserver(this, 10))
        viewModel?.offerMessage?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 7))
        viewModel?.payButtonEnabled?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 11))
        viewModel?.cardNumberText?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 13))
        viewModel?.updateCardNumberErrorValue?.observe(viewLifecycleOwner, AddCardInputObserver(this, 0))
        viewModel?.saveCardVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 1))
        viewModel?.customNote?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 1))
        viewModel?.updateExpiryErrorValue?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 2))
        viewModel?.updateCvvErrorValue?.observe(viewLifecycleOwner, AddCardStateObserver(this, 2))
        viewModel?.consentMessage?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 4))
        viewModel?.updateCardNumberErrorUi?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 3))
        viewModel?.updateExpiryErrorUi?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 5))
        viewModel?.updateCvvErrorUi?.observe(viewLifecycleOwner, AddCardStateObserver(this, 3))
        viewModel?.cvvVisible?.observe(viewLifecycleOwner, AddCardStateObserver(this, 4))
        viewModel?.nameOnCardError?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 8))
        viewModel?.expiryCvvVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 6))
        viewModel?.showTooltip?.observe(viewLifecycleOwner, AddCardInputObserver(this, 3))
        viewModel?.toolTipText?.observe(viewLifecycleOwner, AddCardViewObserver(this, 1))
        viewModel?.scrollToView?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 10))
        // showPayButton uses one shared observer instance rather than one built with this
        // fragment.
        viewModel?.showPayButton?.observe(viewLifecycleOwner, AddCardSharedObserver.INSTANCE)
        viewModel?.siSummaryText?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 9))
        viewModel?.siSummaryVisible?.observe(viewLifecycleOwner, AddCardInputObserver(this, 5))
        (viewModel as? CardOnlyViewModel)?.fragmentTag?.observe(viewLifecycleOwner, AddCardViewObserver(this, 3))
        (viewModel as? CardOnlyViewModel)?.dismissBottomSheet?.observe(viewLifecycleOwner, AddCardStateObserver(this, 8))
        (viewModel as? CardOnlyViewModel)?.emiInstallmentText?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 12))
        (viewModel as? CardOnlyViewModel)?.emiTenuresVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 11))
        (viewModel as? CardOnlyViewModel)?.emiInterestValue?.observe(viewLifecycleOwner, AddCardInputObserver(this, 7))
        (viewModel as? CardOnlyViewModel)?.selectedTenure?.observe(viewLifecycleOwner, AddCardViewObserver(this, 5))
        (viewModel as? CardOnlyViewModel)?.showBottomSheet?.observe(viewLifecycleOwner, AddCardStateObserver(this, 11))
        // Unlike the cast-guarded lines before it, this and the following unguarded observers are
        // registered for every view model type. The guarded ones are skipped when the cast fails.
        viewModel?.offerVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 0))
        viewModel?.cardNumberHint?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 0))
        viewModel?.saveCardEnabled?.observe(viewLifecycleOwner, AddCardStateObserver(this, 0))
        viewModel?.hideTabs?.observe(viewLifecycleOwner, AddCardStateObserver(this, 1))
        viewModel?.nameOnCardVisible?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 3))
        (viewModel as? EmiViewModel)?.mobileNumberVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 2))
        (viewModel as? EmiViewModel)?.cardNumberLabelText?.observe(viewLifecycleOwner, AddCardInputObserver(this, 1))
        (viewModel as? EmiViewModel)?.mobileProgressVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 4))
        (viewModel as? EmiViewModel)?.verifyErrorVisible?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 6))
        (viewModel as? EmiViewModel)?.verifyPhoneError?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 5))
        (viewModel as? EmiViewModel)?.validPhoneDrawable?.observe(viewLifecycleOwner, AddCardInputObserver(this, 2))
        (viewModel as? EmiViewModel)?.cvvExpiryVisible?.observe(viewLifecycleOwner, AddCardViewObserver(this, 0))
        (viewModel as? EmiViewModel)?.verifyErrorText?.observe(viewLifecycleOwner, AddCardStateObserver(this, 5))
        (viewModel as? EmiViewModel)?.setPhoneVerifyButtonVisibility?.observe(viewLifecycleOwner, AddCardFieldObserver(this, 9))
        (viewModel as? CardOnlyViewModel)?.emiFooterState?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 7))
        (viewModel as? EmiViewModel)?.nameOnCardLayoutVisible?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 8))
        (viewModel as? EmiViewModel)?.bajajCardVisible?.observe(viewLifecycleOwner, AddCardInputObserver(this, 4))
        (viewModel as? EmiViewModel)?.eligibilityChecked?.observe(viewLifecycleOwner, AddCardViewObserver(this, 2))
        (viewModel as? EmiViewModel)?.mobileNumberLabelText?.observe(viewLifecycleOwner, AddCardStateObserver(this, 7))
        (viewModel as? EmiViewModel)?.mobileNumberEnabled?.observe(viewLifecycleOwner, AddCardLayoutObserver(this, 10))
        viewModel?.emiFooterVisible?.observe(viewLifecycleOwner, AddCardInputObserver(this, 6))
        viewModel?.emiFooterName?.observe(viewLifecycleOwner, AddCardViewObserver(this, 4))
        viewModel?.emiIconUrl?.observe(viewLifecycleOwner, AddCardStateObserver(this, 9))
        // The view is returned with all observers in place. The keyboard may still appear later,
        // through the delayed post in focusField.
        return view
    }

    /**
     * Removes the layout listener, if one was set, through the addCardLayout reference kept in the
     * field.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove any listeners to prevent leaks
        layoutListener?.let {
            addCardLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * Routes focus changes by view id. keyboardUp is true when the view gains focus and false when
     * it loses it.
     */
    override fun onFocusChange(v: View?, keyboardUp: Boolean) {
        when (v?.id) {
            R.id.et_add_card -> {
                // Warn about a missing connection when the card number gains focus
                if (keyboardUp && !CheckoutUiUtils.isOnline(context) && checkConnectivity) {
                    val applicationContext = context!!.applicationContext
                    NetworkManager.connectivityReceiver?.let {
                        try {
                            applicationContext?.unregisterReceiver(it)
                        } catch (e: IllegalArgumentException) {
                            // The previous receiver was already unregistered.
                        }
                    }
                    val receiver = NetworkManager.ConnectivityReceiver2()
                    NetworkManager.connectivityReceiver = receiver
                    applicationContext?.registerReceiver(
                        receiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                    CheckoutUiUtils.showSnackBar(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet,
                        activity
                    )
                }
                // The focus state reaches the view model in every case, online or not.
                viewModel?.onCardNumberFocusChanged(keyboardUp)
            }

            R.id.etExpiry -> {
                viewModel?.apply {
                    // On focus, the expiry is checked and the error UI is reset if no error text
                    // is pending. On blur, the error text is set or cleared from expiryValid, so
                    // the message appears only after the user leaves the field.
                    if (keyboardUp) {
                        validateExpiry()
                        focusExpiry = true
                        if (updateExpiryErrorValue.value == null) {
                            updateExpiryErrorUi.value = true
                        }
                    } else {
                        focusExpiry = false
                        validateExpiry()
                        if (!expiryValid) {
                            updateExpiryErrorValue.setValue(context.getString(R.string.payu_invalid_expiry))
                        } else {
                            updateExpiryErrorValue.setValue(null)
                        }
                    }
                }
            }

            // Follows the same focus and blur pattern as the expiry branch, using cvvValid and the
            // CVV error text.
            R.id.etCvv -> {
                viewModel?.apply {
                    if (keyboardUp) {
                        validateCvv()
                        focusCvv = true
                        if (updateCvvErrorValue.value == null) {
                            updateCvvErrorUi.value = true
                        }
                    } else {
                        focusCvv = false
                        validateCvv()
                        if (!cvvValid) {
                            updateCvvErrorValue.setValue(context.getString(R.string.payu_cvv_error))
                        } else {
                            updateCvvErrorValue.setValue(null)
                        }
                    }
                }
            }

            R.id.etMobileNumber -> {
                viewModel?.let {
                    val emiViewModel = it as? EmiViewModel
                    if (emiViewModel != null) {
                        // Reads the text straight from the field, so this check does not depend on
                        // updateFieldValue having run first.
                        val phone = mobileNumberEditText?.text?.toString() ?: "null"
                        val phonePattern = "[6789][0-9]{9}?"
                        val validPhone = phone.isNotEmpty() && Pattern.compile(phonePattern).matcher(phone).matches()
                        emiViewModel.phoneLengthCondition = validPhone
                        // Focus clears the error and highlights the border. On blur, a valid
                        // number gets the normal border, while an invalid one gets the error
                        // message and the red border.
                        if (keyboardUp) {
                            // Clear the error and highlight the field
                            emiViewModel.verifyPhoneError.setValue(null)
                            emiViewModel.validPhoneDrawable.setValue(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                        } else {
                            if (validPhone) {
                                emiViewModel.validPhoneDrawable.setValue(R.drawable.payu_rounded_corner_image_for_edittext)
                            } else {
                                emiViewModel.verifyPhoneError.setValue(emiViewModel.context.getString(R.string.payu_invalid_mobile_number))
                                emiViewModel.validPhoneDrawable.setValue(R.drawable.payu_rounded_corner_image_red)
                            }
                        }
                    }
                }
            }

            R.id.et_bajaj_card_no -> {
                (viewModel as? EmiViewModel)?.let {
                    // Focus clears the card number error. On blur, the error is shown only for an
                    // invalid number and cleared otherwise.
                    if (keyboardUp) {
                        // Remove card number error on focus
                        it.updateCardNumberErrorValue.setValue(null)
                        it.updateCardNumberErrorUi.setValue(true)
                    } else if (!it.cardNumberValid) {
                        // Show the field error only when the card number is not valid
                        it.showCardNumberError()
                    } else {
                        it.updateCardNumberErrorValue.setValue(null)
                        it.updateCardNumberErrorUi.setValue(true)
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard when the fragment pauses, unless the activity is missing, finishing or
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
        val activity: Activity? = activity
        if (activity != null && !(activity.isFinishing || activity.isDestroyed)) {
            val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
        }
    }

    /**
     * Submits only when online. The trimmed name goes into cardOption, and the option matching the
     * current scheme is passed to d_2.n while the activity is not finishing.
     * viewModel.submitCardPayment() runs last. When offline, it replaces the connectivity receiver
     * as onFocusChange does and shows the no-internet snack bar instead.
     */
    fun submitCardPayment() {
        if (CheckoutUiUtils.isOnline(context)) {
            CheckoutUiUtils.dismissSnackBar()
            viewModel?.cardOption?.nameOnCard = nameOnCardEditText?.text.toString().trim()

            // A SODEXO scheme selects sodexoCardOption; every other value, null included, selects
            // cardOption.
            val cardScheme = viewModel?.cardScheme?.value

            when (cardScheme) {
                CardScheme.SODEXO -> {
                    viewModel?.sodexoCardOption?.let {
                        if (activity != null && !(activity?.isFinishing!!)) {
                            com.payu.custombrowser.util.d_2.n(
                                activity?.applicationContext,
                                it,
                                null
                            )
                        }
                    }
                }
                else -> {
                    viewModel?.cardOption?.let {
                        if (activity != null && !(activity?.isFinishing!!)) {
                            com.payu.custombrowser.util.d_2.n(
                                activity?.applicationContext,
                                it,
                                null
                            )
                        }
                    }
                }
            }
            // Runs even when the selected option is null or the activity is finishing, because
            // only the d_2.n call is guarded by those checks.
            viewModel?.submitCardPayment()
        } else {
            // context must be non-null here, as the !! requires. The previous receiver is
            // unregistered before the new one is stored in NetworkManager.connectivityReceiver and
            // registered.
            val applicationContext = context!!.applicationContext
            NetworkManager.connectivityReceiver?.let {
                try {
                    applicationContext?.unregisterReceiver(it)
                } catch (e: IllegalArgumentException) {
                    // The previous receiver was already unregistered.
                }
            }
            val receiver = NetworkManager.ConnectivityReceiver2()
            NetworkManager.connectivityReceiver = receiver
            applicationContext?.registerReceiver(
                receiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            CheckoutUiUtils.showSnackBar(
                resources.getString(R.string.payu_no_internet_connection),
                R.drawable.payu_no_internet,
                activity
            )
        }
    }
}
