/*
 * Handles one VPA availability reply for LinkBankAccountFragment: a reply with app data means the
 * candidate is free, so it joins the fragment's candidates and accounts are listed; code "5"
 * retries with a numbered address, and other replies end in an error dialog.
 */
package com.mitetix.tpap.linkbank

import com.mitetix.utility.showErrorDialog
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.USDKResponse

class VpaCheckCallback(
    private val attempt: Int,
    private val fragment: LinkBankAccountFragment,
    private val vpa: String,
    private val candidate: String
) : UltraSDKCallBack {
    override fun onFailure(response: USDKResponse?, e: Throwable?) {
        fragment.hideProgress()
        val key = response?.response
        var message = response?.message
        if (key != null && fragment.errorMessages.containsKey(key)) {
            message = fragment.errorMessages[key]
        }
        fragment.activity?.let { showErrorDialog(it, message) }
    }

    override fun onResponse(response: USDKResponse?) {
        val data = response?.mobileAppData
        if (data == null) {
            // Code "5" means taken, so the check retries. Any other code without data is reported as a failure.
            if (response?.response == "5") {
                // VPA is taken: retry with the next attempt number inserted before the handle
                val str = this.vpa
                // vpa must contain "@"; for "x.fuelco@icici" at attempt 0 this yields "x.fuelco"
                // and "@icici", so the retry checks "x.fuelco1@icici".
                val prefix = str.substring(0, str.indexOf("@"))
                val substring =
                    this.vpa.subSequence(this.vpa.indexOf("@"), this.vpa.length)
                // Passing the unchanged base as defaultVPA makes attempt 2 try "x.fuelco2@icici",
                // not "x.fuelco12@icici".
                fragment.checkVpaAvailability(
                    attempt = attempt + 1,
                    smallestAvailableVPA = "$prefix${(attempt + 1)}$substring",
                    defaultVPA = str
                )
            } else {
                onFailure(response, null)
            }
            return
        }
        fragment.vpaCandidates.add(candidate)
        fragment.listAccounts()
    }
}
