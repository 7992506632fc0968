/*
 * Turns the result of a limits request into UI for KycStatusFragment. It always dismisses the
 * loading dialog first, then shows an error dialog for server or network failures. On success it
 * builds a two-line limits message from the response's data array and shows it in the footer text.
 */
package com.mitetix.sideMenu.kyc

import android.view.View
import com.mitetix.R
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.getJsonObjectAt
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import org.json.JSONObject

class LimitsResultHandler(private val owner: KycStatusFragment) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        owner.dismissLoadingDialog()

        when (result) {

            is Result2.ServerError -> {
                showErrorDialog(owner.requireActivity(), result.message)
            }

            is Result2.NetworkError -> {
                // A missing or empty cause message falls back to the generic retry string.
                val msg = result.cause.message?.takeIf { it.isNotEmpty() }
                    ?: owner.getString(R.string.something_went_wrong_try_again)

                showErrorDialog(owner.requireActivity(), msg)
            }

            is Result2.Success<*> -> {
                val jsonObject = result.data as JSONObject?

                val dataArray = jsonObject?.optJSONArray("data")
                // A missing or empty data array leaves the footer untouched.
                if (dataArray == null || dataArray.length() == 0) return

                // Only the entries at positions 5 and 6 are read, and the message lists them in
                // reverse: position 6 becomes line A and position 5 becomes line B.
                val maxBalanceRaw = dataArray.getJsonObjectAt(5)
                    .optString("limit_Value")

                val operationalRaw = dataArray.getJsonObjectAt(6)
                    .optString("limit_Value")

                val maxBalance = formatDecimalOrDefault(
                    value = maxBalanceRaw
                )

                val operational = formatDecimalOrDefault(
                    value = operationalRaw
                )

                val message = buildString {
                    append("Your limits have been revised as below:-\n\n")
                    append("A.Recharge and Transaction Limit:")
                    // Each amount is inserted through the dynamic_amount_integer format string.
                    append(owner.getString(R.string.dynamic_amount_integer, operational))
                    append("\nB.Wallet balance Limit:")
                    append(owner.getString(R.string.dynamic_amount_integer, maxBalance))
                }

                owner.binding.footerText.visibility = View.VISIBLE
                owner.binding.footerText.text = message
            }

            else -> Unit
        }
    }
}
