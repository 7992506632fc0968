/*
 * Turns the consumer-data result into view-model state. The loading dialog is always dismissed
 * first, and server and resource errors become an error dialog. Any other result is ignored,
 * including a success whose flag is false or whose status code is not 1000. On an accepted success
 * the record's fields are copied into the LPG view model, with empty strings or "N"/"No" standing
 * in for missing values. The address goes to secure shared preferences, and the home view model
 * gets the LPG flag and the posted data. The ready callback and the menu refresh run last, in that
 * order.
 */
package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * Handles the consumer data result: stores the consumer details in the LPG and home view models,
 * publishes the data, notifies the caller and refreshes the menu.
 */
class ConsumerInfoHandler(
    private val activity: HomePageActivity,
    private val onConsumerDataReady: () -> Unit,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any argument that is not a Result2 throws a ClassCastException here.
        val response = p1 as Result2<*>
        activity.dismissLoadingDialog()
        if (response is Result2.ServerError) {
            activity.showErrorDialog(response.message)
            activity.dismissLoadingDialog()
        } else if (response is Result2.ResourceError) {
            activity.showErrorDialog(activity.getString(response.resId))
            activity.dismissLoadingDialog()
        } else if (response is Result2.Success) {
            val res = response.data as Response<*>?
            if (res?.success == true && res.statusCode == 1000) {
                activity.lpgViewModel.consumerName =
                    (res.data as Data?)?.consumerName ?: ""
                activity.lpgViewModel.setUniqueConsumerId(
                    res.data?.uniqueConsumerId ?: "")
                // A null id and an empty id both give false; for example "" gives !true, which is
                // false.
                activity.homeViewModel.isLpgUser = !(res.data?.uniqueConsumerId?.isEmpty() ?: true)
                activity.lpgViewModel.setConsumerMobileNo(
                    res.data?.consumerPhone1 ?: ""
                )
                activity.lpgViewModel.setConsumerEmail(
                    res.data?.consumerEmail ?: ""
                )
                activity.lpgViewModel.repository.securePrefs.sharedPreferences.edit()
                    .putString(
                        "ConsumerAddress",
                        res.data?.consumerAddress ?: ""
                    ).apply()
                activity.lpgViewModel.aadhaarLinkedToLpg =
                    res.data?.isAdLinkedToLPGAcc ?: "No"
                activity.lpgViewModel.setEkycDone(res.data?.eKYCDone ?: "N")
                activity.lpgViewModel.setSuvidhaClubConsumer(
                    res.data?.isSuvidhaClubConsumer ?: "N")
                activity.lpgViewModel.setSuvidhaClubArea(
                    res.data?.isSuvidhaClubArea ?: "N"
                )
                activity.homeViewModel.consumerDataResult.postValue(res.data)
                onConsumerDataReady()
                activity.refreshMenuItems()
            }
        }
    }
}
