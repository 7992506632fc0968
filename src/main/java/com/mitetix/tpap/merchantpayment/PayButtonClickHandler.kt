/*
 * Runs when the pay button is clicked on PayToUpiIdFragment. It hides the keyboard, checks the
 * entered amount against the fragment's limits and payer selection, and, if every check passes,
 * starts a payment through addMoneyViewModel. A successful first call yields an order id and a raw
 * transaction id. These are stored on the fragment and passed to a second request, whose results
 * go to PayToMerchantResponseHandler. The fragment's seqNo, orderId and rawTransactionId are
 * written here, and a loading dialog is shown before each request.
 */
package com.mitetix.tpap.merchantpayment

import android.view.View
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class PayButtonClickHandler(
    private val fragment: PayToUpiIdFragment,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.apply {
            AppUtils.hideKeyboard(requireActivity(), null)
            val amount = binding?.editFirst?.text.toString()
            // The first failing check wins, and an empty string means the input is valid. The
            // range check runs only when this.amount differs from maxAmount. With 100 and 500, an
            // entry of 50 is rejected and 250 passes the range check. The payer-selection check
            // runs for any amount that is not rejected.
            val str = if (amount.isEmpty()) {
                getString(R.string.please_enter_amount)
            } else if (AppUtils.safeParseDouble(amount) < 1.0) {
                // Anything below 1.0 fails here, before the range check; an entry of 0.5 gives the
                // below-threshold message with 1 as its argument.
                getString(R.string.amount_less_than_threshold, "1")
            } else if (this.amount != maxAmount) {
                val parsedAmount = AppUtils.safeParseDouble(amount)
                if (parsedAmount < this.amount || parsedAmount > maxAmount) {
                    getString(
                        R.string.amount_less_greater_than_threshold,
                        this.amount.toString(),
                        maxAmount.toString()
                    )
                } else if ((this.ifsc == null &&
                            this.accountNumber == null &&
                            this.payerBankName == null &&
                            this.payerVpa == null &&
                            this.payerAccountType == null)
                ) {
                    getString(R.string.please_select_upi_id)
                } else {
                    ""
                }
            } else if ((this.ifsc == null &&
                        this.accountNumber == null &&
                        this.payerBankName == null &&
                        this.payerVpa == null &&
                        this.payerAccountType == null)
            ) {
                getString(R.string.please_select_upi_id)
            } else {
                ""
            }

            if (str.isNotEmpty()) {
                requireActivity().showErrorDialog(str)
            } else {
                // The sequence number is the current time in milliseconds as text only when an SDK
                // manager exists; otherwise it is null, and the request gets an empty string
                // through orEmpty.
                seqNo = if (tpapViewModel.sdkManager != null) {
                    System.currentTimeMillis().toString() + ""
                } else {
                    null
                }
                val buildAddMoneyRequest = tpapViewModel.buildAddMoneyRequest(
                    amount,
                    seqNo.orEmpty(),
                    note,
                    0
                )

                showLoadingDialog()

                // Server and resource errors close the loading dialog and show their message; any
                // other result type falls to the empty branch and leaves the dialog as it is.
                observeInOwner(addMoneyViewModel.doInitPayment(buildAddMoneyRequest)) { result ->
                    when (result) {
                        is Result2.ServerError -> {
                            fragment.dismissLoadingDialog()
                            fragment.activity?.showErrorDialog(result.message)
                        }

                        is Result2.ResourceError -> {
                            fragment.dismissLoadingDialog()
                            fragment.activity?.showErrorDialog(fragment.getString(
                                result.resId))
                        }

                        is Result2.Success<*> -> {
                            dismissLoadingDialog()

                            // This lookup only decides whether the payment data can be used; a
                            // null result, including when the data is not a map, ends in the
                            // generic retry message.
                            val getMapString =
                                addMoneyViewModel.getMapString("", (result.data as Response<*>?)?.data as? Map<*, *>)
                            if (getMapString == null) {
                                dismissLoadingDialog()
                                activity?.showErrorDialog(getString(R.string.something_went_wrong_try_again))
                            } else {
                                // A missing order id or transaction id becomes an empty string and
                                // is still passed to the second request.
                                orderId =
                                    addMoneyViewModel.getMapString("order_Id", result.data?.data as? Map<*, *>) ?: ""
                                rawTransactionId =
                                    addMoneyViewModel.getMapString("raw_Transaction_Id", result.data?.data as? Map<*, *>)
                                        ?: ""
                                showLoadingDialog()
                                // PayToMerchantResponseHandler receives the fragment and the
                                // request built above, and it handles the second request's
                                // results.
                                observeInOwner(
                                    addMoneyViewModel.callIciciRequestPresentedApi(rawTransactionId, orderId),
                                    PayToMerchantResponseHandler(this, buildAddMoneyRequest)
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
