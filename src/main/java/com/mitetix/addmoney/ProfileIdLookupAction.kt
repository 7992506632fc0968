/*
 * Starts a profile id request when told to proceed: it shows the loading dialog and, if
 * tpapViewModel has an SDK manager, sends GetProfileIdReq with a callback that carries an
 * UpdateInputTextHandler for the activity.
 */
package com.mitetix.addmoney

import com.mitetix.ui.viewmodels.UpiProfileCallback
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq

class ProfileIdLookupAction(private val activity: AddMoneyActivity) : (Boolean) -> Unit {

    override fun invoke(proceed: Boolean) {
        if (proceed) {
            activity.showLoadingDialog()
            val tpapViewModel = activity.tpapViewModel
            val watcher = UpdateInputTextHandler(activity)
            val sdkManager = tpapViewModel.sdkManager
            if (sdkManager != null) {
                sdkManager.getProfileId(GetProfileIdReq(), RequestCodes.GET_PROFILE_ID.requestCode, UpiProfileCallback(tpapViewModel, watcher))
            }
        }
    }
}
