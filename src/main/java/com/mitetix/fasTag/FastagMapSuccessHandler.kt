/*
 * Handles the map-fastag result on FastagUpdateFragment. Either error form logs
 * Map_Fasttag_Fail_With with logParams and shows an error dialog. A successful, non-empty response
 * sets the IDFC or ICICI state by fastagType and closes the passed dialog. It then writes two
 * preferences: IDFC_FASTAG_MAPPED set to 1 and IDFCFASTAG_HAXTAG_ID set to the first item's
 * hexTagId. Last, it shows that item's reason with FastagDismissAndResetHandler and logs
 * Map_Fasttag_Success_With.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

/** Handles the map-fastag result and stores the IDFC hex tag id. */
class FastagMapSuccessHandler(
    private val fragment: FastagUpdateFragment,
    private val logParams: ArrayList<Pair<String, Any>>,
    private val dialog: Dialog
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {

                // The failure event fires only for error forms. A Success whose response failed or
                // is empty gets a dialog but no event.
                fragment.sendTrackEvent("Map_Fasttag_Fail_With", logParams)
                fragment.requireActivity().showErrorDialog(result.message.toString())
            }

            is Result2.ResourceError -> {
                fragment.sendTrackEvent("Map_Fasttag_Fail_With", logParams)
                fragment.requireActivity().showErrorDialog(
                    fragment.getString(result.resId)
                )
            }

            is Result2.Success -> {
                val res = result.data as Response<*>?
                if (res != null && res.isSuccessful) {
                    if ((res.data as List<*>?).isNullOrEmpty().not()) {
                        // Only the view-model state depends on fastagType. The preference writes
                        // below run for any type.
                        if (fragment.fastagType == "IDFC_FASTAG") {
                            fragment.viewModel.setIdfcFasttagState(1)
                        } else if (fragment.fastagType == "ICICI_FASTAG") {
                            fragment.viewModel.setIciciFasttagState(1)
                        }
                        dialog.dismiss()
                        // Each edit().apply() updates the in-memory preferences at once and writes
                        // to disk in the background. The two keys are saved in separate edits.
                        fragment.mainViewModel.repository.prefs.preferences.edit().putInt("IDFC_FASTAG_MAPPED", 1).apply()
                        fragment.mainViewModel.repository.prefs.preferences.edit().putString(
                            "IDFCFASTAG_HAXTAG_ID", (res.data as List<Data>)[0].hexTagId
                        ).apply()
                        // The message comes from the first item, the same one that gave the hex
                        // tag id.
                        val message = res.data[0].reason
                        val context = fragment.activity
                        context?.showErrorDialogWithCallback(
                            message,
                           FastagDismissAndResetHandler(fragment)
                        )

                        fragment.sendTrackEvent("Map_Fasttag_Success_With", logParams)


                    } else {
                        fragment.requireActivity().showErrorDialog(res.message.toString())
                    }
                } else {
                    // A null response turns into the dialog text "null" through toString.
                    fragment.requireActivity().showErrorDialog(res?.message.toString())
                }
            }
            else -> {}
        }
    }
}
