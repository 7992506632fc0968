/*
 * Handles the result of an MPIN change request for CreateMpinFragment. After closing the loader it
 * shows server or resource errors in a dialog. On success with at least one record, it stores the
 * first record's status, sets both skip flags to false and posts true to booleanResult. Only then
 * does it choose a dialog by status: status 1 shows a success message with LoginRedirectAction as
 * its callback, and any other status shows the record's reason.
 */
package com.mitetix.fragments

import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.generateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

internal class MpinChangeHandler(
    private val fragment: CreateMpinFragment
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // A null or non-Result2 value makes this cast throw.
        val apiResponse = result as Result2<*>
        val f = fragment
        f.dismissLoadingDialog()
        when (apiResponse) {
            is Result2.ServerError -> {
                f.activity?.let { showErrorDialog(it, apiResponse.message) }
            }
            is Result2.ResourceError -> {
                f.activity?.let { showErrorDialog(it, f.getString(apiResponse.resId)) }
            }
            is Result2.Success -> {
                val rawData = apiResponse.data as Response<*>?
                val dataList = rawData?.data as List<Data>?
                if (dataList != null && dataList.isNotEmpty()) {
                    val homeVm = f.homeViewModel
                    val firstItem = dataList[0]
                    // These writes run for every status, failures included, because they come
                    // before the status check.
                    homeVm.repository.setMpinStatus(firstItem.status.toString())
                    homeVm.repository.setMpinSkipped(false)
                    homeVm.booleanResult.postValue(true)
                    val mainRepo = f.mainViewModel.repository
                    val prefsEditor = mainRepo.prefs.preferences.edit()
                    prefsEditor.putBoolean("FORCE_SKIP_MPIN_STATUS", false)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    prefsEditor.apply()
                    if (firstItem.status != 0) {
                        if (firstItem.status != 1) {
                            // Same outcome as status 0: the server's reason in a plain dialog.
                            showErrorDialog(f.requireActivity(), firstItem.reason)
                        } else {
                            f.activity?.let { activity ->
                                showErrorDialogWithCallback(
                                    activity,
                                    f.getString(R.string.mpin_has_been_changed_successfully),
                                    LoginRedirectAction(f)
                                )
                            }
                        }
                    } else {
                        showErrorDialog(f.requireActivity(), firstItem.reason)
                    }
                }
            }
            else -> Unit
        }
    }
}
