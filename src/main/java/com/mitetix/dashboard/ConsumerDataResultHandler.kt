/*
 * Handles the outcome of a consumer data request for the home dashboard fragment. On success, each
 * consumer field is copied into the fragment's view models, secure preferences and error code. The
 * whole data object is then posted to observers and the completion callback runs. Server and
 * resource errors show an error dialog on the hosting activity instead, and the loading dialog is
 * dismissed first in every case.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * Implementing the function type lets an instance be passed directly wherever a Result2 callback
 * is expected.
 */
class ConsumerDataResultHandler(
    private val fragment: HomeDashboardFragment,
    private val onComplete: () -> Unit,
) :
    (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        (fragment).dismissLoadingDialog()
        // Null when the fragment is detached, so the error branches then skip the dialog.
        val context = fragment.activity
        when (result) {
            is Result2.Success<*> -> {
                val responseObj = result.data as? Response<*>
                // State changes only when the success flag is true and the status code equals
                // 1000; any other Success does nothing and onComplete is not called.
                if (responseObj?.success == true && responseObj.statusCode == 1000) {
                    // Every field falls back when data is not a Data or the field is null: an
                    // empty string for text, "No" or "N" for the flags.
                    fragment.lpgViewModel.consumerName =
                        (responseObj.data as? Data)?.consumerName ?: ""
                    fragment.lpgViewModel.setUniqueConsumerId(
                        (responseObj.data as? Data)?.uniqueConsumerId ?: ""
                    )
                    // True only for a non-empty unique consumer id; a null id gives null, which is
                    // not equal to true.
                    fragment.homeViewModel.setLpgUser(
                        ((responseObj.data as? Data)?.uniqueConsumerId?.isNotEmpty()) == true
                    )
                    fragment.lpgViewModel.setConsumerMobileNo(
                        (responseObj.data as? Data)?.consumerPhone1 ?: ""
                    )
                    fragment.lpgViewModel.setConsumerEmail(
                        (responseObj.data as? Data)?.consumerEmail ?: ""
                    )
                    fragment.lpgViewModel.repository.securePrefs.sharedPreferences.edit()
                        .putString("ConsumerAddress", (responseObj.data as? Data)?.consumerAddress ?: "")
                        .apply()
                    fragment.lpgViewModel.aadhaarLinkedToLpg =
                        (responseObj.data as? Data)?.isAdLinkedToLPGAcc ?: "No"
                    fragment.lpgViewModel.setEkycDone((responseObj.data as? Data)?.eKYCDone ?: "N")
                    fragment.lpgViewModel.setSuvidhaClubConsumer(
                        (responseObj.data as? Data)?.isSuvidhaClubConsumer ?: "N"
                    )
                    fragment.lpgViewModel.setSuvidhaClubArea(
                        (responseObj.data as? Data)?.isSuvidhaClubArea ?: "N"
                    )
                    fragment.errorCode = (responseObj.data as? Data)?.errorCode ?: ""
                    fragment.homeViewModel
                        .consumerDataResult
                        .postValue(responseObj.data as? Data)
                    onComplete()
                }
            }

            is Result2.ServerError -> {
                context?.let { activity ->
                    showErrorDialog(activity, result.message)
                }
            }

            is Result2.ResourceError -> {
                context?.let { activity ->
                    showErrorDialog(activity, fragment.getString(result.resId))
                }
            }

            else -> {}
        }
    }
}
