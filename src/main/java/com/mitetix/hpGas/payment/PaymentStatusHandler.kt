/*
 * Handles a payment reply for an LPG booking and hands off to the gateway named by the
 * PaymentModel's tMode. Errors close the loading dialog and show a message. A Success with a
 * non-empty data map first stores order_Id on the activity and in AppConstants, then branches. The
 * Paytm and fallback branches fetch payment options or methods and register launcher callbacks on
 * the result. PayU opens its checkout at once, and Juspay passes a parsed payload to the
 * activity's hyperServiceHolder. The store must come first because the fetching branches read the
 * ID back from pendingTxnId.
 */
package com.mitetix.hpGas.payment

import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.extensions.observeInActivity
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.utility.showErrorDialog
import com.mitetix.R
import com.google.android.play.core.splitinstall.b0
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig

internal class PaymentStatusHandler(
    private val activity: HPGasBookingActivity,
    private val paymentModel: PaymentModel,
    private val amount: Double
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Unchecked cast: p1 must be a Result2<*>, but the map type inside is not checked at runtime.
        val result = p1 as Result2<Response<Map<String, Any>>>

        // Any other subtype is ignored and the loading dialog is left as it is.
        when (result) {
            is Result2.ServerError -> {
                // Both error branches close the loading dialog first; the Success path does not
                // close it.
                activity.dismissLoadingDialog()
                showErrorDialog(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity, activity.getString(result.resId))
            }

            is Result2.Success -> {
                val responseData = result.data

                // A null or empty map skips every gateway branch, so nothing is shown and the
                // loading dialog is not closed here.
                if (responseData?.data != null && responseData.data.isNotEmpty()) {
                    // Read for every gateway, but passed on only in the last branch.
                    val request_Hash = activity.paymentsViewModel.getStringFromMap(
                        "request_Hash",
                        responseData.data
                    )

                    val order_Id = activity.paymentsViewModel.getStringFromMap(
                        "order_Id",
                        responseData.data
                    )

                    // pendingTxnId is set before any branch runs, because the Paytm and fallback
                    // branches read it back from the activity instead of using order_Id.
                    activity.pendingTxnId = order_Id
                    AppConstants.orderId = order_Id

                    // Gateways are told apart by comparing tMode with each PaymentMethodLabel
                    // value in turn; no match goes to the last branch.
                    if (paymentModel.tMode == PaymentMethodLabel.PAYTM.value) {
                        val linkedTxnId = activity.pendingTxnId
                        // Not invoked here; it is handed to ResponseCallbackHandler, which is
                        // registered on the payment-options fetch below.
                        val launcher = PaytmCheckoutLauncher(
                            activity,
                            result as Result2<Response<Map<String, Any>>>,
                            paymentModel
                        )

                        // ServiceCode.LPG's value is sent in its string form.
                        val viewModel =
                            activity.paymentsViewModel.fetchPaymentOptions(
                                linkedTxnId,
                                ServiceCode.LPG.value.toString()
                            )

                        activity.observeInActivity(viewModel, ResponseCallbackHandler(activity, launcher))

                    } else if (paymentModel.tMode == PaymentMethodLabel.PAYU.value) {
                        // Reads the same order_Id key, so PayU's transaction ID equals the stored
                        // pending ID.
                        val TRANSACTION_ID = activity.paymentsViewModel.getStringFromMap(
                            "order_Id",
                            responseData.data
                        )

                        val FURL = activity.paymentsViewModel.getStringFromMap(
                            "furl",
                            responseData.data
                        )

                        val SURL = activity.paymentsViewModel.getStringFromMap(
                            "surl",
                            responseData.data
                        )

                        val CURL = activity.paymentsViewModel.getStringFromMap(
                            "curl",
                            responseData.data
                        )

                        val MERCHANTKEY = activity.paymentsViewModel.getStringFromMap(
                            "merchant_Key",
                            responseData.data
                        )

                        // The amount is Double.toString, so 250.0 becomes "250.0" and 1.0E7 stays
                        // "1.0E7". The user credential joins the merchant key and email with a
                        // colon, so key K and email E give "K:E".
                        val payUPaymentParams = PayUPaymentParams.Builder()
                            .setAmount(
                                try {
                                    amount.toString()
                                } catch (e: NumberFormatException) {
                                    "0.00"
                                }
                            )
                            .setIsProduction(false)
                            .setKey(MERCHANTKEY)
                            .setProductInfo("Recharge")
                            .setTransactionId(TRANSACTION_ID)
                            .setFirstName(activity.homeViewModel.getFirstName())
                            .setEmail(activity.homeViewModel.getEmail())
                            .setPhone(activity.paymentsViewModel.getMobileNumber())
                            .setUserCredential("$MERCHANTKEY:${activity.homeViewModel.getEmail()}")
                            .setSurl(SURL)
                            .setFurl(FURL)
                            .build()

                        val payUCheckoutProConfig = PayUCheckoutProConfig()
                        payUCheckoutProConfig.setMerchantName("Example Pay")
                        // The enforced payment list is derived from the selected payment option's
                        // paymentMode through buildPaymentTypeParams.
                        payUCheckoutProConfig.setEnforcePaymentList(
                            b0.m(
                                activity.paymentsViewModel.buildPaymentTypeParams(
                                    (activity.selectedPaymentOption.paymentMode)
                                )
                            )
                        )
                        payUCheckoutProConfig.setMerchantLogo(R.drawable.hppaylogo)

                        // The outcome comes back through PayUCheckoutListener, which gets the same
                        // params.
                        PayUCheckoutPro.open(
                            activity,
                            payUPaymentParams,
                            payUCheckoutProConfig,
                            PayUCheckoutListener(activity, payUPaymentParams)
                        )

                    } else if (paymentModel.tMode == PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value) {
                        // The loading dialog is shown again before handing over; if
                        // hyperServiceHolder is null, process is skipped and the dialog stays
                        // shown.
                        activity.showLoadingDialog()

                        // The whole data map is turned into the SDK payload, not selected fields.
                        val objectSdk = activity.paymentsViewModel.parseSdkPayload(responseData.data)
                        activity.hyperServiceHolder?.process(objectSdk)

                    } else {
                        // Fallback gateway fields are read up front and handed to
                        // CcavenuePaymentLauncher together with the original result.
                        val accessCode = activity.paymentsViewModel.getStringFromMap(
                            "accessCode",
                            responseData.data
                        )

                        val merchantID = activity.paymentsViewModel.getStringFromMap(
                            "merchantID",
                            responseData.data
                        )

                        val customerID = activity.paymentsViewModel.getStringFromMap(
                            "customerID",
                            responseData.data
                        )

                        val redirectUrl = activity.paymentsViewModel.getStringFromMap(
                            "redirectUrl",
                            responseData.data
                        )

                        val cancelUrl = activity.paymentsViewModel.getStringFromMap(
                            "cancelUrl",
                            responseData.data
                        )

                        val trackingId = activity.paymentsViewModel.getStringFromMap(
                            "tracking_Id",
                            responseData.data
                        )

                        val linkedTxnId = activity.pendingTxnId

                        val mobile = activity.paymentsViewModel.getMobileNumber()

                        // The same Double.toString form as in the PayU branch.
                        val grossAmount = try {
                            amount.toString()
                        } catch (e: NumberFormatException) {
                            "0.00"
                        }

                        // This branch calls fetchPaymentMethods, while the Paytm branch calls
                        // fetchPaymentOptions.
                        val viewModel =
                            activity.paymentsViewModel.fetchPaymentMethods(
                                linkedTxnId,
                                ServiceCode.LPG.value.toString()
                            )

                        // The argument order must match the launcher's constructor: mobile, hash,
                        // pending ID, result and amount, then the six gateway fields.
                        val v1 = CcavenuePaymentLauncher(
                            activity,
                            mobile,
                            request_Hash,
                            linkedTxnId,
                            result,
                            grossAmount,
                            accessCode,
                            merchantID,
                            customerID,
                            redirectUrl,
                            cancelUrl,
                            trackingId
                        )

                        // Registered as the callback for the payment-methods fetch.
                        activity.observeInActivity(viewModel, v1)
                    }
                }
            }
            else -> {}
        }
    }
}
