/*
 * Reacts to the order-creation result on PaymentOptionsActivity and starts the payment flow that
 * matches the model's transaction mode. An error hides the loading dialog and shows a message. A
 * successful, non-empty response map supplies the order id, hash and gateway fields. PAYTM and the
 * default flow fetch options or methods for that order and pass them to further handlers, PAYU
 * opens the PayU Checkout Pro SDK, and JUSPAY_PAYMENT_GATEWAY hands a parsed payload to the
 * activity's hyper service holder. The activity's view models and fields are read and written
 * throughout, so the activity must still be alive when this runs.
 */
package com.mitetix.paybyqr

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.extensions.observeInActivity
import com.mitetix.R
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig

class PaymentGatewayLauncher(
    private val activity: PaymentOptionsActivity,
    private val model: PaymentModel,
    private val amount: Double,
    private val isWalletPayment: Boolean,

    ) : (Result2<*>) -> Unit {
    /**
     * Only ServerError, ResourceError and Success are handled; any other result type leaves the
     * screen unchanged, loading dialog included.
     */
    override fun invoke(result: Result2<*>) {
        with(activity) {
            if(result is Result2.ServerError){
                dismissLoadingDialog()
                showErrorDialog(this, result.message)
            }else if(result is Result2.ResourceError){
                dismissLoadingDialog()
                showErrorDialog(this, getString(result.resId))
            }else if(result is Result2.Success){
               // The cast throws if data is not a Response. The map cast is unchecked, so at
               // runtime only the Map type itself is verified. A null or empty map skips every
               // branch below.
               val response= result.data as Response<*>?
               (response?.data as Map<String, Any?>?)?.takeIf {
                   it.isNotEmpty() }?.run{
               val requestHash = paymentsViewModel.getStringFromMap("request_Hash", this)
               val tranId = paymentsViewModel.getStringFromMap("order_Id", this)
               // The same order id is stored both in AppConstants and on the activity; the later
               // fetches read the activity's copy.
               AppConstants.orderId = tranId
               orderId = tranId

                   // Branch order matters: the transaction mode is tested first, so
                   // isWalletPayment only counts when the mode is none of PAYTM, PAYU or
                   // JUSPAY_PAYMENT_GATEWAY.
                   if (model.transactionMode == PaymentMethodLabel.PAYTM.value) {
                       observeInActivity(
                           activity,
                           paymentsViewModel.fetchPaymentOptions(
                               orderId,
                               ServiceCode.QR_CODE.value.toString()
                           ),
                           PaytmPaymentOptionsResultHandler(
                               activity,
                               PaytmPaymentHandler(
                                   activity,
                                   result as Result2<Response<Map<String, Any>>>,
                                   model
                               ),
                           )
                       )
                   } else if (model.transactionMode ==
                       PaymentMethodLabel.PAYU.value
                   ) {
                       // This reads the same order_Id key as tranId, so the PayU transaction id
                       // equals the order id.
                       val payuId = paymentsViewModel.getStringFromMap("order_Id", this)
                       val surl = paymentsViewModel.getStringFromMap("surl", this)
                       val furl = paymentsViewModel.getStringFromMap("furl", this)
                       val curl = paymentsViewModel.getStringFromMap("curl", this)
                       val merchantKey = paymentsViewModel.getStringFromMap("merchant_Key", this)
                       // Qualified so it takes the launcher's constructor amount rather than any
                       // same-named member of the receivers in scope; a Double of 150.0 becomes
                       // the string 150.0.
                       val amount = this@PaymentGatewayLauncher.amount.toString()
                           val paymentParams = PayUPaymentParams.Builder()
                               .setAmount(amount)
                               .setIsProduction(false)
                               .setKey(merchantKey)
                               .setProductInfo("Recharge")
                               .setTransactionId(payuId)
                               .setFirstName(homeViewModel.firstName)
                               .setEmail(homeViewModel.userEmail)
                               .setPhone(paymentsViewModel.getMobileNumber())
                               .setUserCredential(merchantKey + ":" + homeViewModel.userEmail)
                               .setSurl(surl)
                               .setFurl(furl)
                               .build()
                           val payUCheckoutProConfig = PayUCheckoutProConfig()
                           payUCheckoutProConfig.merchantName = "Sample Wallet"
                           // PayU is limited to the single payment type built from the selected
                           // option's mode, and the !! throws if no option is selected.
                           val enforcePaymentList =
                               arrayListOf(
                                   paymentsViewModel.buildPaymentTypeParams(
                                       selectedPaymentOption!!.paymentMode
                                   )
                               )
                           payUCheckoutProConfig.enforcePaymentList =
                               enforcePaymentList
                           payUCheckoutProConfig.merchantLogo =
                               R.drawable.hppaylogo


                           // The callback receives the same params object that was sent to the
                           // SDK.
                           PayUCheckoutPro.open(
                               this@PaymentGatewayLauncher.activity,
                               paymentParams,
                               payUCheckoutProConfig,
                               PaymentOptionsInitUiSdkCallback(activity,
                                   paymentParams )
                           )

                   } else if (model.transactionMode ==
                       PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value
                   ) {
                       // The loading dialog is shown again here; if hyperServiceHolder is null,
                       // process is never called.
                       showLoadingDialog()
                       val payload = paymentsViewModel.parseSdkPayload(this)
                       hyperServiceHolder?.process(payload)
                   } else if (isWalletPayment) {
                       dismissLoadingDialog()
                       showErrorDialogWithCallback(activity,
                           "Your order of amount ".plus( getString(R.string.balance_s,binding!!.amountInput.text.toString().toDouble())).plus(" is successfully placed."), DialogDismissHandler(activity)
                       )
                   } else {
                       // Default QR flow. All gateway fields come from the same response map, and
                       // the mobile number goes first.
                       observeInActivity(
                           this@PaymentGatewayLauncher.activity,
                           paymentsViewModel.fetchPaymentMethods(
                               orderId,
                               ServiceCode.QR_CODE.value.toString()
                           ),
                           CcavenuePaymentResultHandler(
                               this@PaymentGatewayLauncher.activity,
                               paymentsViewModel.getMobileNumber(),
                               requestHash,
                               orderId,
                               result as Result2.Success<Response<Map<String, Any>>>,
                               this@PaymentGatewayLauncher.amount.toString(),
                               paymentsViewModel.getStringFromMap("accessCode", this),
                               paymentsViewModel.getStringFromMap("merchantID", this),
                               paymentsViewModel.getStringFromMap("customerID", this),
                               paymentsViewModel.getStringFromMap("redirectUrl", this),
                               paymentsViewModel.getStringFromMap("cancelUrl", this),
                               paymentsViewModel.getStringFromMap("tracking_Id", this)
                           )
                       )
                   }


               }
            }
        }
    }

}
