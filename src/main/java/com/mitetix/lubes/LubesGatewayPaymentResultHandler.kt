/*
 * Handles the result of the lubes order request and hands the order to a payment path. On success
 * it reads fields by key from the response map through paymentsViewModel and stores the order id.
 * It then picks one path. The PAYTM label fetches payment options and chains a status handler into
 * a start handler. The PAYU label opens the PayU checkout screen directly. A balance order shows a
 * confirmation dialog. Any other mode fetches payment methods for a start handler that carries the
 * gateway fields.
 */
package com.mitetix.lubes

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
import com.mitetix.utility.showErrorDialogWithCallback
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig

/**
 * amount is passed on in its string form, so 250.0 reaches PayU and the start handler as "250.0".
 */
class LubesGatewayPaymentResultHandler(
    private val activity: LubesPaymentOptionsActivity,
    private val paymentModel: PaymentModel,
    private val amount: Double,
    private val isBalanceOrder: Boolean
) : (Any) -> Unit {

    override fun invoke(p1: Any) {

        // The input must be a Result2, or the cast throws ClassCastException; any subtype other
        // than the three handled is ignored.
        when(val result = p1 as Result2<*>) {
            is Result2.ServerError -> {
                // The two error branches, the empty-response paths and the balance-order path close
                // the loading dialog in this handler.
                activity.dismissLoadingDialog()
                showErrorDialog(activity, result.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity,activity.getString(result.resId))
            }

            is Result2.Success -> {
                // A null body, a null data field or an empty map closes the loading dialog and shows an error.
                val dataSetFetchPaymentOrderId = result.data
                if (dataSetFetchPaymentOrderId != null && (dataSetFetchPaymentOrderId as Response<*>).data != null) {
                    if ((dataSetFetchPaymentOrderId.data as Map<*, *>).isNotEmpty()) {
                        // requestHash2 is passed on only in the last branch, to
                        // LubesPaymentStartHandler.
                        val requestHash2 = activity.paymentsViewModel.getStringFromMap("request_Hash", dataSetFetchPaymentOrderId.data)
                        val orderId = activity.paymentsViewModel.getStringFromMap("order_Id", dataSetFetchPaymentOrderId.data)
                        // The order id is written to shared AppConstants before branching, so
                        // every non-empty success leaves it set, balance orders included.
                        AppConstants.orderId=orderId

                        // The transaction mode is tested before isBalanceOrder, so a balance order
                        // whose mode is PAYTM or PAYU still takes that gateway's path.
                        if (paymentModel.transactionMode == PaymentMethodLabel.PAYTM.value) {
                            // startHandler is not called here; it is handed to
                            // LubesPaymentStatusHandler, which is the observer of the payment
                            // options request.
                            val startHandler = PaymentStartHandler(activity, result as Result2<Response<Map<String, Any>>>, orderId)
                            val fetchPaymentOptionsD = activity.paymentsViewModel.fetchPaymentOptions(orderId,ServiceCode.LUBES.value.toString())
                            val statusHandler = LubesPaymentStatusHandler(activity, startHandler)
                            activity.observeInActivity(fetchPaymentOptionsD,statusHandler)
                        } else if (paymentModel.transactionMode == PaymentMethodLabel.PAYU.value) {
                            // order_Id is read again from the same map and key used for orderId
                            // above.
                            val orderId1 = activity.paymentsViewModel.getStringFromMap("order_Id", dataSetFetchPaymentOrderId.data as Map<*, *>? ?: emptyMap<Any, Any>())
                            val SURL = activity.paymentsViewModel.getStringFromMap("surl", dataSetFetchPaymentOrderId.data as Map<*, *>? ?: emptyMap<Any, Any>())
                            val FURL = activity.paymentsViewModel.getStringFromMap("furl", dataSetFetchPaymentOrderId.data as Map<*, *>? ?: emptyMap<Any, Any>())
                            val CURL = activity.paymentsViewModel.getStringFromMap("curl", dataSetFetchPaymentOrderId.data as Map<*, *>? ?: emptyMap<Any, Any>())
                            val merchant_key = activity.paymentsViewModel.getStringFromMap("merchant_Key", dataSetFetchPaymentOrderId.data as Map<*, *>? ?: emptyMap<Any, Any>())
                            // The user credential joins the merchant key and the email with a
                            // colon, so KEY and EMAIL become "KEY:EMAIL".
                            val payUPaymentParams = PayUPaymentParams.Builder()
                                .setAmount(amount.toString())
                                .setIsProduction(false)
                                .setKey(merchant_key)
                                .setProductInfo("Recharge")
                                .setTransactionId(orderId1)
                                .setFirstName(activity.homeViewModel.getFirstName())
                                .setEmail(activity.homeViewModel.getEmail())
                                .setPhone(activity.paymentsViewModel.getMobileNumber())
                                .setUserCredential("$merchant_key:${activity.homeViewModel.getEmail()}")
                                .setSurl(SURL)
                                .setFurl(FURL)
                                .build()
                            val payUCheckoutProConfig = PayUCheckoutProConfig()
                            payUCheckoutProConfig.setMerchantName("FuelPay Wallet")
                            // The enforce list has exactly one entry, built from the payment mode
                            // of the option the user selected.
                            payUCheckoutProConfig.setEnforcePaymentList(arrayListOf<HashMap<String, Any?>?>(HashMap<String, Any?>(activity.paymentsViewModel.buildPaymentTypeParams(activity.selectedPaymentOption.paymentMode))))
                            payUCheckoutProConfig.setMerchantLogo(R.drawable.hppaylogo)
                            // After the checkout opens, control leaves this handler, and
                            // InitUiSdkListener receives the checkout callbacks together with the
                            // same params.
                            PayUCheckoutPro.open(activity, payUPaymentParams, payUCheckoutProConfig, InitUiSdkListener(activity, payUPaymentParams))
                        }

                        else if(isBalanceOrder){
                            activity.dismissLoadingDialog()
                            // The amount in this message comes from the activity's first input
                            // field, formatted through balance_s, not from the amount field.
                            showErrorDialogWithCallback(activity,"Your order of amount ${activity.getString(R.string.balance_s,activity.mBinding.firstInput.text.toString().toDouble())} is successfully placed.",
                                DismissDialogAndFinish(activity))
                        }

                        else {
                            // This path reads the access code, merchant, customer, redirect,
                            // cancel and tracking fields from the order map. It passes them with
                            // the order result to LubesPaymentStartHandler, which observes the
                            // payment methods request.
                            val accessCode = activity.paymentsViewModel.getStringFromMap("accessCode", dataSetFetchPaymentOrderId.data)
                            val MerchantID = activity.paymentsViewModel.getStringFromMap("merchantID", dataSetFetchPaymentOrderId.data)
                            val CustomerID = activity.paymentsViewModel.getStringFromMap("customerID", dataSetFetchPaymentOrderId.data)
                            val redirectUrl = activity.paymentsViewModel.getStringFromMap("redirectUrl", dataSetFetchPaymentOrderId.data)
                            val cancelUrl = activity.paymentsViewModel.getStringFromMap("cancelUrl", dataSetFetchPaymentOrderId.data)
                            val trackId = activity.paymentsViewModel.getStringFromMap("tracking_Id", dataSetFetchPaymentOrderId.data)
                            val phoneNum = activity.paymentsViewModel.getMobileNumber()
                            val amt = amount.toString()
                            val fetchPaymentMethods = activity.paymentsViewModel.fetchPaymentMethods(orderId,ServiceCode.LUBES.value.toString())
                            val paymentStartHandler1 = LubesPaymentStartHandler(
                                activity, phoneNum, requestHash2, orderId,
                                result as Result2.Success<Response<Map<String, Any>>>, amt, accessCode, MerchantID, CustomerID, redirectUrl, cancelUrl, trackId
                            )
                            activity.observeInActivity(fetchPaymentMethods,paymentStartHandler1)
                        }
                    } else {
                        activity.dismissLoadingDialog()
                        showErrorDialog(activity, activity.getString(R.string.something_went_wrong_try_again))
                    }
                } else {
                    activity.dismissLoadingDialog()
                    showErrorDialog(activity, activity.getString(R.string.something_went_wrong_try_again))
                }
            }

            else -> {}
        }
    }

}
