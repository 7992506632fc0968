/*
 * Handles the Result2 of the MPIN change request for CreateMpinFragment, and dismisses the loading
 * dialog first. Both failure kinds log Change_MPIN_Fail and show an error dialog. A success logs
 * Change_MPIN_Success and stores the first item's status as text under GENERATED_MPIN_STATUS in
 * userdatapreferences. It then branches on that same status. Status 1 refreshes the home menu and,
 * once the reason dialog is dismissed, restarts HomePageActivity. Any other status shows the
 * reason in an error dialog.
 */
package com.mitetix.sideMenu

import android.content.Intent
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.modelLiveData.regiserUser.model.generateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class MpinChangeResultHandler(
    private val fragment: CreateMpinFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        fragment.apply {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    trackEvent("Change_MPIN_Fail")
                    showErrorDialog(requireActivity(), result.message)
                }

                is Result2.ResourceError -> {
                    trackEvent("Change_MPIN_Fail")
                    showErrorDialog(requireActivity(), getString(result.resId))
                }

                is Result2.Success<*> -> {
                    // The event and the stored status are written before the status is checked, so
                    // both happen even when the status is 0.
                    trackEvent("Change_MPIN_Success")

                    /*  SAVE GENERATED STATUS  */
                    loader.putPreference(
                        "userdatapreferences",
                        "GENERATED_MPIN_STATUS",
                        (result.data as Response<List<Data>>?)
                            ?.data?.get(0)!!.status.toString()
                    )

                    // Requires at least one item in data. A null response, null data or an empty
                    // list throws at the first [0] read, before any dialog is shown.
                    val apiResponse = result.data
                    val status = apiResponse.data!![0].status

                    // Only 1 counts as success. Status 0 and any other value, for example 2, show
                    // the server's reason in the same error dialog.
                    when (status) {
                        1 -> {
                            // ✅ SUCCESS
                            (activity as HomePageActivity?)?.setupMenuAdapter(false)

                            showErrorDialogWithCallback(
                                requireActivity(),
                                apiResponse.data!![0].reason
                            ) { dialog ->
                                dialog.dismiss()
                                // Starts a new HomePageActivity and finishes the current activity,
                                // so pressing back does not return to the MPIN screen.
                                val intent = Intent(requireActivity(), HomePageActivity::class.java)
                                requireActivity().startActivity(intent)
                                requireActivity().finish()
                            }
                        }

                        0 -> {
                            // ❌ FAILURE
                            showErrorDialog(
                                requireActivity(),
                                apiResponse.data!![0].reason
                            )
                        }

                        else -> {
                            // ⚠️ UNKNOWN STATUS
                            showErrorDialog(
                                requireActivity(),
                                apiResponse.data!![0].reason
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

}
