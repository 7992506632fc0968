/*
 * Handles the consumer data lookup on KycDetailsFragment. A successful lookup copies the consumer
 * fields into lpgViewModel, using empty-string, "No" or "N" defaults for missing values. It then
 * starts the e-KYC SDK parameter fetch, whose result goes to KycResponseDialogHandler. Every other
 * outcome ends with the loading dialog dismissed, and only server and resource errors also show a
 * message.
 */
package com.mitetix.sideMenu.kyc

import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class KycConsumerDataHandler(private val fragment: KycDetailsFragment) : (Result2<Response<Data>>) -> Unit {

    override fun invoke(result: Result2<Response<Data>>) {
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message)
                fragment.dismissLoadingDialog()
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
                fragment.dismissLoadingDialog()
            }
            is Result2.Success -> {
                val resp = result.data
                // Only a non-null response with success true and status code 1000 goes further.
                // Any other success payload only dismisses the loading dialog.
                if (resp != null && resp.success == true) {
                    if (resp.statusCode == 1000) {
                        fragment.lpgViewModel.consumerName = resp.data?.consumerName ?: ""
                        fragment.lpgViewModel.setUniqueConsumerId(resp.data?.uniqueConsumerId ?: "")
                        fragment.lpgViewModel.setConsumerMobileNo(resp.data?.consumerPhone1 ?: "")
                        fragment.lpgViewModel.setConsumerEmail(resp.data?.consumerEmail ?: "")
                        // The address bypasses the view model and goes straight into shared
                        // preferences under the ConsumerAddress key, and apply writes it
                        // asynchronously.
                        fragment.lpgViewModel.repository.prefs.preferences.edit()
                            .putString("ConsumerAddress", resp.data?.consumerAddress ?: "").apply()
                        // A missing link flag defaults to "No", which does not start with "Yes",
                        // so KycResponseDialogHandler will ask for the Aadhaar number.
                        fragment.lpgViewModel.aadhaarLinkedToLpg = resp.data?.isAdLinkedToLPGAcc ?: "No"
                        fragment.lpgViewModel.setEkycDone(resp.data?.eKYCDone ?: "N")

                        // A stored consumer id is used without its first character
                        val uniqueConsumerId = if (fragment.lpgViewModel.uniqueConsumerId.orEmpty().isNotEmpty()) {
                            val storedId = fragment.lpgViewModel.uniqueConsumerId.orEmpty()
                            // For example, "A1234" becomes "1234", while a one-character id is
                            // kept whole. An empty lpgViewModel.uniqueConsumerId falls back to
                            // homeViewModel.customerIdValue.
                            if (storedId.isNotEmpty() && storedId.length > 1) storedId.substring(1, storedId.length) else storedId
                        } else fragment.homeViewModel.customerIdValue
                        fragment.dismissLoadingDialog()
                        // The dialog is shown again for the parameter fetch, and
                        // KycResponseDialogHandler dismisses it when that result arrives.
                        fragment.showLoadingDialog()
                        fragment.observeInOwner(fragment.homeViewModel.fetchEkycSdkParameters(uniqueConsumerId),
                            KycResponseDialogHandler(fragment, uniqueConsumerId))

                    } else fragment.dismissLoadingDialog()
                } else fragment.dismissLoadingDialog()
            }
         else -> fragment.dismissLoadingDialog()
        }
    }
}
