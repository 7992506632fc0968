/*
 * Turns the loyalty points result into stored balances or an error dialog for
 * LoyaltyDashboardActivity. It is a plain function object, so it fits any (Any?) -> Unit callback.
 * It clears the loading dialog first, then branches on the Result2 kind.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.model.lubes.Dataa
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class LoyaltyResultHandler(private val activity: LoyaltyDashboardActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The cast throws ClassCastException for any value that is not a Result2, so callers must
        // pass only Result2 results.
        result as Result2<*>
        // This runs before the branch, so every result clears the loading dialog, including the
        // kinds the else branch ignores.
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialogWithCallback(
                    activity, result.message.toString(), FinishActivityOnDismiss(activity)
                )
            }

            is Result2.ResourceError -> {
                showErrorDialog(activity, activity.getString(result.resId))
            }

            is Result2.Success<*> -> {
                // A null data value takes the error branch, where the dialog message becomes the
                // string "null".
                val response = result.data as Response<Dataa>?
                if (response != null && response.isSuccessful) {

                    // Any missing level of the nested response stores 0. LubesPointsFragment reads
                    // these preference values; lubePoints goes to the secure store, where
                    // LPGViewModel.getLubePoints reads it.
                    activity.lpgViewModel.repository.prefs.preferences.edit().putFloat("earnedPoints",response.data?.response?.response?.earnedPoints?:0.0f).apply()

                    activity.lpgViewModel.repository.prefs.preferences.edit().putFloat("consumedPoints",response.data?.response?.response?.consumedPoints?:0.0f).apply()

                    // Unlike the other three values, this one is kept only in the view model field
                    // and is not written to preferences.
                    activity.lpgViewModel.totalBalanced=response.data?.response?.response?.totalBalanced?:0.0f

                    activity.lpgViewModel.repository.securePrefs.preferences.edit().putFloat("lubePoints",response.data?.response?.response?.lubePoints?:0.0f).apply()

                } else showErrorDialogWithCallback(
                    activity,
                    response?.message.toString(),
                    FinishActivityAction(activity)
                )

            }

            else -> {}
        }
    }
}
