/*
 * Reacts to a fastag-mapping result by first dismissing the loading dialog, then branching on the
 * Result2 subtype. Server errors show a plain error dialog. Network errors show the cause message
 * with a dismiss-only callback. A successful response with a non-empty data list records the
 * mapping in two preference entries, sets the repository's fastag value to 1, and shows the first
 * entry's reason with a callback that opens the home dashboard.
 */
package com.mitetix.fragments

import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

/** Observes fastag-mapping result; on success persists the "ISFASTAG_MAPPED" flag, updates the fastag status and shows the returned reason. */
class FastagMappingHandler(private val fragment: RedeemHappyCoinsFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(b: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (b) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), b.message)
            }
            is Result2.NetworkError -> {
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    b.cause.message,
                    DismissDialogAction
                )
            }
            is Result2.Success -> {
                val response = (b.data) as Response<List<Data>>?
                val result = response?.data
                // Both checks are needed because result[0] below needs at least one entry; a
                // success flag with a null or empty list falls to the else branch.
                if (response?.success == true && !result.isNullOrEmpty()) {
                    fragment.helper.putBooleanPreference(
                        "ISFASTAG_MAPPED", true
                    )
                    fragment.helper.putPreference(
                        "fastagmapped",
                        "ISFASTAG_MAPPED", "MAPPINGDONE"
                    )
                    val mainViewModel: MainViewModel = fragment.mainViewModel
                    mainViewModel.repository.setIciciFasttag(1)
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        result[0].reason,
                        DismissDialogThenOpenDashboard(fragment)
                    )
                } else {
                    // A null response passes a null message here, since response?.message is then
                    // null.
                    b0.y(fragment.activity, response?.message)
                }
            }
            else -> {}
        }
    }
}
