/*
 * Handles the result of a Payback points redemption for RedeemPaybackFragment. Server, network and
 * success outcomes each send a tracking event carrying the amount typed into mobileInput. A
 * response with success true and at least one record sets the ISFASTAG_MAPPED preferences and
 * setIciciFasttag(1). It then shows the record's reason with DismissAndOpenDashboardListener as
 * the callback and tracks the balance left after the deduction. Any other success passes the
 * response message to b0.y.
 */
package com.mitetix.fragments

import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

internal class PaybackRedemptionHandler(
    private val fragment: RedeemPaybackFragment
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // A null or non-Result2 value makes this cast throw.
        val apiResponse = result as Result2<*>
        val f = fragment
        f.dismissLoadingDialog()
        // Blank or non-numeric input counts as 0.0 in the events.
        val redeemed = f.binding.mobileInput.text.toString().toDoubleOrNull() ?: 0.0
        when (apiResponse) {
            is Result2.ServerError -> {
                f.sendTrackEvent("PaybackRedemption_fail", arrayListOf<Pair<String, Any>>(Pair("Payback Points Redeemed", redeemed)))
                showErrorDialog(f.requireActivity(), apiResponse.message)
            }
            is Result2.NetworkError -> {
                f.sendTrackEvent("PaybackRedemption_fail", arrayListOf<Pair<String, Any>>(Pair("Payback Points Redeemed", redeemed)))
                b0.y(f.requireContext(), apiResponse.cause.message)
            }
            is Result2.Success -> {
                // Sent for any Success, even when the body then reports success as false.
                f.sendTrackEvent("PaybackRedemption_Success", arrayListOf<Pair<String, Any>>(Pair("Payback Points Redeemed", redeemed)))
                val payload = apiResponse.data as Response<*>?
                if (payload?.success == true) {
                    val dataList = payload.data as List<Data>?
                    if (dataList != null && dataList.isNotEmpty()) {
                        f.loader.putBooleanPreference("ISFASTAG_MAPPED", true)
                        f.loader.putPreference("fastagmapped", "ISFASTAG_MAPPED", "MAPPINGDONE")
                        f.mainViewModel.repository.setIciciFasttag(1)
                        showErrorDialogWithCallback(
                            f.requireActivity(),
                            dataList[0].reason,
                            DismissAndOpenDashboardListener(f)
                        )
                        // Deduct the redeemed points from the stored balance
                        val storedAttrs = f.homeViewModel.repository.prefs.preferences
                        val currentBalance = storedAttrs.getString("paybackPoints", "0") ?: "0"
                        // For example, a stored "500" and an input of "120" give 380.0; a missing
                        // or non-numeric value on either side counts as 0.
                        val updatedBalance = (currentBalance.toDoubleOrNull() ?: 0.0) -
                            (f.binding.mobileInput.text.toString().toDoubleOrNull() ?: 0.0)
                        f.trackAttributes(arrayListOf<Pair<String, Any>>(Pair("Total Payback Points Balance", updatedBalance)))
                        return
                    }
                }
                // Reached when success isn't true or the list is null or empty.
                b0.y(f.activity, payload?.message)
            }
            else -> Unit
        }
    }
}
