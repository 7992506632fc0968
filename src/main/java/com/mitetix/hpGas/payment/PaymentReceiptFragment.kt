/*
 * Shows a payment receipt for an LPG booking. The data comes from strings in the fragment
 * arguments, plus a dealer code and consumer number read from the PaymentsViewModel repository's
 * preferences. onCreate copies the arguments into fields, and onCreateView writes them into the
 * binding, formats the amount and builds an HTML greeting. onResume routes the root view's key
 * events to BackToHomeKeyListener, and showLoading and hideLoading toggle two icons on the
 * binding.
 */
package com.mitetix.hpGas.payment

import com.mitetix.helper.formatDecimalOrDefault
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mitetix.R
import com.mitetix.databinding.PaymentDetailsBinding4
import com.mitetix.helper.AppUtils
import com.mitetix.paybyqr.PaymentsViewModel

class PaymentReceiptFragment : PaymentReceiptLpgHiltFragment() {

    lateinit var binding: PaymentDetailsBinding4

    private lateinit var uiHandler: ReceiptClickHandler

    /**
     * Created lazily and scoped to this fragment, not the activity, so it is a separate instance
     * from any activity-scoped PaymentsViewModel.
     */
    private val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(this).get(PaymentsViewModel::class.java)
    }

    /**
     * These hold "" until onCreate runs, then "-" for any argument key that is missing.
     */
    private var orderNumber: String = ""
    private var dealerName: String = ""
    private var consumerName: String = ""
    private var consumerNumber: String = ""
    private var amount: String = ""
    private var agencyName: String = ""
    private var receiptDate: String = ""
    private var paymentMode: String = ""
    private var paymentStatus: String = ""
    private var transactionId: String = ""

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("INTENT_DATA_1")
        dealerName = arguments?.getString("INTENT_DATA_2") ?: "-"
        arguments?.getString("INTENT_DATA_3")
        arguments?.getString("INTENT_DATA_4")
        consumerName = arguments?.getString("INTENT_DATA_5") ?: "-"
        consumerNumber = arguments?.getString("INTENT_DATA_6") ?: "-"
        amount = arguments?.getString("INTENT_DATA_7") ?: "-"
        agencyName = arguments?.getString("INTENT_DATA_8") ?: "-"
        receiptDate = arguments?.getString("INTENT_DATA_9") ?: "-"
        paymentMode = arguments?.getString("INTENT_DATA_10") ?: "-"
        paymentStatus = arguments?.getString("INTENT_DATA_11") ?: "-"
        // INTENT_DATA_12 is the same key LpgBookingFragment reads as its open booking id.
        orderNumber = arguments?.getString("INTENT_DATA_12") ?: "-"
        transactionId = arguments?.getString("INTENT_DATA_13") ?: "-"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's layoutInflater rather than the parameter; attachToRoot is false
        // because the fragment manager adds the returned view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_payment_receipt_lpg,
            container, false)

        val title = requireActivity().findViewById<TextView>(R.id.tvTitleAll).findViewById<TextView>(R.id.tvTitleAll)
        title?.visibility = View.VISIBLE
        title!!.text = getString(R.string.title_payment_receipt)
        title.setTypeface(null, Typeface.BOLD)

        uiHandler = ReceiptClickHandler()
        binding!!.setViewModel(uiHandler)

        val dealerCode = paymentsViewModel.repository.prefs.preferences.getString("LPG_DEALERCODE", "") ?: ""
        val consumerNo = paymentsViewModel.repository.prefs.preferences.getString("LPG_CONSUMER_NUMBER", "") ?: ""

        // paymentMode fills both noteText and labelText.
        binding!!.amountText.text = consumerName
        binding!!.dateText.text = consumerNumber
        binding!!.noteText.text = paymentMode
        binding!!.hintText.text = agencyName
        binding!!.valueText.text = orderNumber
        binding!!.subtitleText.text = amount
        binding!!.titleText.text = dealerName
        binding!!.labelText.text = paymentMode
        binding!!.footerText.text = receiptDate
        binding!!.footerLabel.text = paymentStatus
        binding!!.statusText.text = transactionId

        // Overwrites the raw amount set above with its formatted form; a missing amount reaches
        // formatDecimalOrDefault as "-".
        binding!!.subtitleText.text = formatDecimalOrDefault(amount = amount)

        // Dealer code and consumer number joined by one space, e.g. "D12 C34"; an unset preference
        // leaves a leading or trailing space.
        val name = "$dealerCode $consumerNo"
        val finalStr = requireActivity().getString(R.string.payment_receipt_greeting, name)

        // The resource string is parsed as HTML in legacy mode, so its tags become spans, which
        // BufferType.SPANNABLE keeps in the TextView.
        val result: Spanned = HtmlCompat.fromHtml(
            finalStr,
            HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding!!.totalText.setText(result, TextView.BufferType.SPANNABLE)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The root view must hold focus to receive key events, so the listener below fires only
        // while it is focused.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Set in onResume, so the listener is attached again each time the screen comes back to
        // the front.
        view?.setOnKeyListener(BackToHomeKeyListener(this))
    }

    /**
     * Both helpers only change the visibility of closeIcon and iconImage and need the binding, so
     * they must not run before onCreateView.
     */
    fun hideLoading() {
        binding!!.closeIcon.visibility = View.GONE
        binding!!.iconImage.visibility = View.GONE
    }

    fun showLoading() {
        binding!!.closeIcon.visibility = View.VISIBLE
        binding!!.iconImage.visibility = View.VISIBLE
    }

    /**
     * Set as the layout's view model so bindings in the receipt layout can reach this fragment.
     */
    inner class ReceiptClickHandler {
        /** The fragment, for the data-binding class (Java) that reaches it from this handler. */
        val fragment: PaymentReceiptFragment get() = this@PaymentReceiptFragment
    }
}
