/*
 * Receives SIM details and uses the third element as the mobile number, falling back to the stored
 * number. It builds an SDKManager with that number and the credentials and stores it on the view
 * model. It then shows loading and calls invokeSDK with a randomly picked VMN, so the
 * SdkInvokeCallback that handles the result gets both the number and the VMN.
 */
package com.mitetix.tpap.upibinding

import com.cyralia.ultrasdk.SDKManager
import timber.log.Timber

    class SimInfoCallback(
        private val host: UpiDeviceBindingFragment
    ) : (Triple<Int?, String?, String?>?) -> Unit {
        override fun invoke(simInfo: Triple<Int?, String?, String?>?) {
            // A null triple or a null or empty third element falls back to the view model's mobile
            // number.
            var mobileNumber = simInfo?.third ?: ""
            if (mobileNumber.isEmpty()) {
                mobileNumber = host.tpapViewModel.getMobileNumber()
            }
            // Keep only the last 10 digits of the number
            if (mobileNumber.length > 10) {
                // For example, "+911234567890" (13 chars) becomes substring(3, 13), "1234567890";
                // numbers of 10 chars or fewer are kept unchanged.
                mobileNumber = mobileNumber.substring(mobileNumber.length - 10, mobileNumber.length)
            }

            Timber.d("Sim Information: ${simInfo?.first}, ${simInfo?.second}, ${simInfo?.third}, sanitize mobile number: $mobileNumber")

            // Calling toString on a nullable value gives the text null when the triple or its
            // first element is null.
            val sdkManager = SDKManager.getSDKManager(
                host.requireContext().applicationContext,
                mobileNumber,
                com.mitetix.helper.AppUtils.getPackageNameOrDefault(host.credentials?.upiAppId),
                host.tpapViewModel.getCarrierName(),
                simInfo?.first.toString(),
                simInfo?.second,
                false,
                if (host.credentials?.channelCode.isNullOrEmpty()) {
                    // An empty channel code in the credentials falls back to CHANNEL_CODE in
                    // secure preferences, then to "".
                    host.homeViewModel.repository.securePrefs.sharedPreferences.getString("CHANNEL_CODE", "") ?: ""
                } else host.credentials?.channelCode,
                host.credentials?.apiKey,
                "",
                ""
            )
            sdkManager.setDeviceBindingAllowedOnWifi(true)

            host.tpapViewModel.sdkManager = sdkManager
            Timber.d("ICICI SDK invoked")
            host.showLoadingDialog()
            // The same VMN goes to invokeSDK and to the callback, so failure logs record the one
            // that was used.
            val vmnNumber = com.mitetix.helper.AppUtils.pickRandomItem(host.credentials?.vmnNumber)
            host.tpapViewModel.sdkManager?.invokeSDK(host.credentials?.smsKey, vmnNumber, SdkInvokeCallback(host, mobileNumber, vmnNumber))
        }
    }
