/*
 * Builds the payment requests behind the app's LPG, QR, tone-tag, lubes, Suvidha Club and
 * add-money screens, and runs their network calls. The builders and calls form one path. First,
 * buildPaymentOptions turns the server's method list into display rows. Next, createPaymentModel
 * (LPG) or createQrPaymentModel (QR and lubes) fills a PaymentModel from the chosen method, and a
 * posting call sends it; a status or receipt lookup follows. The CCAvenue PaymentOrder, the Juspay
 * initiate JSON, the PayU payment-type map and the PayU token request are built here too. Every
 * network method returns a fresh SingleLiveEvent at once and fills it from a coroutine in
 * viewModelScope, which is cancelled when the view model is cleared. Shared state lives in the
 * repository: its preferences (lubes flags, gateway ids) and the stored wallet value.
 */
package com.mitetix.paybyqr

import androidx.lifecycle.viewModelScope
import com.zenrovex.indiasdk.PaymentOrder
import com.mitetix.R
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.PaymentCode
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.PaymentMethodType
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data as FastagBalanceData
import com.mitetix.modelLiveData.regiserUser.model.getICICIFastagBal.Data as IciciFastagBalanceData
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.Data
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.LPGWalletResponse
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.PaymentModel
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.SingleLiveEvent
import com.google.gson.Gson
import com.payu.base.models.CardType
import com.payu.base.models.PaymentType
import com.payu.ui.model.listeners.PayUHashGenerationListener
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

/**
 * Apart from the event fields, it holds no payment state of its own. Each network method creates a
 * new SingleLiveEvent per call, so callers observe the returned event and two calls never share a
 * result. The view model itself is passed to the AppRepository helpers and the coroutine
 * functions, as the argument after the event.
 */
class PaymentsViewModel(val repository: PaymentsRepository) : BaseViewModel() {
    
    val paymentModeMessage = SingleLiveEvent<Int>()
    val flowState = SingleLiveEvent<Pair<ResultState, Boolean>>()
    // QR/ADDMONEY: the payment gateway (64401 CCAvenue, 64402 PayU, 64405 Paytm) picked in the gateway sheet
    val statusLiveData = SingleLiveEvent<Int>()

    /** QR: the Paytm status of a QR order after the Paytm SDK has answered (its body is paytmStatusCoroutine). */
    fun fetchPaytmPaymentStatus(
        rawTransactionId: String, transactionFor: String, orderId: String, paymentMethod: String
    ): SingleLiveEvent<Result2<Response<List<Data>>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data>>>>()
        // The event goes to paytmStatusCoroutine together with this view model and the four order
        // values unchanged; the method returns without waiting for the request.
        viewModelScope.launch { paytmStatusCoroutine(result, this@PaymentsViewModel, rawTransactionId, transactionFor, orderId, paymentMethod) }
        return result
    }

    /** Whether the mode is paid through a payment gateway (the name the payment screens use). */
    fun isOnlinePaymentMethod(mode: PaymentMethodLabel?): Boolean = isPaymentGatewayMode(mode)

    /**
     * Fills a CCAvenue SDK PaymentOrder field by field from the arguments and one stored
     * preference. Nothing is sent here; the order is only built and returned.
     */
    fun buildCcavenueRequest(
        transactionUUID: String,
        customerId: String,
        fetchTxUuid: String,
        mobileNumber: String,
        paymentOptionItem: PaymentOptionItem,
        accessCode: String,
        mID: String,
        number: String,
        amount: String
    ): PaymentOrder {
        // set ccavenue request data
        val ccavenueRequest = PaymentOrder().apply {
            c = customerId
            a = transactionUUID
            f = if (accessCode.isEmpty()) "YOUR_CCAVENUE_ACCESS_CODE" else accessCode
            e = if (mID.isEmpty()) "YOUR_CCAVENUE_MERCHANT_ID" else mID
            k = "INR"
            b = mobileNumber
            
            // Reads the "customer_id" preference; when it is missing or empty a fixed label is
            // used instead, so this field is never empty.
            i = repository.prefs.preferences.getString("customer_id", "").orEmpty().ifEmpty { "Acme Fuel Wallet" }
            
            // The option's paymentMode is compared by its value. Only credit card, debit card, net
            // banking and UPI set D, each to a fixed lower-case word; any other or null mode
            // leaves D untouched by this method.
            when (paymentOptionItem.paymentMode?.value) {
                PaymentMethodLabel.CREDIT_CARD.value -> {
                    D = "creditcard"
                }
                PaymentMethodLabel.DEBIT_CARD.value -> {
                    D = "debitcard"
                }
                PaymentMethodLabel.NETBANKING.value -> {
                    D = "netbanking"
                }
                PaymentMethodLabel.UPI.value -> {
                    D = "upi"
                }
            }
            r = fetchTxUuid
            z = fetchTxUuid
            B = "app_live"
            g = number
            h = amount
        }
        
        return ccavenueRequest
    }

    /**
     * Builds the LPG payment body, steered by three inputs. mode picks the branch that sets
     * paymentMethod, paymentMode and the method-specific fields. paymentTypeName picks the card,
     * net-banking or UPI code inside the gateway branch. paymentId sets tMode and can override
     * paymentMethod. paymentFor is sent as both the refill-order user id and the unique consumer
     * id, state as the dealer code and location as the query reference.
     */
    fun createPaymentModel(
        source: String,
        paymentTypeName: PaymentMethodLabel?,
        mode: PaymentMethodLabel,
        amount: Double,
        paymentFor: String,
        location: String,
        state: Int,
        paymentId: PaymentMethodLabel,
        paymentItem: PaymentOptionItem?
    ): PaymentModel {
        // One timestamp serves both orderDate and lpgPaymentDate, so the two always carry the same
        // second.
        val timestamp = AppUtils.formatDate(AppUtils.INSTANCE, "yyyy-MM-dd HH:mm:ss", 2)
        // requestId becomes rawTransactionId, while paymentTransactionRefNo starts empty.
        val requestId = AppUtils.generateRandomId("")
        val formattedAmount = AppUtils.formatAmount(amount)
        val mobileNumber = getMobileNumber()
        val serviceCode = ServiceCode.LPG.value.toString()
        // The enum constant's name is sent as transactionMode, independent of its value; for
        // example, PaymentMethodLabel.UPI gives "UPI".
        val modeName = mode.name
        
        // The branches below overwrite several of these constructor values. The defaults include
        // paymentType "ONLINE", lpgPaymentStatus "S", payment valid and refill not valid.
        val payLoad = PaymentModel(
            mobileNumber = mobileNumber,
            amount = formattedAmount,
            paymentType = "ONLINE",
            currency = "INR",
            transactionFor = serviceCode,
            orderDate = timestamp,
            rawTransactionId = requestId,
            paymentTransactionRefNo = "",
            lpgRefillOrderUserId = paymentFor,
            lpgPaymentStatus = "S",
            lpgIsValidForRefill = false,
            lpgUniqueConsumerId = paymentFor,
            lpgPaymentMode = "ONLINE",
            lpgPaymentDate = timestamp,
            lpgDealerCode = state,
            lpgQueryRefNo = location,
            transactionMode = modeName,
            lpgIsValidForPayment = true
        )
        
        // source is compared as a literal class-name string. The booking screen's name keeps the
        // defaults (payment valid, refill not), and the mode-choice screen's name flips both
        // flags. Any other string also leaves the defaults.
        when (source) {
            "com.mitetix.hpGas.payment.LpgBookingFragment" -> {
                payLoad.lpgIsValidForPayment = true
                payLoad.lpgIsValidForRefill = false
            }
            
            "com.mitetix.hpGas.ChooseLpgBookingModeFragment" -> {
                payLoad.lpgIsValidForPayment = false
                payLoad.lpgIsValidForRefill = true
            }
        }
        
        // paymentId, not mode, sets tMode. Both Paytm ids give PAYTM's value, and the FASTag ids
        // give fixed lower-case names. Anything else, for example CREDIT_CARD or HDFC, falls to
        // "HDFC". The COD branch below then overwrites tMode with "COD".
        payLoad.tMode = when (paymentId) {
            PaymentMethodLabel.PAYTM, PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> PaymentMethodLabel.PAYTM.value
            PaymentMethodLabel.PAYBACK -> PaymentMethodLabel.PAYBACK.value
            PaymentMethodLabel.WALLET -> PaymentMethodLabel.WALLET.value
            PaymentMethodLabel.ICICIFASTAG -> "ICICIFASTAG".lowercase()
            PaymentMethodLabel.IDFCFASTAG -> "IDFCFASTAG".lowercase()
            PaymentMethodLabel.PAYU -> PaymentMethodLabel.PAYU.value
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value
            
            else -> "HDFC"
        }
        
        // mode chooses one branch. Modes outside the listed ones, PAYTM_PAYMENT_GATEWAY included,
        // match the empty else. They keep only the constructor fields and tMode, and this method
        // sets no paymentMethod or paymentMode for them.
        when (mode) {
            PaymentMethodLabel.CREDIT_CARD, PaymentMethodLabel.DEBIT_CARD, PaymentMethodLabel.NETBANKING, PaymentMethodLabel.UPI, PaymentMethodLabel.PAYU, PaymentMethodLabel.HDFC -> {
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                
                // paymentTypeName decides the mode code. A null name, or any name besides the
                // three listed, falls back to the UPI code; for example, mode PAYU with
                // paymentTypeName DEBIT_CARD sends the debit-card code.
                val paymentModeCode = when (paymentTypeName) {
                    PaymentMethodLabel.CREDIT_CARD -> PaymentModeCode.CREDIT_CARD.value.toString()
                    PaymentMethodLabel.DEBIT_CARD -> PaymentModeCode.DEBIT_CARD.value.toString()
                    PaymentMethodLabel.NETBANKING -> PaymentModeCode.NETBANKING.value.toString()
                    else -> PaymentModeCode.UPI.value.toString()
                }
                payLoad.paymentMode = paymentModeCode
                // PAYMENT_GATEWAY is the default method for this group. The when below replaces it
                // only for the PAYTM, PAYTM_PAYMENT_GATEWAY and PAYU payment ids.
                payLoad.paymentMethod = PaymentCode.PAYMENT_GATEWAY.value.toString()
                
                when (paymentId) {
                    PaymentMethodLabel.PAYTM -> {
                        payLoad.paymentMethod = PaymentCode.PAYTM.value.toString()
                    }
                    
                    PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> {
                        payLoad.paymentMethod = PaymentCode.PAYTM_PAYMENT_GATEWAY.value.toString()
                    }
                    
                    PaymentMethodLabel.PAYU -> {
                        payLoad.paymentMethod = PaymentCode.PAYU.value.toString()
                    }
                    
                    else -> {}
                }
            }
            
            PaymentMethodLabel.PAYTM -> {
                // bankId is null when no paymentItem is given.
                payLoad.bankId = paymentItem?.bankId
                payLoad.paymentMethod = PaymentCode.PAYTM.value.toString()
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                payLoad.paymentMode = PaymentModeCode.PAYTM.value.toString()
            }
            
            PaymentMethodLabel.PAYBACK -> {
                payLoad.paymentMethod = PaymentCode.PAYBACK.value.toString()
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                payLoad.paymentMode = PaymentModeCode.PAYBACK.value.toString()
                // Four points are blocked per unit of amount, truncated toward zero. For example,
                // amount 12.30 gives 49.2, sent as 49. createQrPaymentModel reaches the same
                // figure by dividing by 0.25.
                payLoad.paybackPointToBlock = (4 * amount).toInt()
            }
            
            PaymentMethodLabel.WALLET -> {
                payLoad.paymentMethod = PaymentCode.HPPAY_WALLET.value.toString()
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                payLoad.paymentMode = PaymentModeCode.HP_WALLET.value.toString()
            }
            
            PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG -> {
                // Both FASTag modes share this branch. The two ifs pick the tag id and vehicle
                // number saved for that bank, and replace paymentType "ONLINE" with the tag name.
                if (mode == PaymentMethodLabel.IDFCFASTAG) {
                    payLoad.hexTagId = repository.getIdfcFastagHaxtagId()
                    payLoad.vehicleNumber = repository.getIdfcFastagVehicleNumber()
                    payLoad.paymentMode = PaymentModeCode.IDFC_FASTAG.value.toString()
                    payLoad.plazaCode = "16909020"
                    payLoad.paymentType = "IDFCFASTAG"
                }
                if (mode == PaymentMethodLabel.ICICIFASTAG) {
                    payLoad.hexTagId = repository.getIciciFastagHaxtagId()
                    payLoad.vehicleNumber = repository.getIciciFastagVehicleNumber()
                    payLoad.paymentMode = PaymentModeCode.ICICI_FASTAG.value.toString()
                    payLoad.plazaCode = "16909020"
                    payLoad.paymentType = "ICICIFASTAG"
                }
                // After the per-bank fields, both tags get the LPG service code, an empty
                // dispenser id and the FASTAG method.
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                payLoad.dispenserId = ""
                payLoad.plazaCode = "16909020"
                payLoad.paymentMethod = PaymentCode.FASTAG.value.toString()
            }
            
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                payLoad.bankId = paymentItem?.bankId
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                payLoad.paymentMode = PaymentModeCode.JUSTPAY.value.toString()
                payLoad.paymentMethod = PaymentCode.JUSPAY_PAYMENT_GATEWAY.value.toString()
                payLoad.mobileNumber = getMobileNumber()
            }
            
            // COD overwrites values set earlier in the method. Whatever tMode the paymentId
            // mapping gave becomes "COD", and the "ONLINE" payment type and payment mode are
            // replaced as well.
            PaymentMethodLabel.COD -> {
                payLoad.paymentMethod = PaymentCode.LPG_COD.value.toString()
                payLoad.transactionFor = ServiceCode.LPG.value.toString()
                payLoad.paymentMode = PaymentModeCode.COD.value.toString()
                payLoad.paymentType = ""
                payLoad.lpgPaymentMode = "COD"
                payLoad.tMode = "COD"
            }
            
            else -> {}
        }
        
        return payLoad
    }

    /**
     * Builds the QR, tone-tag and lubes payment body. paymentTypeName picks the branch, mode only
     * picks the gateway mode code, and paymentId sets transactionMode and may override the gateway
     * method. location is sent as merchantId and state as productId; the later tone-tag and lubes
     * steps can replace both. Unlike createPaymentModel, the constructor here sets no
     * mobileNumber. Each handled branch adds it, so a paymentTypeName that falls to the else gets
     * none from this method.
     */
    fun createQrPaymentModel(
        paymentTypeName: PaymentMethodLabel,
        mode: PaymentMethodLabel?,
        location: String,
        amount: String,
        state: Int,
        paymentFor: String,
        terminalId: String,
        merchantId: String,
        qrCode: String,
        lubesCategory: String?,
        quantity: String?,
        remarks: String?,
        addressId: String?,
        distributorCode: String?,
        cartId: String?,
        payLaterOrderId: String?,
        payLater: String?,
        isPayLaterVisible: Boolean,
        pinCode: String?,
        productId: String?,
        lubesMerchantId: String?,
        paymentId: PaymentMethodLabel,
        paymentItem: PaymentOptionItem?
    ): PaymentModel {
        // The amount is formatted once. The PAYBACK branch later converts this formatted string
        // into points.
        val formattedAmount = AppUtils.formatAmountString("0.00", amount, "0.00", 5)
        val formattedDate = AppUtils.formatDate(AppUtils.INSTANCE, "yyyy-MM-dd HH:mm:ss", 2)
        val payLoad = PaymentModel(
            amount = formattedAmount,
            merchantId = location,
            currency = "INR",
            orderDate = formattedDate,
            productId = state
        )
        
        // As with tMode in createPaymentModel, paymentId is mapped here, this time into
        // transactionMode. Ids not listed give "HDFC".
        payLoad.transactionMode = when (paymentId) {
            PaymentMethodLabel.PAYTM, PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> PaymentMethodLabel.PAYTM.value
            PaymentMethodLabel.PAYBACK -> PaymentMethodLabel.PAYBACK.value
            PaymentMethodLabel.WALLET -> PaymentMethodLabel.WALLET.value
            PaymentMethodLabel.ICICIFASTAG -> "ICICIFASTAG".uppercase()
            PaymentMethodLabel.IDFCFASTAG -> "IDFCFASTAG".lowercase()
            PaymentMethodLabel.PAYU -> PaymentMethodLabel.PAYU.value
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY.value
            
            else -> "HDFC"
        }
        // paymentTypeName chooses the branch. Every handled branch sets bankId (a literal or the
        // option's), transactionFor to the QR service code, paymentMode, paymentMethod and the
        // mobile number.
        when (paymentTypeName) {
            PaymentMethodLabel.CREDIT_CARD, PaymentMethodLabel.DEBIT_CARD, PaymentMethodLabel.NETBANKING, PaymentMethodLabel.UPI, PaymentMethodLabel.PAYU, PaymentMethodLabel.HDFC -> {
                payLoad.bankId = "102"
                val serviceCode = ServiceCode.QR_CODE.value.toString()
                payLoad.transactionFor = serviceCode
                // Here mode, which may be null, gives the code. A PAYU mode gets its own PAYU
                // code, unlike in the LPG builder; a null or unlisted mode gets the UPI code.
                payLoad.paymentMode = when (mode) {
                    PaymentMethodLabel.CREDIT_CARD -> PaymentModeCode.CREDIT_CARD.value.toString()
                    PaymentMethodLabel.DEBIT_CARD -> PaymentModeCode.DEBIT_CARD.value.toString()
                    PaymentMethodLabel.NETBANKING -> PaymentModeCode.NETBANKING.value.toString()
                    PaymentMethodLabel.PAYU -> PaymentModeCode.PAYU.value.toString()
                    else -> PaymentModeCode.UPI.value.toString()
                }
                payLoad.paymentMethod = PaymentCode.PAYMENT_GATEWAY.value.toString()
                
                payLoad.mobileNumber = getMobileNumber()
                
                // As in the LPG builder, PAYMENT_GATEWAY stays unless paymentId is PAYTM,
                // PAYTM_PAYMENT_GATEWAY or PAYU.
                when (paymentId) {
                    PaymentMethodLabel.PAYTM -> {
                        payLoad.paymentMethod = PaymentCode.PAYTM.value.toString()
                    }
                    
                    PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> {
                        payLoad.paymentMethod = PaymentCode.PAYTM_PAYMENT_GATEWAY.value.toString()
                    }
                    
                    PaymentMethodLabel.PAYU -> {
                        payLoad.paymentMethod = PaymentCode.PAYU.value.toString()
                    }
                    
                    else -> {}
                }
            }
            
            PaymentMethodLabel.PAYTM -> {
                // bankId is null when no paymentItem is given.
                payLoad.bankId = paymentItem?.bankId
                payLoad.transactionFor = ServiceCode.QR_CODE.value.toString()
                payLoad.paymentMode = PaymentModeCode.PAYTM.value.toString()
                payLoad.paymentMethod = PaymentCode.PAYTM.value.toString()
                payLoad.mobileNumber = getMobileNumber()
            }
            
            // This matches the PAYTM branch except for the method code; both send the PAYTM mode
            // code.
            PaymentMethodLabel.PAYTM_PAYMENT_GATEWAY -> {
                payLoad.bankId = paymentItem?.bankId
                payLoad.transactionFor = ServiceCode.QR_CODE.value.toString()
                payLoad.paymentMode = PaymentModeCode.PAYTM.value.toString()
                payLoad.paymentMethod = PaymentCode.PAYTM_PAYMENT_GATEWAY.value.toString()
                payLoad.mobileNumber = getMobileNumber()
            }
            
            
            PaymentMethodLabel.PAYBACK -> {
                payLoad.bankId = "0"
                payLoad.transactionFor = ServiceCode.QR_CODE.value.toString()
                payLoad.paymentMode = PaymentModeCode.PAYBACK.value.toString()
                payLoad.paymentMethod = PaymentCode.PAYBACK.value.toString()
                payLoad.mobileNumber = getMobileNumber()
                
                // one point is worth 0.25 of the amount; send the points to block
                payLoad.paybackPointToBlock = payLoad.amount?.let { (it.toDouble() / 0.25).toInt() } ?: 0
            }
            
            PaymentMethodLabel.WALLET -> {
                payLoad.bankId = "0"
                payLoad.transactionFor = ServiceCode.QR_CODE.value.toString()
                payLoad.paymentMode = PaymentModeCode.HP_WALLET.value.toString()
                payLoad.paymentMethod = PaymentCode.HPPAY_WALLET.value.toString()
                payLoad.mobileNumber = getMobileNumber()
            }
            
            // Each tag gets its own fixed bankId, and both send the tag's saved hex id and vehicle
            // number, the FASTAG method and an empty dispenser id. Unlike in the LPG builder,
            // paymentType is not changed here.
            PaymentMethodLabel.ICICIFASTAG, PaymentMethodLabel.IDFCFASTAG -> {
                if (paymentTypeName == PaymentMethodLabel.IDFCFASTAG) {
                    payLoad.bankId = "103"
                    payLoad.hexTagId = repository.getIdfcFastagHaxtagId()
                    payLoad.vehicleNumber = repository.getIdfcFastagVehicleNumber()
                    payLoad.paymentMode = PaymentModeCode.IDFC_FASTAG.value.toString()
                    payLoad.plazaCode = "16909020"
                }
                if (paymentTypeName == PaymentMethodLabel.ICICIFASTAG) {
                    payLoad.bankId = "101"
                    payLoad.hexTagId = repository.getIciciFastagHaxtagId()
                    payLoad.vehicleNumber = repository.getIciciFastagVehicleNumber()
                    payLoad.paymentMode = PaymentModeCode.ICICI_FASTAG.value.toString()
                    payLoad.plazaCode = "16909020"
                }
                payLoad.transactionFor = ServiceCode.QR_CODE.value.toString()
                payLoad.paymentMethod = PaymentCode.FASTAG.value.toString()
                payLoad.dispenserId = ""
                payLoad.mobileNumber = getMobileNumber()
            }
            
            PaymentMethodLabel.JUSPAY_PAYMENT_GATEWAY -> {
                payLoad.bankId = paymentItem?.bankId
                payLoad.transactionFor = ServiceCode.QR_CODE.value.toString()
                payLoad.paymentMode = PaymentModeCode.JUSTPAY.value.toString()
                payLoad.paymentMethod = PaymentCode.JUSPAY_PAYMENT_GATEWAY.value.toString()
                payLoad.mobileNumber = getMobileNumber()
            }
            
            else -> {}
        }
        
        
        // paymentFor is compared to a literal constant string. The tone-tag path replaces
        // transactionFor with the TONE code, overriding the QR code that every branch set. It
        // keeps merchantId equal to location unless a non-empty merchantId is passed. Every other
        // paymentFor takes the qrCode path.
        if (paymentFor == "com.paytm.hppay.constants.PAYMENT_FOR_TONE_TAG") {
            if (terminalId.isNotEmpty()) payLoad.terminalId = terminalId
            
            payLoad.transactionFor = ServiceCode.TONE.value.toString()
            
            if (merchantId.isNotEmpty()) payLoad.merchantId = merchantId
            
            payLoad.terminalType = "12813"
        } else {
            // An empty qrCode leaves qrCode not set by this method; terminalType is set on this
            // path either way.
            if (qrCode.isNotEmpty()) payLoad.qrCode = qrCode
            payLoad.terminalType = "12805"
        }
        // Either lubes flag in preferences turns on the lubes fields, so the same arguments can
        // build different bodies depending on stored state. Most fields are copied only when
        // non-empty. remarks and cartId are copied as given, null included.
        if (repository.prefs.preferences.getBoolean(
                "IS_PAYMENT_FOR_LUBES", false
            ) || repository.prefs.preferences.getBoolean(
                "IS_LATE_PAYMENT_FOR_LUBES", false
            )
        ) {
            if (!lubesCategory.isNullOrEmpty()) payLoad.lubesCategory = lubesCategory
            
            if (!quantity.isNullOrEmpty()) payLoad.lubesQuantity = quantity
            
            payLoad.lubesRemarks = remarks
            
            // For lubes, the state value the constructor put in productId is dropped. The product
            // goes in the separate productid field below, when one is given.
            payLoad.productId = null
            
            if (!addressId.isNullOrEmpty()) payLoad.lubesAddressId = addressId
            
            if (!distributorCode.isNullOrEmpty()) payLoad.lubesDistributorCode = distributorCode
            
            if (!productId.isNullOrEmpty()) payLoad.productid = productId
            
            payLoad.lubesCartId = cartId
            
            if (!payLaterOrderId.isNullOrEmpty()) payLoad.lubesPayLaterOrderId =
                payLaterOrderId
            
            if (!payLater.isNullOrEmpty()) payLoad.lubesPayLater = payLater
            
            if (!pinCode.isNullOrEmpty()) payLoad.pinCode = pinCode
            
            // A non-empty lubesMerchantId takes precedence over both the location and a tone-tag
            // merchantId.
            if (!lubesMerchantId.isNullOrEmpty()) payLoad.merchantId = lubesMerchantId
            
            // A visible pay-later option overrides the payLater and payLaterOrderId arguments with
            // "true" and "0", and clears the terminalType set above.
            if (isPayLaterVisible) {
                payLoad.lubesPayLater = "true"
                payLoad.lubesPayLaterOrderId = "0"
                payLoad.terminalType = null
            }
        }
        
        return payLoad
    }

    /**
     * postPaymentDetails, postLpgWallet and postPaymentStatus all call
     * AppRepository.DoPaytmPgrequest with the same model and url. They differ only in the response
     * type the returned event is declared with: a Map or an LPGWalletResponse.
     */
    fun postPaymentDetails(
        model: PaymentModel, url: String
    ): SingleLiveEvent<Result2<Response<Map<String, Any>>>> {
        val result = SingleLiveEvent<Result2<Response<Map<String, Any>>>>()
        viewModelScope.launch {
            AppRepository.DoPaytmPgrequest(result, this@PaymentsViewModel, model, url)
        }
        return result
    }

    fun postLpgWallet(
        model: PaymentModel, url: String
    ): SingleLiveEvent<Result2<Response<LPGWalletResponse>>> {
        val result = SingleLiveEvent<Result2<Response<LPGWalletResponse>>>()
        viewModelScope.launch {
            AppRepository.DoPaytmPgrequest(result, this@PaymentsViewModel, model, url)
        }
        return result
    }

    fun postPaymentStatus(
        model: PaymentModel, url: String
    ): SingleLiveEvent<Result2<Response<Map<String, Any>>>> {
        val result = SingleLiveEvent<Result2<Response<Map<String, Any>>>>()
        viewModelScope.launch {
            AppRepository.DoPaytmPgrequest(result, this@PaymentsViewModel, model, url)
        }
        return result
    }

    /**
     * Passes bankId to AppRepository.ValidationStatus along with the event it returns.
     */
    fun fetchValidationDetails(bankId: String): SingleLiveEvent<Result2<Response<Data?>>> {
        val result = SingleLiveEvent<Result2<Response<Data?>>>()
        viewModelScope.launch {
            AppRepository.ValidationStatus(result, this@PaymentsViewModel, bankId)
        }
        return result
    }

    /**
     * Hands the model unchanged to AppRepository.PaymentGatewayRequest.
     */
    fun submitQrPayment(model: PaymentModel): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            AppRepository.PaymentGatewayRequest(result, this@PaymentsViewModel, model)
        }
        return result
    }

    /**
     * This and getIciciFastagBalance take no arguments, so nothing identifying the tag is passed
     * from here; they differ in the response type they declare.
     */
    fun getFastagBalance(): SingleLiveEvent<Result2<Response<FastagBalanceData?>>> {
        val result = SingleLiveEvent<Result2<Response<FastagBalanceData?>>>()
        viewModelScope.launch {
            AppRepository.getFastagBalance(result, this@PaymentsViewModel)
        }
        return result
    }

    fun getIciciFastagBalance(): SingleLiveEvent<Result2<Response<IciciFastagBalanceData?>>> {
        val result = SingleLiveEvent<Result2<Response<IciciFastagBalanceData?>>>()
        viewModelScope.launch {
            AppRepository.getIciciFastagBalance(result, this@PaymentsViewModel)
        }
        return result
    }

    fun submitPayment(
        paymentfindBy: String,
        paymentfor: String,
        displayName: String,
        total: String,
        qrcode: String,
        tranId: String,
        payLaterOrderId: String,
        payLater: String,
        quantityValue: String,
        productId: String,
        city: String
    ): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            // Arguments go by position. The empty string fills the slot between qrcode and tranId,
            // so callers cannot set that value through this method.
            AppRepository.FindBy(
                result,
                this@PaymentsViewModel,
                paymentfindBy,
                paymentfor,
                displayName,
                total,
                qrcode,
                "",
                tranId,
                payLaterOrderId,
                payLater,
                quantityValue,
                productId,
                city
            )
        }
        return result
    }

    fun fetchWalletOptions(
        locationId: String,
        userId: String
    ): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            // Named arguments map locationId to the helper's locationid and userId to userId.
            AppRepository.Location(
                result,
                this@PaymentsViewModel,
                locationid = locationId,
                userId = userId
            )
        }
        return result
    }

    fun fetchPaymentMethods(
        transactionId: String,
        customerId: String
    ): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            AppRepository.MobileNumber(
                result, this@PaymentsViewModel, tranId = transactionId, customerId = customerId
            )
        }
        return result
    }

    fun fetchUserDetails(customerId: String): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            AppRepository.accountBalance(
                result, this@PaymentsViewModel, customerId = customerId
            )
        }
        return result
    }

    /**
     * Stores the value through repository.setWalletBalance; getCustomerName reads it back through
     * repository.getWalletBalance.
     */
    fun setSaveCustomerId(customerIdValue: String) {
        repository.setWalletBalance(customerIdValue)
    }

    /**
     * Asks the server for a PayU token for a caller-supplied hash. The request body is the
     * repository's user-info JSON plus a "hash" field, sent as UTF-8 JSON. The PayU listener and
     * type go unchanged to HashGenerationCallback. The event receives a JSON and message pair each
     * time that callback calls its lambda.
     */
    fun requestPayuToken(
        hash: String,
        callback: PayUHashGenerationListener,
        type: String
    ): SingleLiveEvent<Pair<JSONObject, String>> {
        val mutableLiveData = SingleLiveEvent<Pair<JSONObject, String>>()
        viewModelScope.launch {
            // buildUserInfoJson must return a JSONObject, since put and toString are called on it.
            // The hash is added last, so it replaces any "hash" key already present.
            val body = repository.buildUserInfoJson().apply {
                put("hash", hash)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            // enqueue returns at once. The result arrives through the HashGenerationCallback, and
            // postValue may be called from any thread.
            repository.networkApi.getPayuToken(body)
                .enqueue(HashGenerationCallback(type, callback) { json, message -> mutableLiveData.postValue(json to message) })
        }
        return mutableLiveData
    }

    /**
     * Both builders read the mobile number through this, so a changed stored number shows up in
     * the next model built.
     */
    fun getMobileNumber(): String {
        return repository.getUserMobile()
    }

    fun fetchLubesDetails(
        tranId: String, customerId: String
    ): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            AppRepository.TranIdCustomerId(
                result, this@PaymentsViewModel, tranId = tranId, customerId = customerId
            )
        }
        return result
    }

    fun fetchPaymentResult(
        statusCode: String,
        customerId: String
    ): SingleLiveEvent<Result2<Response<Data?>>> {
        val result = SingleLiveEvent<Result2<Response<Data?>>>()
        viewModelScope.launch {
            AppRepository.StatusCustomerId(
                result, this@PaymentsViewModel, statusCode = statusCode, customerId = customerId
            )
        }
        return result
    }

    fun fetchPaymentHistory(
        customerId: String,
        fromDate: String,
        toDate: String
    ): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            AppRepository.FromDateToDate(
                result,
                this@PaymentsViewModel,
                customerId = customerId,
                fromDate = fromDate,
                toDate = toDate
            )
        }
        return result
    }

    fun fetchPaymentReceipt(
        statusCode: String,
        bAuth: String,
        customerId: String,
        tranId: String
    ): SingleLiveEvent<Result2<Response<Data?>>> {
        val result = SingleLiveEvent<Result2<Response<Data?>>>()
        viewModelScope.launch {
            AppRepository.StatusBAuth2CustomerIdTranId(
                result, this@PaymentsViewModel, statusCode, bAuth, customerId, tranId
            )
        }
        return result
    }

    fun fetchPayUAborts(customerId: String, paymentId: String): SingleLiveEvent<Result2<Response<List<PayUAbort?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<PayUAbort?>?>>>()
        viewModelScope.launch {
            // AppRepository.PaymentId receives paymentId before customerId, the reverse of this
            // method's parameter order.
            AppRepository.PaymentId(result, this@PaymentsViewModel, paymentId, customerId)
        }
        return result
    }
    
    fun fetchPaymentOptions(customerId: String, requestType: String): SingleLiveEvent<Result2<Response<List<Data?>?>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data?>?>>>()
        viewModelScope.launch {
            AppRepository.CustomerIdRequestType(result, this@PaymentsViewModel, customerId, requestType)
        }
        return result
    }
    
    fun getCustomerName() : String {
        return repository.getWalletBalance()
    }
    /** Checks the amount against the user's transaction limit for the transaction type. */
    fun fetchLimitConfig(
        amount: String,
        transactionType: String
    ): SingleLiveEvent<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data>>>> {
        val result = SingleLiveEvent<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data>>>>()
        viewModelScope.launch {
            // A new continuation object is created for each call and run inside the coroutine. It
            // receives the event, this view model, the amount and the transaction type.
            CompareLimitContinuation(result, this@PaymentsViewModel, amount, transactionType).run()
        }
        return result
    }

    /**
     * Builds the Juspay initiate message. An outer object holds a new random requestId and the
     * service name, and wraps a "payload" object with action "initiate", merchantId, clientId and
     * environment "production". A fresh UUID on every call means no two messages share a
     * requestId. The merchant and client ids come from the "juspayMerchantId" and "juspayClientId"
     * preferences.
     */
    fun buildJuspayInitiateRequest(): JSONObject {
        val requestId = UUID.randomUUID().toString()
        val outerPayload = JSONObject()
        
        outerPayload.put("requestId", requestId)
        outerPayload.put("service", "in.juspay.hyperpay")
        
        val payload = JSONObject()
        payload.put("action", "initiate")
        
        val repository = this@PaymentsViewModel.repository
        
        payload.put("merchantId", repository.prefs.preferences.getString("juspayMerchantId", "").orEmpty().ifEmpty { "YOUR_JUSPAY_ID" })
        payload.put("clientId", repository.prefs.preferences.getString("juspayClientId", "").orEmpty().ifEmpty { "YOUR_JUSPAY_ID" })
        payload.put("environment", "production")
        
        outerPayload.put("payload", payload)
        
        return outerPayload
    }

        /**
         * Forwards its nine order arguments, in the order received, to the given view model's
         * buildCcavenueRequest and returns that order unchanged.
         */
        fun createCcavenueRequest(
            model: PaymentsViewModel,
            transactionId: String,
            customerId: String,
            paymentName: String,
            mobileNumber: String,
            paymentOptionItem: PaymentOptionItem,
            id: String,
            tranId: String,
            number: String,
            txUuid: String
        ): PaymentOrder {
            val serviceName = ServiceCode.QR_CODE.value.toString()
            return model.buildCcavenueRequest(
                transactionId,
                customerId,
                paymentName,
                mobileNumber,
                paymentOptionItem,
                id,
                tranId,
                number,
                txUuid
            )
        }
        
        /**
         * Maps the mode to PayU SDK parameter names. Credit card gives payment_type "CARD" with
         * card_type "CC", debit card gives "CARD" with "DC", net banking gives "NB" and UPI gives
         * "UPI". Any other or null mode gives an empty map.
         */
        fun buildPaymentTypeParams(mode: PaymentMethodLabel?): HashMap<String, String> {
            val params = HashMap<String, String>()
            when (mode) {
                PaymentMethodLabel.CREDIT_CARD -> {
                    params["payment_type"] = PaymentType.CARD.name
                    params["card_type"] = CardType.CC.name
                }
                
                PaymentMethodLabel.DEBIT_CARD -> {
                    params["payment_type"] = PaymentType.CARD.name
                    params["card_type"] = CardType.DC.name
                }
                
                PaymentMethodLabel.NETBANKING -> {
                    params["payment_type"] = PaymentType.NB.name
                }
                
                PaymentMethodLabel.UPI -> {
                    params["payment_type"] = PaymentType.UPI.name
                }
                
                else -> {}
            }
            return params
        }
        
        /**
         * Turns the server's method list into rows for the payment-method list. Entries with
         * status 0 are dropped. The rest are sorted by methodId into wallets, gateway methods and
         * everything else, each keeping its input order. Output runs wallets with no heading, then
         * a FASTag heading and the other items, then a gateway heading and the gateway methods.
         * For example, a wallet, one FASTag and a credit card give: wallet, FASTag heading,
         * FASTag, gateway heading, credit card.
         */
        fun buildPaymentOptions(getMode: ArrayList<ValidateStatus>): ArrayList<RecyclerViewPaymentItem> {
            val transactionMode = ArrayList<RecyclerViewPaymentItem>() // PAYMENT_GATEWAY
            val items = ArrayList<RecyclerViewPaymentItem>()           // FASTAG and others
            val walletMode = ArrayList<RecyclerViewPaymentItem>()      // wallets
            
            getMode.forEach { paymentGateway: ValidateStatus ->
                if (paymentGateway.status != 0) {
                    when (paymentGateway.methodId) {
                        PaymentMethodType.HPPAY_WALLET.value, PaymentMethodType.PAYTM.value, PaymentMethodType.ZILLION_COINS.value -> {
                            // paymentMode is a pair of label and image. A null pair gives a null
                            // label and image -1. All three groups copy the same fields into their
                            // items.
                            walletMode.add(
                                PaymentOptionItem(
                                    paymentMode = paymentGateway.paymentMode?.first,
                                    paymentModeImage = paymentGateway.paymentMode?.second ?: -1,
                                    methodId = paymentGateway.methodId.orEmpty(),
                                    status = paymentGateway.status,
                                    chargeInfo = paymentGateway.chargeInfo.orEmpty(),
                                    bankId = paymentGateway.bankId.orEmpty(),
                                    actualMethodName = paymentGateway.actualMethodName.orEmpty()
                                )
                            )
                        }
                        
                        PaymentMethodType.CREDIT_CARD.value, PaymentMethodType.DEBIT_CARD.value, PaymentMethodType.NET_BANKING.value, PaymentMethodType.UPI.value, PaymentMethodType.JUSPAY_PAYMENT.value -> {
                            transactionMode.add(
                                PaymentOptionItem(
                                    paymentMode = paymentGateway.paymentMode?.first,
                                    paymentModeImage = paymentGateway.paymentMode?.second ?: -1,
                                    methodId = paymentGateway.methodId.orEmpty(),
                                    status = paymentGateway.status,
                                    chargeInfo = paymentGateway.chargeInfo.orEmpty(),
                                    bankId = paymentGateway.bankId.orEmpty(),
                                    actualMethodName = paymentGateway.actualMethodName.orEmpty()
                                )
                            )
                        }
                        
                        else -> {
                            items.add(
                                PaymentOptionItem(
                                    paymentMode = paymentGateway.paymentMode?.first,
                                    paymentModeImage = paymentGateway.paymentMode?.second ?: -1,
                                    methodId = paymentGateway.methodId.orEmpty(),
                                    status = paymentGateway.status,
                                    bankId = paymentGateway.bankId.orEmpty(),
                                    chargeInfo = paymentGateway.chargeInfo.orEmpty(),
                                    actualMethodName = paymentGateway.actualMethodName.orEmpty()
                                )
                            )
                        }
                    }
                }
                
            }
            
            
            val order =
                ArrayList<RecyclerViewPaymentItem>()
            
            
            with(order) {
                addAll(walletMode)
                // A lone item gets the FASTag heading unless it is the add-voucher option, which
                // then shows without one. Two or more items always get the heading, and an empty
                // group gets none.
                if (items.size == 1) {
                    val firstItem = items.first()
                    if (firstItem is PaymentOptionItem && firstItem.paymentMode != PaymentMethodLabel.ADD_VOUCHER) {
                        add(PaymentOptionHeading(R.string.tv_Fastag))
                    }
                } else {
                    if (items.isNotEmpty()) add(PaymentOptionHeading(R.string.tv_Fastag))
                }
                
                addAll(items)
                
                // The gateway heading appears only when at least one gateway method passed the
                // status filter.
                if (transactionMode.isNotEmpty()) add(PaymentOptionHeading(R.string.tv_payment_gateway))
                
                addAll(transactionMode)
            }
          
            return order
        }
        
        /**
         * Converts the "sdk_Payload" entry into an org.json JSONObject by way of Gson's tree. A
         * missing or null entry gives null. So does a value Gson does not turn into an object,
         * such as a list or a string, because asJsonObject throws and the catch falls through to
         * null. For example, a payload map {"amount": "10"} gives a JSONObject with amount "10".
         */
        fun parseSdkPayload(hashMap: Map<String, Any?>): JSONObject? {
            if (hashMap.containsKey("sdk_Payload") && hashMap["sdk_Payload"] != null) {
                try {
                    val gson = Gson()
                    val jsonElement = gson.toJsonTree(hashMap["sdk_Payload"])
                    return JSONObject(jsonElement.asJsonObject.toString())
                } catch (e: Exception) {
                    // payload is not a JSON object
                }
            }
            return null
        }
        
        /**
         * Returns "" for an absent or null key. A present value that is not a String makes the
         * cast throw ClassCastException.
         */
        fun getStringFromMap(key: String, bundle: Map<*, *>): String {
            return if (bundle.containsKey(key) && bundle[key] != null) bundle[key] as String else ""
        }
        
        /**
         * Only these four modes count. null, PAYU, HDFC and WALLET give false, so this set is
         * narrower than the gateway groups the builders switch on.
         */
        fun isPaymentGatewayMode(mode: PaymentMethodLabel?): Boolean {
            return mode == PaymentMethodLabel.NETBANKING
                    || mode == PaymentMethodLabel.CREDIT_CARD
                    || mode == PaymentMethodLabel.DEBIT_CARD
                    || mode == PaymentMethodLabel.UPI
        }
        
        /**
         * Calls postPaymentDetails on the given view model and returns its event.
         */
        fun fetchPaymentStatus(
            paymentsViewModel: PaymentsViewModel, model: PaymentModel,
        ): SingleLiveEvent<Result2<Response<Map<String, Any>>>> {
            return paymentsViewModel.postPaymentDetails(
                model,
                paymentsViewModel.getMobileNumber()
            )
        }

    // LPG: members the HP Gas payment screen uses

    /** A message for the payment screen (second of the pair), shown in a dialog when not empty. */
    val statusMessage = SingleLiveEvent<Pair<ResultState, String>>()

    // SUVIDHA: the Suvidha Club payment screen's calls (wallet balance, the wallet payment, the
    // gateways' status and abort lookups, the club payment's transaction details).
    fun getCurrentWalletAmt(): String = repository.walletBalance

    /**
     * Writes repository.walletBalance, the value getCurrentWalletAmt reads.
     */
    fun setWalletBalance(balance: String) {
        repository.walletBalance = balance
    }

    /** The club paid from the wallet (payment/init_payment); the consumer is the user's. */
    fun doInitWalletPayment(model: PaymentModel, consumerNumber: String) =
        suvidhaCall { repository.doInitPaymentForWalletFromSuvidha(model) }

    /**
     * Each Suvidha call goes through suvidhaCall, so its event receives the repository's answer
     * once, whether success or error.
     */
    fun verifyPayuTransaction(transactionFor: String, transactionId: String) =
        suvidhaCall { repository.doPaymentPayUPaymentStatus(transactionFor, transactionId) }

    /**
     * transactionFor is always the SUVIDHA_CLUB code, passed after the transaction id.
     */
    fun fetchPaymentAbortedResult(mobileNumber: String, transactionId: String) =
        suvidhaCall { repository.doPaytmPgRequestAbortedCall(transactionId, ServiceCode.SUVIDHA_CLUB.value.toString()) }

    /**
     * getRefillDetail and fetchOrderDetails make the same repository call. The repository takes
     * transactionFor first and orderId second, the reverse of getRefillDetail's parameters.
     */
    fun getRefillDetail(transactionFor: String, orderId: String) =
        suvidhaCall { repository.doCCavenueTransactionDetailsForSuvidhaClub(transactionFor, orderId) }

    fun fetchOrderDetails(orderId: String, transactionFor: String, transactionStatus: String, amount: String) =
        suvidhaCall { repository.doCCavenueTransactionDetailsForSuvidhaClub(transactionFor, orderId) }

    /**
     * A FASTag or PAYBACK payment of the club, confirmed with its OTP (payment/complete_payment): the
     * order is named by its raw transaction id; the HPCL transaction id is not sent.
     */
    fun submitSuvidhaClubPayment(
        qrCode: String, hexTagId: String, plazaCode: String, vehicleNumber: String, transactionFor: String,
        gatewayType: String, rawTransactionId: String, hpclTransactionId: String, otp: String, bankRefId: String,
        bankId: String
    ) = suvidhaCall {
        repository.doCompletePayment(
            qrCode, hexTagId, plazaCode, vehicleNumber, transactionFor, gatewayType, otp, bankRefId, bankId,
            "", rawTransactionId
        )
    }

    /**
     * Runs call in viewModelScope, on the main dispatcher unless call switches context itself, and
     * posts its value once. If call throws, nothing is posted and the event stays silent.
     */
    private fun <T> suvidhaCall(call: suspend () -> T): SingleLiveEvent<T> {
        val result = SingleLiveEvent<T>()
        viewModelScope.launch { result.postValue(call()) }
        return result
    }

    // LUBES: the Paytm status of a lubes order (raw transaction id, transaction for, order id), read
    // for its receipt after the Paytm SDK has answered (LubesTaskRunnable, TypedTask).
    fun requestPaymentReceipt(rawTransactionId: String, transactionFor: String, orderId: String): SingleLiveEvent<Result2<Response<List<Data>>>> {
        val result = SingleLiveEvent<Result2<Response<List<Data>>>>()
        // Like suvidhaCall but typed: the repository's Paytm status answer is posted as it is.
        viewModelScope.launch { result.postValue(repository.doPaytmPaymentStatusCall(rawTransactionId, transactionFor, orderId)) }
        return result
    }

    /** The order's CCAvenue transaction detail (payment/ccavenue_transaction_detail), read by the lubes screen's check. */
    fun checkPaymentStatus(orderId: String, transactionFor: String): SingleLiveEvent<com.mitetix.net.Result<Response<*>>> {
        val result = SingleLiveEvent<com.mitetix.net.Result<Response<*>>>()
        viewModelScope.launch {
            // Converts the Result2 answer into the com.mitetix.net.Result type this event carries.
            // Success keeps the data and ServerError keeps the message. Any other outcome becomes
            // a ResourceError with no detail.
            val detail = repository.doCCavenueTransactionDetails(transactionFor, orderId)
            result.postValue(when (detail) {
                is Result2.Success -> com.mitetix.net.Result.Success(detail.data)
                is Result2.ServerError -> com.mitetix.net.Result.ServerError(detail.message)
                else -> com.mitetix.net.Result.ResourceError()
            })
        }
        return result
    }

    // LUBES: the lubes payment screen's init-payment calls. Each answers once with a
    // LubesPaymentResult; a failure without a server answer goes to lubesList instead, whose
    // observer closes the loader.
    val lubesList = SingleLiveEvent<com.mitetix.net.ServicesResult<*>>()

    fun doPayment(req: PaymentModel): SingleLiveEvent<com.mitetix.lubes.LubesPaymentResult> {
        val result = SingleLiveEvent<com.mitetix.lubes.LubesPaymentResult>()
        viewModelScope.launch {
            // The init call runs on the IO dispatcher. withContext then returns to the scope's
            // main thread, where postLubesPayment posts the outcome.
            postLubesPayment(result, kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.doInitPayment(req) })
        }
        return result
    }

    fun doPaymentFastag(req: PaymentModel): SingleLiveEvent<com.mitetix.lubes.LubesPaymentResult> {
        val result = SingleLiveEvent<com.mitetix.lubes.LubesPaymentResult>()
        viewModelScope.launch {
            // Same as doPayment, but through the FASTag init call, which also receives the user's
            // mobile number.
            postLubesPayment(result, kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.doInitPaymentForFastag(req, getMobileNumber()) })
        }
        return result
    }

    /**
     * Splits the init answer three ways. Success posts code 200, the body's message, the PayU
     * parameters and the body itself. ServerError posts its status code, or -1 when there is none,
     * with no payload. Any other outcome posts nothing to result and instead posts an
     * ExceptionError to lubesList, so both events need observers.
     */
    private fun postLubesPayment(result: SingleLiveEvent<com.mitetix.lubes.LubesPaymentResult>, response: com.mitetix.net.Result<Any?>) {
        when (response) {
            is com.mitetix.net.Result.Success -> {
                // The success data is cast to Response. A value of another type makes this cast
                // throw, while null passes through as a null body.
                val body = response.data as Response<*>?
                // The PayU parameters are the "payu" object of the response data, when there is one.
                val data = body?.data?.let { Gson().toJsonTree(it) }
                // For example, data {"payu": {"key": "k"}} gives a Payload holding that inner
                // object. Data that is a list, has no "payu", or holds a non-object "payu" gives
                // Payload(null).
                val payu = if (data != null && data.isJsonObject && data.asJsonObject.get("payu")?.isJsonObject == true) data.asJsonObject.getAsJsonObject("payu") else null
                result.postValue(com.mitetix.lubes.LubesPaymentResult(200, body?.message, com.mitetix.lubes.LubesPaymentResult.Payload(payu), Result2.Success(body)))
            }
            is com.mitetix.net.Result.ServerError ->
                result.postValue(com.mitetix.lubes.LubesPaymentResult(response.statusCode ?: -1, response.message, null))
            else -> lubesList.postValue(com.mitetix.net.ServicesResult.ExceptionError(IllegalStateException("lubes payment failed: $response")))
        }
    }

    // LUBES: a late PAYBACK payment of a lubes order starts with the PAYBACK redemption OTP
    // (generateOTPRedeemPoint data); a server refusal comes back as CustomError with its message.
    fun verifyLubesPayBackPayLaterStatusPrepaid(): SingleLiveEvent<com.mitetix.net.ServicesResult<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>>> {
        val result = SingleLiveEvent<com.mitetix.net.ServicesResult<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateOTPRedeemPoint.Data>>>>()
        viewModelScope.launch {
            // The OTP request runs on IO. A ServerError keeps its message, and any other failure
            // becomes CustomError(null).
            val response = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.doPaybackSendOtp() }
            result.postValue(
                when (response) {
                    is Result2.Success -> com.mitetix.net.ServicesResult.Success(response.data)
                    is Result2.ServerError -> com.mitetix.net.ServicesResult.CustomError(response.message)
                    else -> com.mitetix.net.ServicesResult.CustomError(null)
                }
            )
        }
        return result
    }

    // ADDMONEY: the gateways (CCAvenue, PayU, Paytm) offered for the chosen payment method, for the gateway sheet
    fun getPaymentGatewayOptions(methodId: String): SingleLiveEvent<Result2<Response<List<com.mitetix.paymentoptions.PaymentGatewayListModel>>>> {
        val walletGetGateway = SingleLiveEvent<Result2<Response<List<com.mitetix.paymentoptions.PaymentGatewayListModel>>>>()
        // The event and methodId go to walletGatewayListCoroutine with this view model; the method
        // returns without waiting.
        viewModelScope.launch { walletGatewayListCoroutine(walletGetGateway, this@PaymentsViewModel, methodId) }
        return walletGetGateway
    }
}
