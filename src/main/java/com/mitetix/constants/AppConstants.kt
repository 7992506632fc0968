package com.mitetix.constants

import com.mitetix.constants.enums.ProductCategory
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse

/**
 * App-wide state shared between screens for the life of the process: the current order, QR and
 * merchant, the registration form kept across the terms screen, and one-shot animation flags.
 * Nothing here is persisted.
 */
class AppConstants {

    /** A value holder read through `value`. */
    class StringHolder(@JvmField var value: String = "")

    /** The payback points that the payment screens turn into a rupee value. */
    object AmountProvider {
        fun amount(): String = paybackPointsValue

        fun getPaybackBalance(): String = paybackPoints
    }

    companion object {
        /** Service id of the QR payment screens, as getPaymentDetails takes it. */
        const val PAYMENT_CATEGORY = "502"

        /** Service id of lubes payments (ServiceCode.LUBES). */
        const val LUBES_SERVICE = "501"

        /** Payment type of a lubes order paid now, and of a late payment. */
        const val PAY_NOW_LUBES = "PAY_NOW_LUBES"
        const val PAY_NEXT_LUBES = "PAY_NEXT_LUBES"

        // Current order and payment
        @JvmField var orderId: String = ""
        @JvmField var currentOrderId: String = ""
        @JvmField var merchantId: String? = ""
        @JvmField var merchantCode: String = ""
        @JvmField var distributorCode: String = ""
        @JvmField var billNumber: String = ""
        @JvmField var paymentType: String = ""
        @JvmField var paymentMethodKey: String = ""
        @JvmField var paymentNote: String = ""
        @JvmField var paymentCategory: String? = ServiceCode.QR_CODE.value.toString()
        @JvmField var selectedProductName: String = ""
        @JvmField var productName: String? = null
        @JvmField var productCode: String? = null
        @JvmField var pinCode: String = ""
        @JvmField var selectedBrand: String = ""
        @JvmField var selectedLubeType: String = ""
        @JvmField var orderType: String = ""
        @JvmField var orderSource: String = ""
        @JvmField var totalAmount: String = "0"
        @JvmField var defaultValue: String = ""
        @JvmField var value: String = ""
        @JvmField var defaultVehicleNumber: String = ""

        /** The order whose recharge status is checked: the last order started. */
        val TRANSACTION_ORDER_ID: String get() = orderId

        /** The LPG order whose refill details are read after payment. */
        val refillRequestParam: String get() = orderId

        /** Lubes order extras handed to the payment screen. */
        val CATEGORY: String get() = selectedLubeType
        val DISTRIBUTOR_CODE: String get() = distributorCode
        val MERCHANT_ID: String? get() = merchantId

        // Balances, kept as numeric text
        @JvmField var activePaycodeBalance: String = "0"
        @JvmField var currentActiveBaLance: String = "0"
        @JvmField var happyCoinsZillionConversion: String = "0"
        @JvmField var totalBalance: String = "0"
        @JvmField var walletBalanceAmount: String = "0"
        @JvmField var zillionCoinBalance: String = ""
        @JvmField var paybackPoints: String = "0"
        @JvmField var vehicleBalance: String = "0"
        @JvmField var presetLimit: String = ""

        /** Payback points read on the payment screens; the same value as [paybackPoints]. */
        var paybackPointsValue: String
            get() = paybackPoints
            set(value) {
                paybackPoints = value
            }

        fun getTotalAmount(): String = paybackPoints

        // Scanned QR and store
        @JvmField var lastScannedCode: String = ""
        @JvmField var sourceToken: String = ""
        @JvmField var storeName: String = ""
        @JvmField var qrStoreName: String? = ""
        @JvmField var merchantStoreName: String = ""
        @JvmField var secondField: String = ""
        @JvmField var thirdField: String = ""
        @JvmField var qrDataList: List<QrDataResponse>? = ArrayList()
        @JvmField val deviceIdHolder = StringHolder()

        /** The QR code being paid: the last one scanned. */
        val qrCode: String get() = lastScannedCode
        val qrCodeData: String get() = lastScannedCode

        /** The store items of the scanned QR, for the product pickers. */
        val lubesProducts: List<QrDataResponse> get() = qrDataList ?: emptyList()
        val appuProductType: List<QrDataResponse> get() = qrDataList ?: emptyList()

        // Product category chosen before the scanner opens
        @JvmField var productCategory: ProductCategory = ProductCategory.FUEL
        @JvmField var selectedCategory: ProductCategory = ProductCategory.FUEL
        @JvmField var isTpapGovt: Boolean = false

        var currentCategory: ProductCategory
            get() = productCategory
            set(value) {
                productCategory = value
            }

        /** The kind of QR the scanner expects. */
        val qrType: ProductCategory get() = productCategory

        // User and location
        @JvmField var mobileNumber: String = ""
        @JvmField var userEmail: String = ""
        @JvmField var defaultEmail: String = ""
        @JvmField var latitude: String = "0.0"
        @JvmField var longitude: String = "0.0"
        @JvmField var connectionStatus: String = ""

        fun setLatCurrent(value: String) {
            latitude = value
            SessionState.latitude = value
        }

        fun setLngCurrent(value: String) {
            longitude = value
            SessionState.longitude = value
        }

        // LPG
        @JvmField var uniqueConsumerId: String? = ""
        @JvmField var distributorQuery: String = ""

        /** The consumer whose portability request is made: the one the lookup returned. */
        val lpgConsumerId: String get() = uniqueConsumerId ?: ""

        // New-user registration form, kept while the terms screen is open
        @JvmField var salutationPosition: String = ""
        @JvmField var firstName: String = ""
        @JvmField var lastName: String = ""
        @JvmField var address: String = ""
        @JvmField var otp: String = ""
        @JvmField var termsAccepted: String = "false"
        @JvmField var verifiedState: String = ""
        @JvmField var savedFirstName: String = ""
        @JvmField var savedOtp: String = ""
        @JvmField var savedMobile: String = ""

        // One-shot flags: a screen clears its flag when it plays its animation or dialog
        @JvmField var showUpiRegistrationDialog: Boolean = false
        @JvmField var doNeedToShowWelcomeMessage: Boolean = true
        @JvmField var animate: Boolean = true
        @JvmField var animateSuvidhaList: Boolean = true
        @JvmField var layoutAnimationPending: Boolean = true
        @JvmField var shouldAnimateMenu: Boolean = true
        @JvmField var isListAnimationRequired: Boolean = true
        @JvmField var isServicesAnimationRequired: Boolean = true
        @JvmField var isBottomListAnimationRequired: Boolean = true

        /** The home screen left the foreground: its lists animate again when it comes back. */
        fun onAppPaused() {
            animate = true
            animateSuvidhaList = true
            layoutAnimationPending = true
            shouldAnimateMenu = true
            isListAnimationRequired = true
            isServicesAnimationRequired = true
            isBottomListAnimationRequired = true
        }
    }
}
