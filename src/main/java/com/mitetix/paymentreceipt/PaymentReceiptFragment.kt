/*
 * Shows a transaction receipt built from the fragment's arguments bundle, and sends analytics
 * events for the transaction. PaymentReceiptViewModel.buildReceiptItems turns the arguments into
 * rows for a vertical list. A horizontal FeedbackAdapter grid reports each selection back through
 * onSelectionChanged, which keeps selectedCodes and switches the free-text input and submit label.
 * onViewCreated assigns binding and sets the base layout; onStart then hides sections by
 * RECEIPT_TYPE and starts the scale-point feedback load. When COMING_FROM names one of the three
 * payment flows, both the back dispatcher and the back key are redirected toward HomePageActivity.
 */
package com.mitetix.paymentreceipt

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.getScalePointFeedbackCoroutine
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ReceiptDetailBinding
import com.mitetix.extensions.hide
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.helper.AppUtils
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.communication.FilterSelectionListener
import com.mitetix.viewstatement.model.TransactionScalePointModel
import com.mitetix.viewstatement.model.TransactionFeedbackListByScale
import com.moengage.inapp.MoEInAppHelper
import com.mitetix.viewstatement.txndetails.FeedbackAdapter
import com.karumi.dexter.Dexter
import kotlinx.coroutines.launch

class PaymentReceiptFragment : PaymentReceiptFragmentBase(), FilterSelectionListener {
    val receiptViewModel: PaymentReceiptViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Codes currently ticked in the feedback grid; onSelectionChanged adds a code only when
     * absent, so the list never holds duplicates.
     */
    val selectedCodes = ArrayList<Int>()
    /**
     * Read once in onCreate from COMING_FROM. Empty selects the toolbar-style detail layout; any
     * other value selects the receipt header layout.
     */
    var comingFrom: String = ""
    lateinit var detailsAdapter: FeedbackAdapter
    lateinit var binding: ReceiptDetailBinding
    /**
     * Holds the isAlphabetAllowed flag of the most recent selection change only, not a value kept
     * per code.
     */
    var feedbackEnabled = false
    var itemCount = 0
    val pendingItems = ArrayList<TransactionFeedbackListByScale>()

    override fun onSelectionChanged(code: Int, isAlphabetAllowed: Boolean, isSelected: Boolean) {
        // Adding a present code or removing an absent one does nothing, so repeated callbacks for
        // the same state leave the list unchanged.
        if (isSelected && !selectedCodes.contains(code)) selectedCodes.add(code) else if (!isSelected && selectedCodes.contains(code)) selectedCodes.remove(code)
        feedbackEnabled = isAlphabetAllowed
        // True when none of 30, 6, 12, 18 or 24 is selected. For example, selectedCodes [5] hides
        // and clears the input and shows submit_your_feedback, while [5, 12] shows the input and
        // the submit label.
        val noReason =
            !(selectedCodes.contains(30) || selectedCodes.contains(6) || selectedCodes.contains(12) || selectedCodes.contains(
                18
            ) || selectedCodes.contains(24))
        if (noReason) {
            // The text is cleared before hiding, so earlier typing is gone if the input becomes
            // visible again.
            binding.searchInput.setText(null)
            binding.searchInput.visibility = View.GONE
            binding.payButton.text = getString(R.string.submit_your_feedback)
        } else {
            binding.searchInput.visibility = View.VISIBLE
            binding.payButton.text = getString(R.string.submit)
        }
        // Runs after the branch above and overrides a GONE: with itemCount 0 to 3 the input stays
        // visible even when noReason is true.
        if (itemCount <= 3) {
            binding.searchInput.visibility = View.VISIBLE
        }
    }

    // After a payment, back navigation returns to the home screen instead of the payment flow.
    fun onBackPressed() {
        if (comingFrom == "PAYMENT" || comingFrom == "APPU_PAYMENT" || comingFrom == "LPG_PAYMENT") {
            // Enabled from creation and tied to viewLifecycleOwner, so it is removed with the
            // view. For other comingFrom values nothing is registered and default back handling
            // applies.
            val backPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        startActivity(
                            Intent(
                                activity,
                                HomePageActivity::class.java
                            )
                        )
                        // Finishing the hosting activity keeps the receipt off the back stack
                        // behind the newly started home screen.
                        requireActivity().finish()
                    }
                }
            val onBackPressedDispatcher: OnBackPressedDispatcher =
                requireActivity().onBackPressedDispatcher
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields "" both when the key is missing and when there are no arguments at all.
        comingFrom = arguments?.getString("COMING_FROM", "") ?: ""
    }

    override fun onResume() {
        super.onResume()
        if (comingFrom == "PAYMENT" || comingFrom == "APPU_PAYMENT" || comingFrom == "LPG_PAYMENT") {
            // The root view must be focusable and focused to receive key events, which the key
            // listener needs in order to see the back key.
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener(BackToHomeKeyListener(this))
        }
    }

    override fun onStart() {
        super.onStart()
        showLoadingDialog()
        if (hasLogo()) getLogoImage().visibility = View.VISIBLE
        if (hasTitle()) getTitleText().visibility = View.GONE
        val mopStatus = arguments?.getString("RECEIPT_TYPE", "") ?: ""
        val fueling = arguments?.getString("TRANSACTION_TYPE", "") ?: ""
        // These run on every start, after onViewCreated has set visibility, so they override the
        // layout chosen there. "64303" hides all main sections, while "64301" hides only the grid
        // and status text.
        if (mopStatus.isNotEmpty() && mopStatus == "64303") {
            binding.dateText.hide()
            binding.footerContainer.hide()
            binding.summaryCard.hide()
            binding.statusText.hide()
            binding.itemsList.hide()
            binding.payButton.hide()
        }
        if (mopStatus.isNotEmpty() && mopStatus == "64301") {
            binding.itemsList.hide()
            binding.statusText.hide()
        }

        val transactionId = arguments?.getString("TRANSACTION_ID", "")
        // The container is hidden when the key is missing or empty. It stays visible only if
        // arguments is null, because getString then yields null instead of "".
        if (transactionId != null && transactionId.isEmpty()) {
            binding.transactionIdContainer.hide()
        }
        // A new LiveData is created on each start, so each return to the screen issues a fresh
        // request with a fresh observer. The coroutine runs in the view model's scope rather than
        // the fragment's.
        val scalePointFeedback =
            MutableLiveData<Result2<Response<TransactionScalePointModel>>>()
        homeViewModel.viewModelScope.launch {
            homeViewModel.getScalePointFeedbackCoroutine(scalePointFeedback)
        }
        observeInOwner(scalePointFeedback, PaymentReceiptFeedbackObserver(this))
    }

    override fun onStop() {
        super.onStop()
        // Applies the same logo and title state as onStart, but only for the detail layout.
        if (comingFrom.isEmpty()) {
            if (hasLogo()) getLogoImage().visibility = View.VISIBLE
            if (hasTitle()) getTitleText().visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onStart and any selection callback, which all read the lateinit binding.
        binding = ReceiptDetailBinding.bind(view)
        createMultiplePermissionsListener(view)
        binding.itemsList.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false).apply {
                spanSizeLookup = NoOpGridSpanObserver()
            }
        binding.itemsList.isNestedScrollingEnabled = false
        // Starts with an empty list; setting communicator routes grid selections into
        // onSelectionChanged.
        detailsAdapter = FeedbackAdapter(ArrayList()).apply {
            communicator = this@PaymentReceiptFragment
        }
        binding.itemsList.adapter = detailsAdapter
        binding.setReceipt(BindingCallback())
        val fromFeedback = arguments?.getBoolean("IS_FEEDBACK", false) ?: false
        val selectedRate = arguments?.getInt("starPointValue", 0) ?: 0
        // Collected across both branches below and sent with Transaction_Detail_WithID_ at the
        // end. In the LPG flow it is also sent first as Cylinder_Book_And_Paid.
        val properties = ArrayList<Pair<String, Any>>()
        if (comingFrom == "LPG_PAYMENT") {
            com.moengage.core.analytics.b_2.c(requireContext(), true, "HP Gas")
            val moProperties = ArrayList<Pair<String, Any>>()
            val distrName = arguments?.getString("INTENT_DATA_5", "") ?: ""
            moProperties.add(Pair("Distributor Name", distrName))
            val customerId = arguments?.getString("INTENT_DATA_2", "") ?: ""
            moProperties.add(Pair("HP Gas Consumer ID", customerId))
            trackAttributes(moProperties)
            // Calling toString on a null result turns missing arguments into the text "null"
            // rather than the default.
            val orderId = arguments?.getString("INTENT_DATA_14", "-").toString()
            properties.add(Pair("Order Id", orderId))
            // An empty amount becomes "-" before parsing. The value is parsed, passed through
            // toNonNegativeString, then parsed again into a Double.
            var amountstr = arguments?.getString("INTENT_DATA_7", "0.00")
                ?.let { if (it.isEmpty()) "-" else it }
            val amount = AppUtils.safeParseDouble(
                AppUtils.toNonNegativeString(
                    AppUtils.safeParseDouble(amountstr.toString())
                )
            )
            properties.add(Pair("Transaction Amount", amount))
        } else {
            // A null product compares as not equal, so no Order Id is added.
            if (arguments?.getString("PRODUCT", "-")
                    .equals("LPG DOMESTIC", ignoreCase = true)
            ) {
                properties.add(
                    Pair(
                        "Order Id",
                        arguments?.getString("ORDER_ID", "-").toString()
                    )
                )
            }
        }
        if (comingFrom == "LPG_PAYMENT") {
            properties.add(Pair("Product", "LPG DOMESTIC"))
            properties.add(
                Pair(
                    "Payment Mode",
                    arguments?.getString("PAYMENT_SOURCE", "-").toString()
                )
            )
            sendTrackEvent("Cylinder_Book_And_Paid", properties)
        } else {
            properties.add(
                Pair(
                    "Merchant Name",
                    arguments?.getString("MERCHANT_NAME", "-").toString()
                )
            )
            properties.add(
                Pair(
                    "Payment Mode",
                    arguments?.getString("PAYMENT_SOURCE", "-").toString()
                )
            )
            properties.add(
                Pair(
                    "Transaction Id",
                    arguments?.getString("TRANSACTION_ID", "-").toString()
                )
            )
            properties.add(
                Pair(
                    "Product",
                    arguments?.getString("PRODUCT", "-").toString()
                )
            )
            // Empty text becomes null via takeIf and then 0.0. "12.5" gives 12.5, and "abc" throws
            // NumberFormatException, which is caught as 0.0.
            val transactionAmount =
                try {
                    arguments?.getString("TRANSACTION_AMOUNT", "0")?.takeIf { it.isNotEmpty() }
                        ?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }
            properties.add(Pair("Transaction Amount", transactionAmount))
        }
        sendTrackEvent("Transaction_Detail_WithID_", properties)
        var items: ArrayList<Pair<Int, String>>
        if (comingFrom.isEmpty()) {
            bindViews()
            setTitle(8, getString(R.string.title_txn_details))
            setNotificationBadgeVisibility(View.VISIBLE)
            setProfileVisibility(View.VISIBLE)
            loadProfileIcon()
            // The toolbar back icon is wired only when the home view model allows back navigation;
            // it then delegates to the activity's back handling.
            if (homeViewModel.backNavigationEnabled) {
                activity?.findViewById<AppCompatImageView>(R.id.ivBack)?.setThrottledClickListener {
                    requireActivity().onBackPressed()
                }
            }
            items = PaymentReceiptViewModel.buildReceiptItems(arguments, comingFrom)
        } else {
            activity?.findViewById<AppCompatTextView>(R.id.tvTitleAll)?.visibility = View.GONE
            activity?.findViewById<AppCompatImageView>(R.id.ivHpLogo)?.visibility = View.VISIBLE
            observeInOwner(homeViewModel.fetchWalletBalance(), WalletBalanceObserver(this))
            // This only registers the back callback; it does not navigate.
            onBackPressed()
            binding.headerTitle.text = getString(R.string.title_payment_receipt)
            binding.actionsLayout.visibility = View.GONE
            items = PaymentReceiptViewModel.buildReceiptItems(arguments, comingFrom)
        }
        binding.paymentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentsList.isNestedScrollingEnabled = false
        binding.paymentsList.adapter = PaymentReceiptAdapter(items)
        // A feedback receipt shows the earlier rating read-only and hides the rating-entry
        // sections. onStart may still hide more, depending on RECEIPT_TYPE.
        if (fromFeedback) {
            binding.footerContainer.visibility = View.VISIBLE
            binding.ratingBar.rating = selectedRate.toFloat()
            binding.ratingBar.isEnabled = false
            binding.ratingBar.isFocusable = false
            binding.ratingBar.isFocusableInTouchMode = false
            // SRC_ATOP tints only the drawn stars, keeping their shape.
            binding.ratingBar.progressDrawable.setColorFilter(
                Color.parseColor("#FBC81A"),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.dateText.visibility = View.GONE
            binding.itemsList.visibility = View.GONE
            binding.summaryCard.visibility = View.GONE
            binding.statusText.visibility = View.GONE
            binding.payButton.visibility = View.GONE
        } else {
            binding.footerContainer.visibility = View.GONE
            binding.dateText.visibility = View.VISIBLE
            binding.itemsList.visibility = View.VISIBLE
            binding.summaryCard.visibility = View.VISIBLE
            binding.statusText.visibility = View.GONE
            binding.payButton.visibility = View.VISIBLE
        }
        // Lazily creates the shared in-app messaging helper before showing in-app content.
        MoEInAppHelper.getInstance().showInApp(requireContext())
    }

    companion object {
        const val STATE_NONE = 0

        @JvmStatic
        fun checkStoragePermissions(c: PaymentReceiptFragment): Boolean {
            val storagePermission =
                ContextCompat.checkSelfPermission(
                    c.requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            val storagePermission2 =
                ContextCompat.checkSelfPermission(
                    c.requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            var flag = true
            val listPermissionsNeeded = ArrayList<String>()
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (storagePermission2 != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    c.requireActivity(),
                    listPermissionsNeeded.toTypedArray(),
                    105
                )
                flag = false
            }
            return flag
        }

        @JvmStatic
        fun requestStoragePermissions(c: PaymentReceiptFragment) {
            // Asks for both storage permissions at every API level and reports the outcome to the
            // fragment's multiple-permissions listener.
            Dexter.withContext(c.requireActivity())
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ).withListener(
                    c.getMultiplePermissionsListener()
                ).check()
        }
    }

    /** The receipt binding's click target: its cases act on this fragment. */
    inner class BindingCallback {
        @JvmField
        val fragment: PaymentReceiptFragment = this@PaymentReceiptFragment
    }

    // DASH: the receipt captures the download choices post (androidx.activity.k kind 8,
    // m kind 10) close the loading dialog through this

    /** The loading dialog opened for the capture closes once the image is taken. */
    fun onScreenshotTaken() {
        dismissLoadingDialog()
    }
}
