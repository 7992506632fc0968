/*
 * Reacts to the IDFC validate-OTP result on the map screen, keeping the loading dialog, the OTP
 * dialog, tracking and stored tag state in step. Only a successful response with a non-empty data
 * list changes state. The tag id is then saved under IDFCFASTAG_HAXTAG_ID in preferences, where
 * the ICICI handler goes through the repository instead.
 */
package com.mitetix.fasTag

import android.app.Dialog
import unnamed.PreferenceUtils
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

/**
 * Result callback for the IDFC validate-OTP request started by FastagBankTransactionHandler. It
 * follows the same flow as FastagIciciMapResultHandler, except the tag id goes into shared
 * preferences.
 */
class FastagIdfcMapResultHandler(
    private val fragment: MapFastagFragment,
    private val transactionParams: ArrayList<Pair<String, Any>>,
    private val dialog: Dialog
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // Done first so the spinner never outlives any result, error or success.
        fragment.dismissLoadingDialog()
        if (result is Result2.ServerError) {
            // Errors log the same failure event as the ICICI handler, with the transaction id as
            // the only parameter.
            fragment.sendTrackEvent("Map_Fasttag_Fail_With", transactionParams)
            showErrorDialog(fragment.requireActivity(), result.message.toString())
        } else if (result is Result2.ResourceError) {
            fragment.sendTrackEvent("Map_Fasttag_Fail_With", transactionParams)
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(result.resId)
            )
        } else if (result is Result2.Success<*>) {
            // A null response, or one whose isSuccessful is false, takes the branch at the end;
            // the message is passed through toString, so a null one shows as "null".
            val res = result.data as Response<*>?
            if (res != null && res.isSuccessful) {
                // A null and an empty list are handled alike: the message is shown, nothing is
                // tracked, and the OTP dialog is not dismissed here.
                if (!(res.data as List<*>?).isNullOrEmpty()) {
                    // Mark the selected bank's tag as mapped
                    if (fragment.fastagBankType == "IDFC_FASTAG") {
                        // Stores 1 whatever the current flag holds. Which state changes depends
                        // on fastagBankType, not on which request ran.
                        fragment.fastagViewModel.setIdfcFasttagState(1)
                    } else if (fragment.fastagBankType == "ICICI_FASTAG") {
                        fragment.fastagViewModel.setIciciFasttagState(1)
                    }
                    // Only the hexTagId of index 0 is saved, even if the list holds more entries.
                    PreferenceUtils.putString(
                        fragment.mainViewModel.repository.prefs.preferences,
                        "IDFCFASTAG_HAXTAG_ID",
                        (res.data as List<Data>)[0].hexTagId
                    )
                    // The OTP dialog is closed only on this success path.
                    dialog.dismiss()
                    // Success is tracked after state and preferences are written.
                    fragment.sendTrackEvent("Map_Fasttag_Success_With", transactionParams)
                    fragment.activity?.let {
                        // Needs an attached activity; without one the state is still saved but no
                        // confirmation appears.
                        showErrorDialogWithCallback(it,
                            fragment.getString(R.string.cnfrm_fastag_mapped_successfully),FastagNavigateHandler(fragment))
                    }
                } else {
                    showErrorDialog(fragment.requireActivity(), res?.message.toString())
                }
            } else {
                // Also covers a null response, since res?.message yields null there.
                showErrorDialog(fragment.requireActivity(), res?.message.toString())
            }
        }
    }
}
