/*
 * Handles the result of the map-fastag call for FastagUpdateFragment. Either error form logs
 * Map_Fasttag_Fail_With with logParams and shows an error dialog. A successful, non-empty response
 * sets the IDFC or ICICI state to 1 by fastagType and stores the first item's hexTagId through
 * setIciciFastagHaxtagId. It then closes the passed dialog, shows that item's reason with
 * FastagDismissAndResetHandler as callback, and last logs Map_Fasttag_Success_With.
 */
package com.mitetix.fasTag

import android.app.Dialog
import com.mitetix.modelLiveData.regiserUser.model.fastagValidateGenerateOTP.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

/** Handles the map-fastag result and stores the mapped hex tag id. */
class FastagMapFailureHandler(
    private val fragment: FastagUpdateFragment,
    private val logParams: ArrayList<Pair<String, Any>>,
    private val dialog: Dialog
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError   -> {
                // The failure event is sent only for the two error forms. A Success whose response
                // failed or is empty shows an error but logs no event.
                fragment.sendTrackEvent("Map_Fasttag_Fail_With", logParams)
                fragment.requireActivity().showErrorDialog(result.message.toString())
            }

            is Result2.ResourceError -> {
                fragment.sendTrackEvent("Map_Fasttag_Fail_With", logParams)
                fragment.requireActivity().showErrorDialog(
                    fragment.getString(result.resId)
                )
            }

            is Result2.Success       -> {
                val res = result.data as Response<*>?
                if (res != null && res.isSuccessful) {
                    if ((res.data as List<*>?).isNullOrEmpty().not()){
                        // If fastagType matches neither string, no state changes. The hex tag id
                        // is still stored and the dialog still closed.
                        if (fragment.fastagType == "IDFC_FASTAG") {
                            fragment.viewModel.setIdfcFasttagState(1)
                        } else if (fragment.fastagType == "ICICI_FASTAG") {
                            fragment.viewModel.setIciciFasttagState(1)
                        }
                        // Only index 0 is read. The isNullOrEmpty check above makes sure that
                        // index exists.
                        fragment.mainViewModel.repository.setIciciFastagHaxtagId((res.data as List<Data>)[0].hexTagId)
                        dialog.dismiss()
                        val message = res.data[0].reason
                        val context = fragment.activity
                        // When the fragment has no activity, no message dialog appears, but the
                        // success event below is still sent.
                        context?.showErrorDialogWithCallback(
                            message,
                           FastagDismissAndResetHandler(fragment)
                        )

                        fragment.sendTrackEvent("Map_Fasttag_Success_With", logParams)

                    }else{
                        fragment.requireActivity().showErrorDialog(res.message.toString())
                    }
                    }
                else{
                    // When res is null, the null message becomes the text "null" through toString.
                    fragment.requireActivity().showErrorDialog(res?.message.toString())
                }
            }
            else -> {}
        }
    }
}
