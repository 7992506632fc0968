/*
 * Turns the gateway request result into the fragment's visible list or a message. Every result
 * hides the progress bar first. Errors, and a missing or empty list, pass a message to b0.y. A
 * non-empty list is reduced to three known gateway ids, each paired with a drawable, and bound to
 * optionsList through a PaymentGatewayAdapter. The code needs the fragment's binding to be
 * inflated and the fragment to be attached, since requireContext throws otherwise.
 */
package com.mitetix.paymentoptions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class PaymentGatewayResponseHandler(private val fragment: PaymentGatewayOptionsFragment) :
    (Result2<Response<List<PaymentGatewayListModel>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<PaymentGatewayListModel>>>) {
        // The bar is hidden before the when, so it clears for every result type, including those
        // the else branch ignores.
        fragment.binding.progressBar.visibility = View.GONE
        when(result) {
            is Result2.ServerError -> b0.y(fragment.requireContext(), result.message)
            is Result2.ResourceError -> b0.y(fragment.requireContext(), fragment.getString(result.resId))
            is Result2.Success -> {
                val response = result.data
                val paymentGatewayList = response?.data
                // A null response body and an empty list both take the else branch, where
                // response?.message may itself be null.
                if (!paymentGatewayList.isNullOrEmpty()) {
                    LinearLayoutManager(fragment.requireContext()).also {
                        fragment.binding.optionsList.layoutManager = it
                        fragment.binding.optionsList.isNestedScrollingEnabled = false
                    }
                    with(fragment.paymentsViewModel) {
                        // Only the supported gateways are shown, each with its logo
                        val paymentOptions = ArrayList<Triple<Int, String, Int>>()
                        for (paymentGatewayListModel in paymentGatewayList) {
                            // For example, ids 64402, 64999, 64401 give two entries in that order,
                            // with ic_payu and then ic_cc_avenue; any other id is dropped without
                            // notice.
                            if (paymentGatewayListModel.paymentGatewayId == 64401) {
                                paymentOptions.add(
                                    Triple(
                                        paymentGatewayListModel.paymentGatewayId,
                                        paymentGatewayListModel.paymentGatewayName,
                                        R.drawable.ic_cc_avenue
                                    )
                                )
                            } else if (paymentGatewayListModel.paymentGatewayId == 64402) {
                                paymentOptions.add(
                                    Triple(
                                        paymentGatewayListModel.paymentGatewayId,
                                        paymentGatewayListModel.paymentGatewayName,
                                        R.drawable.ic_payu
                                    )
                                )
                            } else if (paymentGatewayListModel.paymentGatewayId == 64405) {
                                paymentOptions.add(
                                    Triple(
                                        paymentGatewayListModel.paymentGatewayId,
                                        paymentGatewayListModel.paymentGatewayName,
                                        R.drawable.ic_paytm_logo
                                    )
                                )
                            }
                        }
                        // This list is the value of the with block and becomes options below; if
                        // no id matched, it is empty and no message is shown.
                        paymentOptions
                    }.let { options ->
                        PaymentGatewayAdapter(options).apply {
                            // Taps in the adapter reach the fragment's
                            // onPaymentGatewayClickListener, which records selectedIndex.
                            listener = fragment
                        }.also {
                            fragment.binding.optionsList.adapter = it
                        }
                    }
                } else {
                    b0.y(fragment.requireContext(), response?.message)
                }
            }
            else -> Unit
        }
    }
}
