/*
 * Turns the server reply to a payment-initiation request into one of four payment flows, chosen by
 * paymentModel.tMode: Paytm, PayU checkout, the JUSPAY_PAYMENT_GATEWAY hyper service, or, for any
 * other mode, a payment-methods fetch handled by InvoicePaymentResultHandler. The reply is read as
 * a string-keyed map. Its order_Id becomes the activity's pendingTxnId and
 * AppConstants.currentOrderId before any branch runs. Errors dismiss the loading dialog and show
 * the message, and a null or empty map does nothing.
 */
package com.mitetix.suvidhaclub

import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig

internal class PaymentGatewayAction(
    private val activity: SuvidhaClubPaymentActivity,
    private val paymentModel: PaymentModel,
    private val amount: Double
) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        activity.apply {
            // Result2 variants other than Success, ResourceError and ServerError fall into the
            // empty else branch and are ignored.
            when (response) {
                is Result2.Success<*> -> {
                    (response.data as Response<Map<String, Any?>?>?)?.data?.takeIf { it.isNotEmpty() }?.let { data->
                        val request_Hash = activity.paymentsViewModel.getStringFromMap("request_Hash", data)
                        // The order id is stored before the mode check because the Paytm branch
                        // and the last branch read pendingTxnId rather than this local value.
                        val order_Id = activity.paymentsViewModel.getStringFromMap("order_Id", data)
                        pendingTxnId = order_Id
                        AppConstants.currentOrderId = order_Id
                        // The branches are tested in order against fixed labels: a tMode equal to
                        // PaymentMethodLabel.PAYU.value runs only the PayU branch, and a tMode
                        // matching no label falls through to the last branch. In Paytm mode the
                        // payment options for this order are fetched first. PaymentResultObserver
                        // then hands control to PaytmPaymentAction, which reads mid, txnToken and
                        // the callback URL from this same response.
                        if(paymentModel.tMode==PaymentMethodLabel.PAYTM.value)
                            observeInActivity(paymentsViewModel.fetchPaymentOptions(
                                pendingTxnId,
                                ServiceCode.SUVIDHA_CLUB.value.toString()), PaymentResultObserver(this@apply, PaytmPaymentAction(this@apply, response, paymentModel)))
                        else if(paymentModel.tMode==PaymentMethodLabel.PAYU.value){
                            val surl = activity.paymentsViewModel.getStringFromMap("surl", data)
                            val furl = activity.paymentsViewModel.getStringFromMap("furl", data)
                            val curl = activity.paymentsViewModel.getStringFromMap("curl", data)
                            // The merchant key is also joined with the user's email as key:email
                            // to form the PayU user credential below, while surl and furl become
                            // the success and failure URLs.
                            val key = activity.paymentsViewModel.getStringFromMap("merchant_Key", data)
                            // Create PayUPaymentParams with required data
                            val payUPaymentParams = PayUPaymentParams.Builder()
                                .setAmount(amount?.toString())
                                .setIsProduction(false)
                                .setKey(key)
                                .setProductInfo("Recharge")
                                .setTransactionId(order_Id)
                                .setFirstName(homeViewModel.getFirstName())
                                .setEmail(homeViewModel.getEmail())
                                .setPhone(paymentsViewModel.getMobileNumber())
                                .setUserCredential("$key:${homeViewModel.getEmail()}")
                                .setSurl(surl)  // Success URL
                                .setFurl(furl)  // Failure URL
                                .build()

                            // Configure PayU Checkout
                            val payUCheckoutProConfig = PayUCheckoutProConfig().apply {
                                merchantName = "Example Pay"
                                // Only the payment mode of selectedPaymentOption is enforced. The
                                // !! requires selectedPaymentOption to be set before a PayU reply
                                // arrives, otherwise this throws NullPointerException.
                                enforcePaymentList = arrayListOf(
                                    activity.paymentsViewModel.buildPaymentTypeParams(
                                        (selectedPaymentOption)!!.paymentMode
                                    )
                                )
                                merchantLogo = R.drawable.hppaylogo
                            }

                            // Launch PayU Payment Screen
                            PayUCheckoutPro.open(
                                this@apply,
                                payUPaymentParams,
                                payUCheckoutProConfig,
                                PayUCheckoutCallback(
                                    this@apply, payUPaymentParams
                                )
                            )
                        } else if(paymentModel.tMode==PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value){
                            showLoadingDialog()
                            // The whole reply map is converted by parseSdkPayload into the payload
                            // given to the hyper service.
                            val payment_InitiateRequest_sdk_payload =
                                activity.paymentsViewModel.parseSdkPayload(data)
                            val payloadData =
                                payment_InitiateRequest_sdk_payload
                            // hyperServiceHolder is nullable, and when it is null the payload is
                            // not processed.
                            hyperServiceHolder?.process(payloadData)
                        }
                        else{
                            // For any other mode, the gateway fields read here, together with
                            // request_Hash, pendingTxnId and the amount as text, are handed to
                            // InvoicePaymentResultHandler, which runs once fetchPaymentMethods for
                            // this order returns.
                            var accessCode = activity.paymentsViewModel.getStringFromMap("accessCode", data)
                            var merchantID = activity.paymentsViewModel.getStringFromMap("merchantID", data)
                            var customerID = activity.paymentsViewModel.getStringFromMap("customerID", data)
                            var redirectUrl = activity.paymentsViewModel.getStringFromMap("redirectUrl", data)
                            var cancelUrl = activity.paymentsViewModel.getStringFromMap("cancelUrl", data)
                            var tracking_Id = activity.paymentsViewModel.getStringFromMap("tracking_Id", data)
                            // The cast to Result2.Success<Response<Map<String, Any>>> checks only
                            // the Success class at runtime, because the type arguments are erased.
                            observeInActivity(paymentsViewModel.fetchPaymentMethods(
                                pendingTxnId, ServiceCode.SUVIDHA_CLUB.value.toString()
                            ), InvoicePaymentResultHandler(this@apply,
                                paymentsViewModel.getMobileNumber(),
                                request_Hash,pendingTxnId,  response as Result2.Success<Response<Map<String, Any>>>, amount.toString(),
                                accessCode,
                                merchantID,
                                customerID,
                                redirectUrl,
                                cancelUrl,
                               tracking_Id ))
                        }
                    }
                }

                is Result2.ResourceError -> {
                    // Both error variants close any loading dialog before showing their message,
                    // so the screen is not left blocked behind it.
                    dismissLoadingDialog()
                    showErrorDialog(this@apply, getString(response.resId))
                }

                is Result2.ServerError -> {
                    dismissLoadingDialog()
                    showErrorDialog(this@apply, response.message)
                }
                else -> {}
            }
        }
    }


}
