package com.mitetix.helper

import org.json.JSONArray
import org.json.JSONObject

/*
 * Kotlin forms of the AppUtils amount and parsing helpers, as the screens call them.
 */

/**
 * The amount with two decimals ("1650" gives "1650.00"), or defaultValue for an empty or
 * unparseable one. Callers name the amount value, amount, data, number, response, inputString,
 * amountValue, amountString or amountStr; the last one given is used.
 */
fun formatDecimalOrDefault(
    value: String? = null,
    amount: String? = value,
    data: String? = amount,
    number: String? = data,
    response: String? = number,
    inputString: String? = response,
    amountValue: String? = inputString,
    amountString: String? = amountValue,
    amountStr: String? = amountString,
    defaultValue: String = "0.00"
): String = AppUtils.formatAmountString("0.00", amountStr ?: "", defaultValue, 0)

fun safeParseDouble(value: String?): Double = AppUtils.safeParseDouble(value)

fun toNonNegativeString(value: Double): String = AppUtils.toNonNegativeString(value)

/** An id made of this prefix, a random number and the current time. */
fun String.generateRandomId(): String = AppUtils.generateRandomId(this)

fun JSONArray.getJsonObjectAt(index: Int): JSONObject = AppUtils.getJsonObjectAt(this, index)

fun Double?.formatTwoDecimals(): String = AppUtils.formatTwoDecimals(this)

/** The text as an amount; 0.0 when it is empty or not a number. */
fun String?.toAmount(): Double = AppUtils.safeParseDouble(this)

fun Double.formatAmount(): String = AppUtils.formatAmount(this)
