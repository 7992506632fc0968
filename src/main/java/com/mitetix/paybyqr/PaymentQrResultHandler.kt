/*
 * Routes the response of a merchant QR payment request to one of three checkout paths. Errors hide
 * the loading dialog and pass the message to b0.y. A success reads the hash and order id from the
 * response map and stores the order id in AppConstants.currentOrderId before it picks a path. A
 * PAYTM selection fetches payment options for a PaytmTransactionHandler, a PAYU transaction mode
 * on the model opens PayU Checkout Pro, and anything else fetches payment methods for
 * AppuCcavenuePaymentMethodsHandler. The amount given at construction feeds the PayU params and
 * the last path.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig

/**
 * Handles the merchant QR payment response.
 *
 * Selects PayTM, PayU or the default gateway based on the user's selected
 * payment option and the merchant's transaction mode.
 */
class PaymentQrResultHandler(
    private val activity: PaymentOptionsAppuActivity,
    private val model: PaymentModel,
    private val amount: Double
) : (Result2<*>?) -> Unit {

    /**
     * Only the two error branches and the empty-map case dismiss the loading dialog in this
     * method; none of the three checkout paths dismisses it here.
     */
    override fun invoke(result: Result2<*>?) {
        when (result) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                b0.y(activity, activity.getString(result.resId))
            }

            is Result2.Success -> {
                // A null response, null data or an empty map dismisses the loading dialog and
                // returns with no further work.
                val data = (result.data as Response<*>?)?.data
                // Data that is not a Map throws on this cast, but the key and value types are not
                // checked.
                val responseMap = data as Map<String, Any?>?

                if (responseMap.isNullOrEmpty()) {
                    activity.dismissLoadingDialog()
                    return
                }

                // The hash is used only on the last path, but the order id is stored globally
                // before any path is chosen, so it is set whichever path runs.
                val key = activity.paymentViewModel.getStringFromMap("request_Hash", responseMap)
                val orderId = activity.paymentViewModel.getStringFromMap("order_Id", responseMap)
                AppConstants.currentOrderId = orderId

                val selectedOption = activity.selectedPaymentOption

                // Order matters here: a PAYTM selection wins even when the model's transaction
                // mode is PAYU, and the PAYU check compares the model's mode string with the
                // enum's value.
                when {
                    selectedOption?.paymentMode == PaymentMethodLabel.PAYTM -> {
                        // The success result and the order id go to the Paytm handler, which is
                        // wrapped in AppuResultHandler to observe the options fetched for this
                        // order and the QR_CODE service code.
                        val paytmHandler = PaytmTransactionHandler(activity, result as Result2<Response<Map<String, Any>>>, orderId)
                        activity.observeInActivity(
                            activity.paymentViewModel
                                .fetchPaymentOptions(
                                    orderId,
                                    ServiceCode.QR_CODE.value.toString()
                                ),
                            AppuResultHandler(activity, paytmHandler)
                        )
                    }

                    model.transactionMode == PaymentMethodLabel.PAYU.value -> {
                        val orderIdPayu =
                            activity.paymentViewModel.getStringFromMap("order_Id", responseMap)
                        val surl = activity.paymentViewModel.getStringFromMap("surl", responseMap)
                        val furl = activity.paymentViewModel.getStringFromMap("furl", responseMap)
                        val keyPayu =
                            activity.paymentViewModel.getStringFromMap("merchant_Key", responseMap)

                        val params = PayUPaymentParams.Builder()
                            .setAmount(amount?.toString() ?: "0.00")
                            .setIsProduction(false)
                            .setKey(keyPayu)
                            .setProductInfo("Recharge")
                            .setTransactionId(orderIdPayu)
                            .setFirstName(activity.homeViewModel.getFirstName())
                            .setEmail(activity.homeViewModel.email())
                            .setPhone(activity.paymentViewModel.getMobileNumber())
                            .setUserCredential("$keyPayu:${activity.homeViewModel.email()}")
                            .setSurl(surl)
                            .setFurl(furl)
                            .build()

                        // Checkout is limited to the single payment type built from the selected
                        // option's mode, together with the given merchant name and logo.
                        val config = PayUCheckoutProConfig().apply {
                            merchantName = "HPPAY Wallet"
                            enforcePaymentList = arrayListOf(
                                activity.paymentViewModel.buildPaymentTypeParams(
                                    activity.selectedPaymentOption?.paymentMode
                                )
                            )
                            merchantLogo = R.drawable.hppaylogo
                        }

                        // The listener receives the same params object that is passed to checkout.
                        PayUCheckoutPro.open(
                            activity,
                            params,
                            config,
                            PaymentOptionsAppuInitListener(activity, params)
                        )
                    }

                    else -> {
                        // Every gateway field comes from the response map by key, but the mobile
                        // number comes from the view model.
                        val accessCode =
                            activity.paymentViewModel.getStringFromMap("accessCode", responseMap)
                        val merchantId =
                            activity.paymentViewModel.getStringFromMap("merchantID", responseMap)
                        val customerId =
                            activity.paymentViewModel.getStringFromMap("customerID", responseMap)
                        val redirectUrl =
                            activity.paymentViewModel.getStringFromMap("redirectUrl", responseMap)
                        val cancelUrl =
                            activity.paymentViewModel.getStringFromMap("cancelUrl", responseMap)
                        val trackingId =
                            activity.paymentViewModel.getStringFromMap("tracking_Id", responseMap)
                        val mobile = activity.paymentViewModel.getMobileNumber()
                        // The amount is turned into text with Double's toString, so 150.5 gives
                        // "150.5" and 100.0 gives "100.0", with no fixed two decimals.
                        val amountStr = try {
                            amount?.toString() ?: "0.00"
                        } catch (e: NumberFormatException) {
                            "0.00"
                        }

                        // This handler gets the hash read at the top and every gateway field. It
                        // runs when the payment methods fetched for this order and the QR_CODE
                        // service code arrive.
                        val velocityHandler = AppuCcavenuePaymentMethodsHandler(
                            activity,
                            mobile,
                            key,
                            orderId,
                            result as Result2.Success<Response<Map<String, Any>>>,
                            amountStr,
                            accessCode,
                            merchantId,
                            customerId,
                            redirectUrl,
                            cancelUrl,
                            trackingId
                        )
                        activity.observeInActivity(
                            activity.paymentViewModel
                                .fetchPaymentMethods(
                                    orderId,
                                    ServiceCode.QR_CODE.value.toString()
                                ),
                            velocityHandler
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
