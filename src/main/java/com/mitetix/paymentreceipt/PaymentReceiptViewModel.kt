/*
 * Builds the ordered label and value rows for a payment receipt from a Bundle of transaction
 * extras. buildReceiptItems reads the extras up front and turns missing or empty strings into "-"
 * (or "0" for balances). It then picks a layout from paymentType, or from the loyalty and receipt
 * type codes when paymentType is empty. Every row goes into one LinkedHashMap keyed by a label
 * resource, so writing a key already present swaps its value in place, while a new key is added at
 * the end. The shared add…Rows helpers all write into that map, and the result is its values in
 * insertion order.
 */
package com.mitetix.paymentreceipt

import android.os.Bundle
import com.mitetix.R
import com.mitetix.base.BaseViewModel
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.constants.enums.RewardType
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.safeParseDouble
import com.mitetix.helper.toNonNegativeString

/**
 * Declares no members of its own outside the companion, so the receipt builders are called on the
 * class itself and need no ViewModel instance.
 */
class PaymentReceiptViewModel : BaseViewModel() {

    companion object {
        /**
         * Returns an empty list when data is null. In each Pair, first is the label resource to
         * show and second is the value. The map key is usually that same resource, but the points,
         * amount and payer slots keep a fixed key while their shown label varies, so later steps
         * can find, replace or remove them.
         */
        fun buildReceiptItems(data: Bundle?, paymentType: String): ArrayList<Pair<Int, String>> {
            // A LinkedHashMap keeps the first-insertion order. Re-putting a key keeps its slot, so
            // a later layout step can overwrite a row without moving it, while remove followed by
            // put sends it to the end.
            val list = LinkedHashMap<Int, Pair<Int, String>>()
            data?.let { data ->
                val receiptType = data.getString("RECEIPT_TYPE", "").ifEmpty { "-" }
                val product = data.getString("PRODUCT", "-").ifEmpty { "-" }
                // Unlike transactionType1, which reads the same key, this keeps an empty string as
                // it is. It is used only for contains and equals tests, never shown.
                val transactionType = data.getString("TRANSACTION_TYPE") ?: "-"
                val orderId = data.getString("ORDER_ID", "-").ifEmpty { "-" }
                val transactionId = data.getString("TRANSACTION_ID", "-").ifEmpty { "-" }
                val transactionDate =
                    data.getString("TRANSACTION_DATE", "-").ifEmpty { "-" }
                val transactionType1 =
                    data.getString("TRANSACTION_TYPE", "-").ifEmpty { "-" }
                val transactionAmount1 =
                    data.getString("TRANSACTION_AMOUNT", "-")
                // The amount is normalised to two decimals here and parsed again by
                // safeParseDouble wherever it is shown. For example, if safeParseDouble yields
                // 1234.5, this holds "1234.50".
                val transactionAmount = "%.2f".format(safeParseDouble(transactionAmount1))
                val paybackPoints = data.getString("PAYBACK_POINTS", "-").ifEmpty { "-" }
                val transactionStatus =
                    data.getString("TRANSACTION_STATUS", "-").ifEmpty { "-" }
                // A source equal to the PAYBACK label is shown under the ZILLION_COINS label; any
                // other value passes through unchanged.
                val paymentSource = data.getString("PAYMENT_SOURCE", "-").ifEmpty { "-" }
                    .let { source ->
                        if (source == PaymentMethodLabel.PAYBACK.value) PaymentMethodLabel.ZILLION_COINS.value else source
                    }
                // This key contains a space, unlike the other upper-case keys, and gets the same
                // PAYBACK label substitution as the source.
                val paymentMethod = data.getString("Payment Method", "-").ifEmpty { "-" }
                    .let { method ->
                        if (method == PaymentMethodLabel.PAYBACK.value) PaymentMethodLabel.ZILLION_COINS.value else method
                    }
                // Balances fall back to "0" rather than "-" so they still render as a ₹ figure.
                val hpPayBalance = data.getString("HPPAY_BALANCE", "0").ifEmpty { "0" }
                val merchantName =
                    data.getString("MERCHANT_NAME", "-").ifEmpty { "-" }
                val merchantAddress =
                    data.getString("MERCHANT_ADDRESS", "-").ifEmpty { "-" }
                val transactionPrice =
                    data.getString("TRANSACTION_PRICE", "-")
                val rsp = data.getString("RSP", "0").ifEmpty { "0" }
                val transactionVolume =
                    data.getString("TRANSACTION_VOLUME", "-").ifEmpty { "-" }
                // mobileNumber and intentData1 read the same extra. Only mobileNumber turns an
                // empty string into "-", so the APPU layout, which uses intentData1, can show an
                // empty mobile number.
                val mobileNumber = data.getString("INTENT_DATA_1", "-").ifEmpty { "-" }
                val intentData1 = data.getString("INTENT_DATA_1") ?: "-"
                val distributorCode = data.getString("lpG_DistributorCode") ?: "-"
                val refillOrderNo = data.getString("lpG_RefillOrderNo") ?: "-"
                data.getString("lpG_OrderStatus")
                val consumerNo = data.getString("lpG_CosumerNo") ?: "-"
                val loyaltyType: String = data.getString("Loyalty Type") ?: ""
                // Bundle.getInt returns 0 when the key is absent, so a missing posting method is
                // compared to RewardType.CREDIT.value as 0.
                val postingMethod = data.getInt("POSTING_METHOD")

                 // The APPU layout takes merchant, identifiers, order, product, amount, mobile,
                 // status and payment mode in pairs, with no points or balance rows.
                 if (paymentType  == "APPU_PAYMENT") {
                    addTransactionRow(
                        list,
                        R.string.tv_MerchantName,
                        merchantName,
                        R.string.tv_merchantdddress,
                        merchantAddress
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_TransactionId,
                        transactionId,
                        R.string.tv_transactiondate,
                        transactionDate
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_OrderId,
                        orderId,
                        R.string.tv_transaction_types,
                        transactionType1
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_Product,
                        product,
                        R.string.tv_transaction_amount,
                        "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}"
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_MobileNo,
                        intentData1,
                        R.string.tv_transaction_status,
                        transactionStatus
                    )
                    // With only one label given, addTransactionRow writes a single payment-mode
                    // row.
                    addTransactionRow(
                        list,
                        R.string.tv_pament_mode,
                        firstMeaningfulValue(paymentSource, paymentMethod),
                    )

                 }
                 else if (paymentType  == "LPG_PAYMENT") {
                    // This applies the PAYBACK-to-ZILLION_COINS substitution again to values that
                    // have already had it.
                    val displayPaymentSource = paymentSource.let { source ->
                        if (source == PaymentMethodLabel.PAYBACK.value) PaymentMethodLabel.ZILLION_COINS.value else source
                    }
                    val displayPaymentMethod = paymentMethod.let { method ->
                        if (method == PaymentMethodLabel.PAYBACK.value) PaymentMethodLabel.ZILLION_COINS.value else method
                    }

                    // The LPG layout reads the numbered INTENT_DATA extras directly, not the
                    // normalised locals. Each one is made "-" when it is missing or empty.
                    addTransactionRow(
                        list,
                        R.string.distributor_name,
                        data.getString("INTENT_DATA_5", "-").ifEmpty { "-" }.toString(),
                        R.string.distributor_code_colon,
                        data.getString("INTENT_DATA_6", "-").ifEmpty { "-" }.toString()
                    )

                    // Here the date comes before the transaction id, the reverse of the other
                    // layouts.
                    addTransactionRow(
                        list,
                        R.string.tv_transactiondate,
                        data.getString("INTENT_DATA_10", "-").ifEmpty { "-" }.toString(),
                        R.string.tv_TransactionId,
                        data.getString("TRANSACTION_ID", "-").ifEmpty { "-" }.toString()
                    )
                    // The product cell is the fixed text "LPG DOMESTIC", whatever the PRODUCT
                    // extra holds.
                    addTransactionRow(
                        list,
                        R.string.tv_OrderId,
                        data.getString("INTENT_DATA_14", "-").ifEmpty { "-" }.toString(),
                        R.string.tv_Product,
                        "LPG DOMESTIC"
                    )

                    // A missing amount reads as "0.00", while an empty one becomes "-". Both are
                    // then passed through safeParseDouble and toNonNegativeString before
                    // formatDecimalOrDefault.
                    val rawAmount = data.getString("INTENT_DATA_7", "0.00").ifEmpty { "-" }.toString()

                    val amountText = toNonNegativeString(
                        safeParseDouble(rawAmount)
                    )
                    upsert(
                        list,
                        R.string.tv_transaction_amount,
                        "₹ ${formatDecimalOrDefault(amount = amountText)}"
                    )
                    upsert(
                        list,
                        R.string.consumer_number_colon,
                        data.getString("INTENT_DATA_2", "-").ifEmpty { "-" }.toString()
                    )
                    // The order date row shows the same INTENT_DATA_10 value as the transaction
                    // date row.
                    upsert(
                        list,
                        R.string.tv_order_date,
                        data.getString("INTENT_DATA_10", "-").ifEmpty { "-" }.toString()
                    )
                    upsert(
                        list,
                        R.string.refill_order_reference_no,
                        data.getString("INTENT_DATA_9", "-").ifEmpty { "-" }.toString()
                    )
                    upsert(
                        list,
                        R.string.text_order_status,
                        data.getString("TRANSACTION_STATUS", "-").ifEmpty { "-" }.toString()
                    )
                    upsert(
                        list,
                        R.string.tv_pament_mode,
                        firstMeaningfulValue(displayPaymentSource, displayPaymentMethod)
                    )

                    // A missing balance reads as "-" but an empty one reads as "0". Either string
                    // then goes through safeParseDouble and is printed with two decimals.
                    val walletBalance = data.getString("HPPAY_BALANCE", "-")
                        .ifEmpty { "0" }
                        .toString()

                    // The balance row is added only when the displayed source equals "wallet" in
                    // any letter case. It is the last row in this layout.
                    if (displayPaymentSource.equals("wallet",true)) {
                        upsert(
                            list, R.string.tv_hp_pay_balance,
                            "₹ ${"%.2f".format(safeParseDouble(walletBalance))}"
                        )
                    }
                 }
                 else if(paymentType.isNotEmpty()){
                    // Any other non-empty paymentType gets the merchant layout with RSP, volume
                    // and a points row. It is the same sequence as the "64302" receipt below,
                    // except that its amount skips formatDecimalOrDefault.
                    addTransactionRow(
                        list,
                        R.string.tv_MerchantName,
                        merchantName,
                        R.string.tv_merchantdddress,
                        merchantAddress
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_TransactionId,
                        transactionId,
                        R.string.tv_transactiondate,
                        transactionDate
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_transaction_types,
                        transactionType1,
                        R.string.tv_Product,
                        product
                    )
                    addTransactionRow(
                        list,
                        R.string.tv_transaction_amount,
                        "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}",
                        R.string.tv_RSP,
                        "₹ ${"%.2f".format(safeParseDouble(rsp))}"
                    )
                    // transactionVolume is shown as the raw extra, with no number formatting.
                    upsert(list, R.string.tv_Volume, transactionVolume)
                    // The points row always sits under the happy_coins_colon key; only its label
                    // changes. "65301" shows payback_points, "65304" shows happy_coins_earn_colon,
                    // and any other code, including "", shows happy_coins_colon.
                    list[R.string.happy_coins_colon] = when (loyaltyType) {
                        "65301" -> Pair(R.string.payback_points, paybackPoints)
                        "65304" -> Pair(R.string.happy_coins_earn_colon, paybackPoints)
                        else -> Pair(R.string.happy_coins_colon, paybackPoints)
                    }
                    addTransactionRow(
                        list,
                        R.string.tv_transaction_status,
                        transactionStatus,
                        R.string.tv_pament_mode,
                        firstMeaningfulValue(paymentSource, paymentMethod)
                    )

                    // The same wallet test as the LPG layout, but here it uses hpPayBalance, which
                    // defaults to "0".
                    if (paymentSource.equals("wallet",true)) {
                        upsert(
                            list, R.string.tv_hp_pay_balance,
                            "₹ ${"%.2f".format(safeParseDouble(hpPayBalance))}"
                        )
                    }
                 }
                 else {
                    // Loyalty type codes decide which points label a row shows
                    when {
                        // The conditions are tested in order and the first true one wins. So
                        // loyalty type "65304" takes this layout whatever the receipt type is.
                        loyaltyType == "65304" -> {
                            addTransactionRow(
                                list,
                                R.string.tv_TransactionId,
                                transactionId,
                                R.string.tv_transactiondate,
                                transactionDate
                            )
                            upsert(list, R.string.tv_transaction_types, transactionType1)
                            // In this branch loyaltyType is always "65304". The amount slot
                            // therefore shows the transaction_value_colon label with the plain
                            // number and no ₹ prefix.
                            list[R.string.tv_transaction_amount] = if (loyaltyType == "65304") {
                                Pair(
                                    R.string.transaction_value_colon,
                                    toNonNegativeString(safeParseDouble(transactionAmount))
                                )
                            } else {
                                Pair(
                                    R.string.tv_transaction_amount,
                                    "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}"
                                )
                            }
                            upsert(list, R.string.tv_transaction_status, transactionStatus)
                            list[R.string.happy_coins_colon] = when (loyaltyType) {
                                "65301" -> Pair(R.string.payback_points, paybackPoints)
                                "65304" -> Pair(R.string.happy_coins_earn_colon, paybackPoints)
                                else -> Pair(R.string.happy_coins_colon, paybackPoints)
                            }
                        }

                        // Receipt type "64306" shows a gift voucher row whose wording and points
                        // label both depend on whether postingMethod equals
                        // RewardType.CREDIT.value.
                        receiptType == "64306" -> {
                            addTransactionRow(
                                list,
                                R.string.tv_TransactionId,
                                transactionId,
                                R.string.tv_transactiondate,
                                transactionDate
                            )
                            // The explicit nulls make this write only the transaction type row.
                            addTransactionRow(
                                list,
                                R.string.tv_transaction_types,
                                "Gift Voucher ${if (postingMethod == RewardType.CREDIT.value) "Reversal" else "Purchase"}",null,null
                            )
                            // On credit the points go under earn_happy_points, and otherwise under
                            // burn_happy_points. These are separate keys, so only one of the two
                            // rows ever exists.
                            if (postingMethod == RewardType.CREDIT.value) {
                                upsert(list, R.string.earn_happy_points, paybackPoints)
                            } else {
                                upsert(list, R.string.burn_happy_points, paybackPoints)
                            }
                            upsert(list, R.string.tv_transaction_status, transactionStatus)
                        }

                        // Receipt type "64301" uses the shared standard layout, the same one the
                        // final fallback uses.
                        receiptType == "64301" -> {
                            addStandardRows(
                                transactionId,
                                transactionDate,
                                orderId,
                                transactionType1,
                                transactionAmount,
                                paybackPoints,
                                transactionStatus,
                                paymentSource,
                                paymentMethod, loyaltyType,
                                list
                            )
                        }

                        // A "64302" receipt that is neither LPG DOMESTIC nor a redemption gets the
                        // merchant, RSP and volume layout.
                        receiptType == "64302" &&
                                !product.contains("LPG DOMESTIC", ignoreCase = true) &&
                                !transactionType.contains("Redemptions", ignoreCase = true) -> {
                            addTransactionRow(
                                list,
                                R.string.tv_MerchantName,
                                merchantName,
                                R.string.tv_merchantdddress,
                                merchantAddress
                            )
                            addTransactionRow(
                                list,
                                R.string.tv_TransactionId,
                                transactionId,
                                R.string.tv_transactiondate,
                                transactionDate
                            )
                            addTransactionRow(
                                list,
                                R.string.tv_transaction_types,
                                transactionType1,
                                R.string.tv_Product,
                                product
                            )
                            addTransactionRow(
                                list,
                                R.string.tv_transaction_amount,
                                "₹ ${formatDecimalOrDefault(amount = toNonNegativeString(safeParseDouble(transactionAmount)))}",
                                R.string.tv_RSP,
                                "₹ ${"%.2f".format(safeParseDouble(rsp))}"
                            )
                            upsert(list, R.string.tv_Volume, transactionVolume)
                            list[R.string.happy_coins_colon] = when (loyaltyType) {
                                "65301" -> Pair(R.string.payback_points, paybackPoints)
                                "65304" -> Pair(R.string.happy_coins_earn_colon, paybackPoints)
                                else -> Pair(R.string.happy_coins_colon, paybackPoints)
                            }
                            addTransactionRow(
                                list,
                                R.string.tv_transaction_status,
                                transactionStatus,
                                R.string.tv_pament_mode,
                                firstMeaningfulValue(paymentSource, paymentMethod)
                            )
                        }

                        (receiptType == "64302" && transactionType.contains("Redemptions", ignoreCase = true)) || receiptType == "64305" -> {
                            // This branch is reached by a "64302" redemption, even an LPG one, or
                            // by any "64305" receipt. The "65304" loyalty case never gets here,
                            // because the first branch takes it.
                            addTransactionRow(
                                list,
                                R.string.tv_TransactionId,
                                transactionId,
                                R.string.tv_transactiondate,
                                transactionDate
                            )
                            upsert(list, R.string.tv_transaction_types, transactionType1)
                            // Since loyaltyType is never "65304" here, the amount slot keeps the
                            // tv_transaction_amount label with the ₹ prefix.
                            list[R.string.tv_transaction_amount] = if (loyaltyType == "65304") {
                                Pair(
                                    R.string.transaction_value_colon,
                                    toNonNegativeString(safeParseDouble(transactionAmount))
                                )
                            } else {
                                Pair(
                                    R.string.tv_transaction_amount,
                                    "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}"
                                )
                            }
                            upsert(list, R.string.tv_transaction_status, transactionStatus)
                            list[R.string.happy_coins_colon] = when (loyaltyType) {
                                "65301" -> Pair(R.string.payback_points, paybackPoints)
                                "65304" -> Pair(R.string.happy_coins_earn_colon, paybackPoints)
                                else -> Pair(R.string.happy_coins_colon, paybackPoints)
                            }
                            // The payment mode row is added after the points row, so it comes last
                            // in this layout.
                            addTransactionRow(
                                list,
                                R.string.tv_pament_mode,
                                firstMeaningfulValue(paymentSource, paymentMethod),
                            )
                        }

                        // For receipt type "64303", addPayerOrPayeeRows decides from postingMethod
                        // whether the mobile number is labelled payer or payee.
                        receiptType == "64303" -> {
                            addPayerOrPayeeRows(
                                postingMethod,
                                transactionId,
                                transactionDate,
                                transactionType1,
                                transactionAmount,
                                transactionStatus,
                                paymentSource,
                                mobileNumber,
                                paymentMethod,
                                list
                            )
                        }

                        // Every "64307" receipt takes this branch through its first test, whatever
                        // its transaction type.
                        receiptType == "64307" ||
                                (receiptType == "64307" && transactionType.contains("Gift Voucher", ignoreCase = true)) -> {
                            addTransactionRows(
                                transactionId,
                                transactionDate,
                                transactionType1,
                                transactionAmount,
                                transactionStatus,
                                paymentSource,
                                paymentMethod,
                                list
                            )
                        }

                        // An LPG DOMESTIC "64302" receipt reaches this layout only when it is not
                        // a redemption, because the two earlier "64302" branches take redemptions
                        // first.
                        product.contains("LPG DOMESTIC", ignoreCase = true) &&
                                receiptType == "64302" -> {
                            // The merchant name fills the distributor-name cell, and the
                            // distributor, consumer and refill values come from the lpG_ extras.
                            addDistributorRows(
                                list,
                                merchantName,
                                distributorCode,
                                transactionId,
                                transactionDate,
                                product,
                                transactionAmount,
                                orderId,
                                paymentSource,
                                consumerNo,
                                transactionStatus,
                                refillOrderNo,
                                paymentMethod
                            )
                        }

                        else -> {
                            // Any receipt or loyalty combination not matched above falls back to
                            // the standard layout.
                            addStandardRows(
                                transactionId,
                                transactionDate,
                                orderId,
                                transactionType1,
                                transactionAmount,
                                paybackPoints,
                                transactionStatus,
                                paymentSource,
                                paymentMethod, loyaltyType,
                                list
                            )
                        }
                    }
                    // After the layout is chosen, a balance row is added unless the loyalty type
                    // is "65304". It needs a wallet source, an "Add Money" type or a redemption
                    // type. No branch above writes this key, so the row is added at the end.
                    if (loyaltyType != "65304" && (paymentSource.equals(
                            "wallet",
                            ignoreCase = true
                        ) || transactionType.equals("Add Money", ignoreCase = true) || transactionType.contains(
                            "Redemptions",
                            ignoreCase = true
                        ))
                    ) {
                        upsert(
                            list,
                            R.string.tv_hp_pay_balance,
                            "₹ ${"%.2f".format(safeParseDouble(hpPayBalance))}"
                        )
                        // This only matches when the points slot carries the payback_points label,
                        // which means loyaltyType was "65301". Layouts that never wrote the slot
                        // read null and are left alone.
                        if (transactionType.contains("Redemptions", ignoreCase = true) &&
                            list[R.string.happy_coins_colon]?.first == R.string.payback_points
                        ) {
                            // The slot is removed before the burn row is written, so the burn row
                            // is added after the balance row. For example, with "65301" and
                            // "Points Redemptions", the last two rows are balance then
                            // burn_payback_points.
                            list.remove(R.string.happy_coins_colon)
                            upsert(
                                list,
                                R.string.burn_payback_points,
                                paybackPoints
                            )
                        }

                    }
                    // This reads the raw PAYMENT_SOURCE extra, not the substituted paymentSource,
                    // and compares it to "Payback" ignoring case. A purchase paid that way loses
                    // its points row. Unlike the balance step, it is not gated on the loyalty
                    // type.
                    if (transactionType.contains(
                            "Purchase",
                            ignoreCase = true
                        ) && data.getString("PAYMENT_SOURCE", "-").equals("Payback", ignoreCase = true) &&
                        list.containsKey(R.string.happy_coins_colon)
                    ) {
                        list.remove(R.string.happy_coins_colon)
                    }
                }



            }

            // The copy holds the Pairs in first-insertion order. A null Bundle gives an empty
            // list.
            return ArrayList(list.values)

        }

        /**
         * Returns secondary only when it is non-empty, not "-", and does not contain primary
         * ignoring case; otherwise it returns primary. For example, ("Wallet", "UPI") gives "UPI",
         * but ("Wallet", "UPI Wallet") gives "Wallet".
         */
        fun firstMeaningfulValue(primary: String, secondary: String): String =
            if (secondary.isNotEmpty() && secondary != "-" && !secondary.contains(
                    primary,
                    ignoreCase = true
                )
            ) secondary else primary

        // Each row is keyed by its label resource; adding a label again replaces that row in place
        private fun addTransactionRow(
            list: MutableMap<Int, Pair<Int, String>>,
            labelRes1: Int,
            value1: String,
            labelRes2: Int? = null,
            value2: String? = null
        ) {
            // The first label and value are always written.
            upsert(list, labelRes1, value1)

            // The second row is written only when both its label and its value are non-null. If
            // just one is given, nothing more is added.
            if (labelRes2 != null && value2 != null) {
                upsert(list, labelRes2, value2)
            }
        }

        /**
         * The key and the shown label are the same resource here. Rows whose label must differ
         * from their key are written with a direct map assignment instead.
         */
        private fun upsert(list: MutableMap<Int, Pair<Int, String>>, labelRes: Int, value: String) {
            list[labelRes] = Pair(labelRes, value)
        }

        /**
         * Writes three pairs: id and date, type and ₹ amount, then status and payment mode.
         */
        fun addTransactionRows(
            transactionId: String, transactionDate: String, transactionType: String,
            transactionAmount: String, transactionStatus: String, paymentSource: String,
            paymentMethod: String, list: LinkedHashMap<Int, Pair<Int, String>>
        ) {
            addTransactionRow(
                list,
                R.string.tv_TransactionId,
                transactionId,
                R.string.tv_transactiondate,
                transactionDate
            )
            addTransactionRow(
                list,
                R.string.tv_transaction_types,
                transactionType,
                R.string.tv_transaction_amount,
                "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}"
            )
            addTransactionRow(
                list,
                R.string.tv_transaction_status,
                transactionStatus,
                R.string.tv_pament_mode,
                firstMeaningfulValue(paymentSource, paymentMethod)
            )
        }

        /**
         * Six calls write eleven rows for a distributor receipt, because the last call passes null
         * for its second pair.
         */
        fun addDistributorRows(
            list: LinkedHashMap<Int, Pair<Int, String>>,
            merchantName: String,
            distributorCode: String,
            transactionId: String,
            transactionDate: String,
            product: String,
            transactionAmount: String,
            orderId: String,
            paymentSource: String,
            consumerNo: String,
            transactionStatus: String,
            refillOrderNo: String,
            paymentMethod: String
        ) {

            // This uses text_destributorname for the name label, not the distributor_name resource
            // used by the LPG_PAYMENT layout.
            addTransactionRow(
                list,
                R.string.text_destributorname,
                merchantName,
                R.string.distributor_code_colon,
                distributorCode
            )
            addTransactionRow(
                list,
                R.string.tv_transactiondate,
                transactionDate,
                R.string.tv_TransactionId,
                transactionId
            )
            addTransactionRow(
                list,
                R.string.tv_OrderId,
                orderId,
                R.string.tv_Product,
                product
            )
            // Here the amount is passed through toNonNegativeString and then
            // formatDecimalOrDefault, the same as the LPG_PAYMENT layout.
            addTransactionRow(
                list,
                R.string.tv_transaction_amount,
                "₹ ${formatDecimalOrDefault(amount = toNonNegativeString(safeParseDouble(transactionAmount)))}",
                R.string.consumer_number_colon,
                consumerNo
            )
            // Order status is shown under order_status_colon rather than the tv_transaction_status
            // key used elsewhere.
            addTransactionRow(
                list,
                R.string.order_status_colon,
                transactionStatus,
                R.string.refill_order_reference_no,
                refillOrderNo
            )
            addTransactionRow(
                list,
                R.string.tv_pament_mode,
                firstMeaningfulValue(paymentSource, paymentMethod),
                null,
                null
            )
        }

        /**
         * Writes the three standard pairs and then one mobile-number row, whose label depends on
         * the posting method.
         */
        fun addPayerOrPayeeRows(
            postingMethod: Int,
            transactionId: String,
            transactionDate: String,
            transactionType: String,
            transactionAmount: String,
            transactionStatus: String,
            paymentSource: String,
            mobileNumber: String,
            paymentMethod: String,
            list: LinkedHashMap<Int, Pair<Int, String>>
        ) {
            addTransactionRow(
                list,
                R.string.tv_TransactionId,
                transactionId,
                R.string.tv_transactiondate,
                transactionDate
            )
            addTransactionRow(
                list,
                R.string.tv_transaction_types,
                transactionType,
                R.string.tv_transaction_amount,
                "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}"
            )
            addTransactionRow(
                list,
                R.string.tv_transaction_status,
                transactionStatus,
                R.string.tv_pament_mode,
                firstMeaningfulValue(paymentSource, paymentMethod)
            )
            // On credit the row is keyed by payer_number but labelled payer. Otherwise payee
            // serves as both key and label, so the two cases use different map keys.
            if (postingMethod == RewardType.CREDIT.value) {
                list[R.string.payer_number] = Pair(R.string.payer, mobileNumber)
            } else {
                upsert(list, R.string.payee, mobileNumber)
            }
        }

        /**
         * The standard layout writes id, date, order id, type, ₹ amount, points, status and
         * payment mode, in that order.
         */
        fun addStandardRows(
            transactionId: String,
            transactionDate: String,
            orderId: String,
            transactionType: String,
            transactionAmount: String,
            paybackPoints: String,
            transactionStatus: String,
            paymentSource: String,
            paymentMethod: String,
            loyaltyType: String,
            list: LinkedHashMap<Int, Pair<Int, String>>
        ) {
            addTransactionRow(
                list,
                R.string.tv_TransactionId,
                transactionId,
                R.string.tv_transactiondate,
                transactionDate
            )
            addTransactionRow(
                list,
                R.string.tv_OrderId,
                orderId,
                R.string.tv_transaction_types,
                transactionType
            )
            upsert(
                list,
                R.string.tv_transaction_amount,
                "₹ ${toNonNegativeString(safeParseDouble(transactionAmount))}"
            )
            // This is the same loyalty-code-to-label choice as in the layouts above. The points
            // row is keyed by happy_coins_colon, so the later redemption and Payback steps can
            // find or remove it.
            list[R.string.happy_coins_colon] = when (loyaltyType) {
                "65301" -> Pair(R.string.payback_points, paybackPoints)
                "65304" -> Pair(R.string.happy_coins_earn_colon, paybackPoints)
                else -> Pair(R.string.happy_coins_colon, paybackPoints)
            }
            upsert(list, R.string.tv_transaction_status, transactionStatus)
            upsert(
                list,
                R.string.tv_pament_mode,
                firstMeaningfulValue(paymentSource, paymentMethod)
            )
        }

    }
}
