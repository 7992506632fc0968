/*
 * Drives the pay-to-UPI-ID screen for a merchant. Payee name, merchant code, VPA, amount limits
 * and note come from the fragment arguments, and those arguments decide whether the amount field
 * is prefilled and whether it can be edited. Clicks, amount edits and two view-model live-data
 * streams are routed to separate handler classes. When the user picks an account,
 * onMerchantListResult stores the payer's IFSC, account number, VPA, bank and credentials in
 * public fields, which PayToMerchantResponseHandler later reads to build the SDK request; balance
 * checks update the account adapter in place.
 */
package com.mitetix.tpap.merchantpayment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.databinding.FragmentSearchBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.helper.AppUtils
import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.Models.Accounts
import com.cyralia.ultrasdk.Models.AllowedCredentials
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq
import java.util.ArrayList
import java.util.HashMap

class PayToUpiIdFragment : PayToUpiIdHiltFragment(), MerchantPaymentListener {

    companion object {
        /**
         * Used both as the flags argument to hideSoftInputFromWindow and as the lower bound when
         * parsing balance data.
         */
        const val ZERO_CODE = 0
    }

    lateinit var binding: FragmentSearchBinding

    lateinit var adapter: UpiAccountListAdapter
    lateinit var payeeName: String
    lateinit var merchantCode: String
    lateinit var payeeVpa: String
    /**
     * Double.MAX_VALUE in both amount fields means no amount was supplied; in that case
     * onViewCreated leaves the amount field empty.
     */
    var amount = Double.MAX_VALUE
    var maxAmount = Double.MAX_VALUE
    var amountEditable = true

    var accountIndex = 0
    var ifsc: String? = null
    var accountNumber: String? = null
    var payerBankName: String? = null
    var accountProvider: String? = null
    var payerVpa: String? = null
    var payerAccountType: String? = null
    var remarks: String? = null
    var note: String? = null
    var allowedCredentialsList: List<AllowedCredentials> = ArrayList()
    /**
     * Maps an SDK response code to a message that replaces the SDK's own text in
     * showResponseDialog.
     */
    var responseMessages: HashMap<String, String> = HashMap()
    var handler: Handler? = null
    var activityName: String = ""
    val addMoneyViewModel: AddMoneyViewModel by lazy {
        ViewModelProvider(this)[AddMoneyViewModel::class.java]
    }


    val tpapViewModel by activityViewModels<TpapViewModel>()

    var seqNo: String? = ""

    // the payment record that doInitPayment returns (order_Id, raw_Transaction_Id)
    var orderId: String = ""
    var rawTransactionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        payeeName = arguments?.getString("INTENT_DATA_1") ?: ""
        merchantCode = arguments?.getString("INTENT_DATA_2") ?: ""
        payeeVpa = arguments?.getString("INTENT_DATA_3") ?: ""
        activityName = arguments?.getString("WHICH_ACTIVITY") ?: ""
        // Bundle.getDouble returns 0.0 for a missing key, so Double.MAX_VALUE applies only when
        // there are no arguments at all.
        amount = arguments?.getDouble("INTENT_DATA_4") ?: Double.MAX_VALUE
        maxAmount = arguments?.getDouble("INTENT_DATA_5") ?: Double.MAX_VALUE
        amountEditable = arguments?.getBoolean("INTENT_DATA_6", true) ?: true
        note = arguments?.getString("INTENT_DATA_7", "") ?: ""
        responseMessages = HashMap()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending runnable and message on the handler so that none runs after the
        // fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSearchBinding.bind(view)

        bindViews()

        logoImage?.visibility = VISIBLE
        titleText?.visibility = GONE
        notificationBadge?.visibility = GONE
        micIcon?.visibility = GONE
        profileImage?.visibility = GONE
        profileIconTwo?.visibility = GONE
        micIcon?.visibility = GONE
        bottomNavLayout?.visibility = GONE

        qrImage?.visibility = GONE

        binding.headerBinding.headerTitle.text = getString(R.string.pay_to_upi_id)
        // The footer logo belongs to the host activity's layout, so it is looked up there rather
        // than through the binding.
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = VISIBLE

        showLoadingDialog()
        tpapViewModel.fetchProfileId()

        binding.subtitleText.text = "Paying - $payeeName"
        binding.titleText.text = payeeVpa

        binding.editFirst.isEnabled = amountEditable
        when {
            // Example: amount 250.0 with maxAmount still at Double.MAX_VALUE fills the field,
            // because the field is cleared only when both values are Double.MAX_VALUE.
            amount == Double.MAX_VALUE && maxAmount == Double.MAX_VALUE -> binding.editFirst.setText(null)
            else -> binding.editFirst.setText(AppUtils.formatAmount(amount))
        }

        binding.submitButton.setThrottledClickListener(PayButtonClickHandler(this))

        binding.editFirst.addTextChangedListener(AmountDecimalWatcher(this))

        observeInOwner(tpapViewModel.transactionResultLiveData, PayToMerchantResultHandler(this))

        observeInOwner(tpapViewModel.upiModelLiveData, ViewUpiResultHandler(this))
    }


    override fun onAccountResult(position: Int, accounts: Accounts?, firstValue: String?, secondValue: String?) {
        showLoadingDialog()
        // All three arguments are force-unwrapped, so a null account or value throws
        // NullPointerException before the balance request starts.
        tpapViewModel.checkBalance(accounts!!, firstValue!!, secondValue!!) {
            dismissLoadingDialog()
            if (it?.mobileAppData == null) {
                showResponseDialog(it, isError = true)
            } else {
                // The result is split on commas, and the text after "=" in the second piece is
                // taken as the balance, so "x=1,y=250.00" gives "250.00". A missing second piece
                // or "=" falls through to "-".
                val accountData = it.mobileAppData?.result?.split(",")
                val balance = when ((accountData?.size ?: ZERO_CODE) > ZERO_CODE) {
                    true -> accountData?.getOrNull(1)?.split("=")?.getOrNull(1)
                    else -> "-"
                } ?: "-"
                // adapter must already be initialized at this point; only the selected row is
                // redrawn with the new balance.
                adapter.balance = balance
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onMerchantListResult(list: List<*>, accountNumber: String, payerVpa: String, ifsc: String, payerBankName: String, payerAccountType: String, accountProvider: String, accountIndex: Int, remarks: String) {

        val activity = requireActivity()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using whichever view has focus; when no view has focus, the token
        // passed is null.
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, ZERO_CODE)

        this.accountIndex = accountIndex
        this.ifsc = ifsc
        this.accountNumber = accountNumber
        this.payerVpa = payerVpa
        this.remarks = remarks
        // Unchecked cast: the elements are not verified, so a wrong element type fails only when
        // an element is read as AllowedCredentials.
        this.allowedCredentialsList = list as List<AllowedCredentials>
        this.payerBankName = payerBankName
        this.accountProvider = accountProvider
        this.payerAccountType = payerAccountType
    }

    /**
     * Sends the analytics event for a successful payment, taking the payee name, bank and amount
     * from the request that was sent.
     */
    fun logPaySuccess(req: PayToMerchantVpaReq) {
        sendTrackEvent(
            "UPI Scan and Pay success",
            arrayListOf(
                "MERCHANT_NAME" to req.payeeName,
                "Bank Name" to req.payerBankName,
                "Mobile no" to tpapViewModel.getMobileNumber(),
                "TRANSACTION_AMOUNT" to req.amount,
                "App Version" to "5.38"
            )
        )
    }

    /**
     * isError decides whether closing the dialog also pops this fragment off the back stack; the
     * dialog itself is dismissed either way.
     */
    fun showResponseDialog(response: USDKResponse?, isError: Boolean) {
        var message = response?.message
        if (responseMessages.containsKey(response?.response)) {
            message = responseMessages[response?.response]
        }
        activity?.showErrorDialogWithCallback(message) {
            it.dismiss()
            if (isError) {
                popBackStack(1)
            }
        }
    }

}
