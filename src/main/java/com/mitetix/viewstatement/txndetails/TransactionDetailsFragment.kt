/*
 * Shows one transaction's details, taken entirely from the fragment arguments, and below them
 * either a read-only rating or a feedback form. COMING_FROM, read in onCreate, picks one of two
 * layouts. When it is empty the statement layout is used, and the receipt type, product,
 * transaction type and payment source decide which rows show. PAYMENT and APPU_PAYMENT give a
 * payment receipt with its own back-press handling. onViewCreated binds the view and sets up the
 * feedback grid before populateViews runs, because populateViews needs binding. Each onStart
 * starts a new scale-point request on the activity-scoped HomeViewModel, and populateViews
 * observes the wallet balance.
 */
package com.mitetix.viewstatement.txndetails

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.getScalePointFeedbackCoroutine
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.TransactionDetailsBinding
import com.mitetix.extensions.hide
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.helper.formatAmount
import com.mitetix.helper.toAmount
import com.mitetix.net.response.Response
import com.mitetix.net.Result2
import com.mitetix.viewstatement.communication.FilterSelectionListener
import com.mitetix.viewstatement.model.TransactionScalePointModel
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Implements FilterSelectionListener so the feedback adapter can report selections back through
 * its communicator field.
 */
class TransactionDetailsFragment : TransactionDetailsBaseFragment(), FilterSelectionListener {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * so populateViews must run only after the bind call.
     */
    lateinit var binding: TransactionDetailsBinding
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity and outlives this fragment.
     */
    val viewModel: HomeViewModel by activityViewModels()
    /**
     * Starts with an empty list. Rows reach it only through code outside this class, such as the
     * handlers created here.
     */
    lateinit var adapter: FeedbackAdapter

    @JvmField val entries = arrayListOf<Any?>()
    @JvmField val numbers = arrayListOf<Int>()

    /** The star rating picked in the feedback form. */
    @JvmField var position = 0
    /**
     * Holds INTENT_DATA_1, or "-" when the key is missing or there are no arguments at all. It is
     * shown in tvIntentDataValue.
     */
    private var intentData1: String = ""
    /**
     * Read once in onCreate; an empty value, including missing arguments, selects the statement
     * layout in both populateViews and onStop.
     */
    var comingFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString with a default falls back only when the key is missing or null; the
        // elvis covers a fragment created without arguments.
        comingFrom = arguments?.getString("COMING_FROM", "") ?: ""
    }

    override fun onStart() {
        super.onStart()
        if (hasLogo()) {
            getLogoImage().visibility = View.VISIBLE
        }

        if (hasTitle()) {
            getTitleText().visibility = View.GONE
        }

        // Shown before the scale-point request is launched so it covers the wait for the result.
        showLoadingDialog()

        // Loads the transaction scale points into the live data observed below
        val model = viewModel
        // A new live data object and a new request are created on every onStart. Returning from
        // the background therefore fetches the scale points again.
        val scalePoints = MutableLiveData<Result2<Response<TransactionScalePointModel>>>()
        // Runs in the view model's scope rather than the fragment's, so the request is cancelled
        // only when the view model is cleared, not when this fragment stops.
        model.viewModelScope.launch { model.getScalePointFeedbackCoroutine(scalePoints) }
        // The handler is given this fragment so the result can be applied to its views and
        // adapter.
        scalePoints.observeInOwner(this, FeedbackListResultHandler(this))
    }

    override fun onStop() {
        super.onStop()
        // Only the statement layout restores the header here; a payment receipt leaves the logo
        // and title as populateViews set them.
        if (comingFrom.isEmpty()) {
            getLogoImage().visibility = View.VISIBLE
            getTitleText().visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TransactionDetailsBinding.bind(view)
        // The adapter starts empty and reports selections to this fragment through its
        // communicator.
        adapter = FeedbackAdapter(ArrayList())
        adapter.communicator = this
        binding.rvFeedback.let {
            // Two columns, with nested scrolling off so the list moves with the surrounding scroll
            // container instead of scrolling on its own.
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.isNestedScrollingEnabled = false
            it.adapter = adapter
        }
        // Must follow the binding and adapter setup, since populateViews writes to binding views
        // straight away.
        populateViews()
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean, isFake: Boolean) {
        TODO()
    }

    private fun populateViews() {
        binding.setPresenter(BindingCallback())

        val receiptType = this.arguments?.getString("RECEIPT_TYPE", "")
        // Unlike receiptType, product falls back to "-" when only the key is missing, but stays
        // null when the arguments themselves are null.
        val product = this.arguments?.getString("PRODUCT", "-")

        // Nullable when there are no arguments; the later == true check treats that case as
        // feedback not given.
        val isFeedbackEnabled = this.arguments?.getBoolean("IS_FEEDBACK", false)
        val ratingStar = this.arguments?.getInt("starPointValue", 0)

        val transactionType = this.arguments?.getString("TRANSACTION_TYPE") ?: ""
        intentData1 = this.arguments?.getString("INTENT_DATA_1") ?: "-"

        // Observed with this fragment as the owner, separately from the scale-point request
        // started in onStart.
        viewModel.fetchWalletBalance().observeInOwner(this, WalletBalanceResultHandler(this))

        if (comingFrom.isEmpty()) {
            this.bindViews()

            setTitle(8, getString(R.string.title_txn_details))

            setNotificationBadgeVisibility()

            setProfileVisibility(View.VISIBLE)
            loadProfileIcon()

            // The back arrow calls popBackStack(1) only while a refresh is pending; otherwise it keeps
            // whatever listener it already has.
            if (viewModel.pendingRefresh) {
                requireActivity().findViewById<View>(R.id.ivBack).setThrottledClickListener {
                    popBackStack(1)
                }
            }
        } else {
            // Any other non-empty COMING_FROM value leaves the header untouched.
            if (comingFrom == "PAYMENT" || comingFrom == "APPU_PAYMENT") {
                requireActivity().findViewById<AppCompatTextView>(R.id.tvTitleAll).visibility = View.GONE
                requireActivity().findViewById<AppCompatImageView>(R.id.ivHpLogo).visibility = View.VISIBLE
            }
        }

        // Skipped entirely without arguments, in which case every text view keeps its layout
        // default.
        this.arguments?.run {
            val redeemPointsToNeft = this.getString("TRANSACTION_AMOUNT", "-")
            val hppayBalance = this.getString("HPPAY_BALANCE", "0")
            val rate = this.getString("TRANSACTION_PRICE", "-")

            binding.tvLpgDetail.text = "-"
            binding.tvTransactionId.text = this.getString("TRANSACTION_ID", "-")
            binding.tvTransactionDate.text = this.getString("TRANSACTION_DATE", "-")

            binding.tvTransactionType.text = this.getString("TRANSACTION_TYPE", "-")
            // The amount is parsed and reformatted, then prefixed with the rupee sign.
            binding.tvTransactionAmount.text = "\u20B9 " + redeemPointsToNeft.toAmount().formatAmount()

            binding.tvPaybackPoints.text = this.getString("PAYBACK_POINTS", "-")

            // A status stored as an empty string is replaced with "-"; a missing key already
            // yields "-" from the default.
            binding.tvTransactionStatus.text = this.getString("TRANSACTION_STATUS", "-").takeIf { it.isNotEmpty() } ?: "-"
            binding.tvPaymentSource.text = this.getString("PAYMENT_SOURCE", "-")
            // Two decimals in the default locale, so a balance of 12.5 prints as ₹ 12.50.
            binding.tvHpPayBalance.text = "\u20B9 " + "%.2f".format(hppayBalance.toAmount())

            binding.tvIntentData1.text = this.getString("INTENT_DATA_1", "-")
            binding.tvIntentData2.text = this.getString("INTENT_DATA_2", "-")

            binding.tvMerchantName.text = this.getString("MERCHANT_NAME", "-")
            // The same merchant name feeds both the normal and the LPG merchant rows; which one
            // shows is decided below.
            binding.tvLpgMerchantName.text = this.getString("MERCHANT_NAME", "-")

            binding.tvMerchantAddress.text = this.getString("MERCHANT_ADDRESS", "-")

            binding.tvOrderId.text = this.getString("ORDER_ID", "-")
            binding.tvProduct.text = this.getString("PRODUCT", "-")
            binding.tvTransactionPrice.text = "\u20B9 " + "%.2f".format(rate.toAmount())
            binding.tvTransactionVolume.text = this.getString("TRANSACTION_VOLUME", "-")
            // This value is always "-" or the INTENT_DATA_1 argument, even though tvIntentData1
            // above reads the same key.
            binding.tvIntentDataValue.text = intentData1
        }

        // Only an address stored as an empty string triggers this, since a missing key gives "-".
        // The branches below may make the address visible again.
        if (binding.tvMerchantAddress.text.isEmpty()) {
            binding.tvMerchantAddress.visibility = View.GONE
            binding.tvMerchantAddressLabel.hide()
        }

        if (comingFrom.isEmpty()) {
            // The branches run in order and only the first match applies. A receipt type that
            // matches none leaves the layout's default visibilities.
            if (receiptType == "64301") {
                binding.tvMerchantNameLabel.visibility = View.GONE
                binding.tvMerchantName.visibility = View.GONE
                binding.tvMerchantAddressLabel.visibility = View.GONE
                binding.tvMerchantAddress.visibility = View.GONE

                binding.tvOrderIdLabel.visibility = View.VISIBLE
                binding.tvOrderId.visibility = View.VISIBLE
                binding.tvIntentData1.visibility = View.GONE
                binding.tvIntentData1Label.visibility = View.GONE
            } else if (receiptType == "64302" && !product.equals("LPG DOMESTIC", true) && !transactionType.equals("Redemptions", true)) {
                binding.tvMerchantNameLabel.visibility = View.VISIBLE
                binding.tvMerchantName.visibility = View.VISIBLE
                binding.tvMerchantAddressLabel.visibility = View.VISIBLE
                binding.tvMerchantAddress.visibility = View.VISIBLE

                binding.tvOrderIdLabel.visibility = View.GONE
                binding.tvOrderId.visibility = View.GONE
                binding.tvIntentData1.visibility = View.GONE
                binding.tvIntentData1Label.visibility = View.GONE
                binding.tvProductLabel.visibility = View.VISIBLE
                binding.tvProduct.visibility = View.VISIBLE
                binding.tvExtraInfoLabel.visibility = View.GONE
                binding.tvExtraInfo.visibility = View.GONE
                binding.tvHpPayBalanceLabel.visibility = View.VISIBLE
                binding.tvHpPayBalance.visibility = View.VISIBLE
                binding.tvIntentDataValueLabel.visibility = View.VISIBLE
                binding.tvIntentDataValue.visibility = View.VISIBLE
                binding.tvTransactionPriceLabel.visibility = View.VISIBLE
                binding.tvTransactionPrice.visibility = View.VISIBLE
                binding.tvTransactionVolumeLabel.visibility = View.VISIBLE
                binding.tvTransactionVolume.visibility = View.VISIBLE
            } else if (receiptType == "64302" && transactionType.equals("Redemptions", true) || receiptType == "64305") {
                binding.tvMerchantNameLabel.visibility = View.GONE
                binding.tvMerchantName.visibility = View.GONE
                binding.tvMerchantAddressLabel.visibility = View.GONE
                binding.tvMerchantAddress.visibility = View.GONE

                binding.tvOrderIdLabel.visibility = View.GONE
                binding.tvOrderId.visibility = View.GONE
                binding.tvIntentData1.visibility = View.GONE
                binding.tvIntentData1Label.visibility = View.GONE
                binding.tvProductLabel.visibility = View.GONE
                binding.tvProduct.visibility = View.GONE
                binding.tvExtraInfoLabel.visibility = View.GONE
                binding.tvExtraInfo.visibility = View.GONE
                // Sets only the label text; whether the balance row shows is decided by the wallet
                // check after these branches.
                binding.tvHpPayBalanceLabel.text = getString(R.string.tv__hp_pay_balance)
            } else if (receiptType == "64303") {
                binding.tvMerchantNameLabel.visibility = View.GONE
                binding.tvMerchantName.visibility = View.GONE
                binding.tvMerchantAddressLabel.visibility = View.GONE
                binding.tvMerchantAddress.visibility = View.GONE

                binding.tvOrderIdLabel.visibility = View.GONE
                binding.tvOrderId.visibility = View.GONE
                binding.tvIntentData1.visibility = View.VISIBLE
                binding.tvIntentData1Label.visibility = View.VISIBLE
            } else if (product.equals("LPG DOMESTIC", true) && receiptType == "64302") {
                binding.tvLpgMerchantNameLabel.visibility = View.VISIBLE
                binding.tvLpgMerchantName.visibility = View.VISIBLE
                binding.tvLpgDetailLabel.visibility = View.VISIBLE
                binding.tvLpgDetail.visibility = View.VISIBLE

                binding.tvMerchantNameLabel.visibility = View.GONE
                binding.tvMerchantName.visibility = View.GONE
                binding.tvMerchantAddressLabel.visibility = View.GONE
                binding.tvMerchantAddress.visibility = View.GONE

                binding.tvOrderIdLabel.visibility = View.GONE
                binding.tvOrderId.visibility = View.GONE
                binding.tvIntentData1.visibility = View.GONE
                binding.tvIntentData1Label.visibility = View.GONE
                binding.tvProductLabel.visibility = View.VISIBLE
                binding.tvProduct.visibility = View.VISIBLE
                binding.tvExtraInfoLabel.visibility = View.GONE
                binding.tvExtraInfo.visibility = View.GONE
                binding.tvHpPayBalanceLabel.visibility = View.VISIBLE
                binding.tvHpPayBalance.visibility = View.VISIBLE
                binding.tvIntentDataValueLabel.visibility = View.GONE
                binding.tvIntentDataValue.visibility = View.GONE
                binding.tvTransactionPriceLabel.visibility = View.GONE
                binding.tvTransactionPrice.visibility = View.GONE
                binding.tvTransactionVolumeLabel.visibility = View.GONE
                binding.tvTransactionVolume.visibility = View.GONE
                binding.tvPaybackPointsLabel.visibility = View.GONE
                binding.tvPaybackPoints.visibility = View.GONE
            }

            // Read back from the text view, so it holds the PAYMENT_SOURCE argument or the layout
            // default when there were no arguments.
            val paymentStatus = binding.tvPaymentSource.text.toString()

            // Runs after the receipt-type branches and overrides their balance visibility; for
            // example a wallet payment on a 64301 receipt shows the balance row.
            if (paymentStatus.contains("wallet", true)
                || transactionType.contains("Add Money", true)
                || transactionType.equals("Redemptions", true)
            ) {
                binding.tvHpPayBalanceLabel.visibility = View.VISIBLE
                binding.tvHpPayBalance.visibility = View.VISIBLE

                if (transactionType.equals("Redemptions", true)) {
                    // For 64302 Redemptions this replaces the label text set in the redemption
                    // branch above; a 64305 receipt that is not a redemption keeps that earlier
                    // text.
                    binding.tvHpPayBalanceLabel.text = getString(R.string.tv_hp_pay_balance)
                    binding.tvPaybackPointsLabel.text = "Burn Payback Points:"
                }
            } else {
                binding.tvHpPayBalanceLabel.visibility = View.GONE
                binding.tvHpPayBalance.visibility = View.GONE
            }

            // Applied last, so it hides the payback row even where a receipt-type branch made it
            // visible.
            if (transactionType.equals("Purchase", true) && paymentStatus.contains("Payback", true)) {
                binding.tvPaybackPointsLabel.visibility = View.GONE
                binding.tvPaybackPoints.visibility = View.GONE
            }
        } else {
            // Other non-empty COMING_FROM values still get the receipt layout below, but no
            // back-press callback.
            if (comingFrom == "PAYMENT" || comingFrom == "APPU_PAYMENT") {
                val callback = BackPressCallback(this)
                // The callback is registered against this fragment's view lifecycle, so it is
                // removed together with the view.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
            }

            binding.tvReceiptTitle.text = "Payment Receipt"
            binding.receiptHeaderView.visibility = View.GONE

            // APPU_PAYMENT shows order id, product and intent data value; every other non-empty
            // source shows the balance, price and volume rows.
            if (comingFrom == "APPU_PAYMENT") {
                binding.tvMerchantNameLabel.visibility = View.VISIBLE
                binding.tvMerchantName.visibility = View.VISIBLE
                binding.tvMerchantAddressLabel.visibility = View.VISIBLE
                binding.tvMerchantAddress.visibility = View.VISIBLE

                binding.tvOrderIdLabel.visibility = View.VISIBLE
                binding.tvOrderId.visibility = View.VISIBLE
                binding.tvIntentData1.visibility = View.GONE
                binding.tvIntentData1Label.visibility = View.GONE
                binding.tvProductLabel.visibility = View.VISIBLE
                binding.tvProduct.visibility = View.VISIBLE
                binding.tvExtraInfoLabel.visibility = View.GONE
                binding.tvExtraInfo.visibility = View.GONE
                binding.tvHpPayBalanceLabel.visibility = View.GONE
                binding.tvHpPayBalance.visibility = View.GONE
                binding.tvIntentDataValueLabel.visibility = View.VISIBLE
                binding.tvIntentDataValue.visibility = View.VISIBLE
                binding.tvTransactionPriceLabel.visibility = View.GONE
                binding.tvTransactionPrice.visibility = View.GONE
                binding.tvTransactionVolumeLabel.visibility = View.GONE
                binding.tvTransactionVolume.visibility = View.GONE
                binding.tvPaybackPointsLabel.visibility = View.GONE
                binding.tvPaybackPoints.visibility = View.GONE
            } else {
                binding.tvMerchantNameLabel.visibility = View.VISIBLE
                binding.tvMerchantName.visibility = View.VISIBLE
                binding.tvMerchantAddressLabel.visibility = View.VISIBLE
                binding.tvMerchantAddress.visibility = View.VISIBLE

                binding.tvOrderIdLabel.visibility = View.GONE
                binding.tvOrderId.visibility = View.GONE
                binding.tvIntentData1.visibility = View.GONE
                binding.tvIntentData1Label.visibility = View.GONE
                binding.tvProductLabel.visibility = View.VISIBLE
                binding.tvProduct.visibility = View.VISIBLE
                binding.tvExtraInfoLabel.visibility = View.GONE
                binding.tvExtraInfo.visibility = View.GONE
                binding.tvHpPayBalanceLabel.visibility = View.VISIBLE
                binding.tvHpPayBalance.visibility = View.VISIBLE
                binding.tvIntentDataValueLabel.visibility = View.GONE
                binding.tvIntentDataValue.visibility = View.GONE
                binding.tvTransactionPriceLabel.visibility = View.VISIBLE
                binding.tvTransactionPrice.visibility = View.VISIBLE
                binding.tvTransactionVolumeLabel.visibility = View.VISIBLE
                binding.tvTransactionVolume.visibility = View.VISIBLE
            }
        }

        // Null from missing arguments counts as false, which shows the feedback form.
        if (isFeedbackEnabled == true) {
            binding.feedbackGivenLayout.visibility = View.VISIBLE
            // A missing starPointValue gives 0, so the bar shows no stars.
            binding.ratingBar.rating = ratingStar?.toFloat() ?: 0F

            // Disabled and made non-focusable so the given rating cannot be changed.
            binding.ratingBar.isEnabled = false
            binding.ratingBar.isFocusable = false
            binding.ratingBar.isFocusableInTouchMode = false

            // Tints the bar's filled stars with the fixed colour using SRC_ATOP.
            binding.ratingBar.progressDrawable.setColorFilter(Color.parseColor("#FBC81A"), PorterDuff.Mode.SRC_ATOP)

            binding.feedbackHeader.visibility = View.GONE
            binding.rvFeedback.visibility = View.GONE
            binding.feedbackInput.visibility = View.GONE
            binding.feedbackHint.visibility = View.GONE
            binding.feedbackAction.visibility = View.GONE
        } else {
            binding.feedbackGivenLayout.visibility = View.GONE

            binding.feedbackHeader.visibility = View.VISIBLE
            binding.rvFeedback.visibility = View.VISIBLE
            binding.feedbackInput.visibility = View.VISIBLE
            // The hint stays hidden in both states.
            binding.feedbackHint.visibility = View.GONE
            binding.feedbackAction.visibility = View.VISIBLE
        }
    }

    inner class BindingCallback {
        /**
         * Gives the layout's presenter, set in populateViews, access to this fragment through a
         * getter.
         */
        val fragment: TransactionDetailsFragment get() = this@TransactionDetailsFragment
    }

    // JAVA: the receipt share/download options (DialogActionClickListener, androidx.activity.k/m)

    /** Hides the share and download actions so the receipt capture leaves them out. */
    fun prepareReceiptView() {
        // Nothing else in this class makes these two views visible again, so onScreenshotTaken
        // must follow each capture.
        binding.shareIcon.hide()
        binding.downloadButton.hide()
    }

    /** Shows the share and download actions again once the receipt has been captured. */
    fun onScreenshotTaken() {
        binding.shareIcon.visibility = View.VISIBLE
        binding.downloadButton.visibility = View.VISIBLE
    }
}
