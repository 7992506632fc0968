/*
 * Shows the receipt for a finished charging session. It reads two string arguments, builds a
 * receipt request with itself as the PaymentCallback, and fills the bound layout when a response
 * arrives. While the request is pending, the loading dialog is shown and the receipt layout is
 * hidden. Both onTransactionResponse and onError dismiss the dialog and reveal the layout, but
 * only a successful response fills it. A successful response also starts a complete-payment call
 * in the shared ChargeGridViewModel's scope and observes the result, turning server or resource
 * errors into error dialogs.
 */
package com.mitetix.chargegrid.receipt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.mitetix.R
import com.mitetix.chargegrid.ChargeGridViewModel
import com.mitetix.chargegrid.completePaymentCoroutine
import com.mitetix.chargegrid.connector.model.CompletePaymentData
import com.mitetix.databinding.ReceiptBindingBase
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.magentasdk.interfaces.PaymentCallback
import com.mitetix.magentasdk.volley.ReceiptRequester
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class ChargeReceiptFragment : BaseReceiptFragment(), PaymentCallback {
    lateinit var binding: ReceiptBindingBase
    val viewModel: ChargeGridViewModel by activityViewModels()
    /**
     * Set from the fragment arguments in onCreate and left empty when the argument is absent;
     * shown in statusText and passed as the last requester argument.
     */
    var intentData1: String = ""
    /**
     * Also filled from the arguments in onCreate, empty when absent; passed as the second
     * requester argument.
     */
    var intentData2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData1 = arguments?.getString("INTENT_DATA_1") ?: ""
        intentData2 = arguments?.getString("INTENT_DATA_2") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the already inflated layout
        binding = ReceiptBindingBase.bind(view)
        bindViews()

        // Attach the receipt listener to the binding
        binding.setReceipt(ReceiptBindingListener())

        // Set values for fields
        binding.includedBinding.headerTitle.text = "Charging Receipt"
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // The dialog stays up and the layout stays hidden until one of the callbacks below runs.
        showLoadingDialog()
        binding.receiptLayout.visibility = View.GONE
        // binding is assigned above, before the requester is built, so the callbacks that write to
        // it find it initialised.
        val paymentCallback: PaymentCallback = this
        requireContext().let { pContext ->
            ReceiptRequester(
                paymentCallback, intentData2, viewModel.getUserId(), intentData1
            )
        }
    }

    override fun onTransactionResponse(response: JSONObject?) {
        Timber.d("transactionResponse called: $response")
        // When the fragment is no longer attached, this skips everything, including dismissing the
        // dialog, because getString and requireActivity below need an attached fragment.
        if (!isAdded) return
        val error = response?.optString("error") ?: ""
        // optInt yields 0 for a missing statuscode, so such a response fails the 200 check; a null
        // response gives null here and fails as well.
        val status = response?.optInt("statuscode")
        // On any other outcome the fields keep their layout defaults, but the layout is still
        // shown after this block.
        if (response != null && error.isEmpty() && status == 200) {
            Timber.d(
                "transactionResponse called: " + AppUtils.INSTANCE.reformatDate(
                    response.optString("transactiondate").toString(),
                    "MM-dd-yyyy",
                    "dd MMM yyyy hh:mm aa"
                )
            )
            binding.phoneText.text =
                if (error.isEmpty()) getString(R.string.your_transaction_was_successful) else error
            binding.statusText.text = intentData1
            binding.dateText.text = (viewModel.preferenceStore.userMobile + " "
                    + viewModel.getCustomerId())
            binding.paymentModeText.text = "-"
            val starttime = response.optString("starttime")
            binding.titleText.text = if (starttime.isEmpty()) "-" else starttime
            val stoptime =
                response.optString("stoptime")
            binding.taxText.text = if (stoptime.isEmpty()) "-" else stoptime
            // Turns the month-day-year transactiondate into day, short month name and year; the
            // log above uses a longer pattern that includes the time.
            binding.referenceNumberText.text = AppUtils.INSTANCE.reformatDate(
                response.optString("transactiondate").toString(),
                "MM-dd-yyyy",
                "dd-MMM-yyyy"
            )
            // optDouble gives NaN for a missing kwh, so the text would then read NaN followed by
            // the unit.
            binding.nameText.text =
                response.optDouble("kwh").toString() + " " + response.optString("unit")
            binding.footerText.text =
                getString(R.string.balance_s, response.optDouble("amount"))
            binding.totalText.text =
                getString(R.string.balance_s, response.optDouble("gst"))
            binding.addressText.text =
                getString(R.string.balance_s, response.optDouble("billedamount"))
            val timeconsume = response.optString("timeconsume")
            binding.feeText.text = if (timeconsume.isEmpty()) "-" else timeconsume
            val timeconsume1 = response.optString("timeconsume")
            binding.detailText.text = if (timeconsume1.isNotEmpty()) timeconsume1 else "-"
            binding.subtitleText.text = response.optString("locationname")

            // The fields are read again as raw values for the complete-payment request; doubles
            // are sent in their toString form, so 12.0 goes out as "12.0".
            val starttimess = response.optString("starttime")
            val stoptimess = response.optString("stoptime")
            val transactiondate = response.optString("transactiondate")
            val amount = response.optDouble("amount")
            val gsttime = response.optDouble("gst")
            val billedamount = response.optDouble("billedamount")
            val connectortype = response.optString("connectortype")
            val stationid = response.optString("stationid")
            val chargeboxid = response.optString("chargeboxid")
            // The order id comes from the repository's stored preferences and is empty when none
            // was saved.
            val transId = viewModel.repository.prefs.preferences
                .getString("order_Id", "") ?: ""
            // A fresh LiveData for each response carries the single completion result from the
            // coroutine to the observer below.
            var completePaymentLiveData =
                MutableLiveData<Result2<Response<CompletePaymentData>>>()
            // Completes the payment in the view model's scope and posts the result
            viewModel.viewModelScope.launch {
                viewModel.completePaymentCoroutine(
                    completePaymentLiveData,
                    orderId = transId,
                    amount = amount.toString(),
                    connectionType = connectortype,
                    startTime = starttimess,
                    stopTime = stoptimess,
                    transactionDate = transactiondate,
                    stationId = stationid,
                    gst = gsttime.toString(),
                    billedAmount = billedamount.toString(),
                    chargeBoxId = chargeboxid
                )
            }

            // Observed with this fragment as owner. ServerError shows its message, ResourceError
            // shows its string resource, and every other result is ignored.
            observeInOwner(this, completePaymentLiveData) { result ->
                when (result) {
                    is Result2.ServerError -> {
                        requireActivity().showErrorDialog(result.message)
                    }

                    is Result2.ResourceError -> {
                        requireActivity().showErrorDialog(getString(result.resId))
                    }

                    is Result2.Success -> {
                    }

                    else -> {}
                }
            }
        }
        dismissLoadingDialog()
        binding.receiptLayout.visibility = View.VISIBLE
    }


    /**
     * Only logs the error and reveals the layout, so the receipt fields stay unfilled.
     */
    override fun onError(errorCode: Int, error: VolleyError?) {
        Timber.d("onError called: " + error?.message)
        dismissLoadingDialog()
        binding.receiptLayout.visibility = View.VISIBLE
    }

    /** Bound to the layout: the helpline and "back to the map" clicks reach the screen through [fragment]. */
    inner class ReceiptBindingListener {
        @JvmField
        val fragment: ChargeReceiptFragment = this@ChargeReceiptFragment
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
