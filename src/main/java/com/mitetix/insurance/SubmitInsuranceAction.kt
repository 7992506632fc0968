/*
 * Runs with a status code when the form is submitted, using form values fixed at construction.
 * Status 1000 moves on to a permission check. It then shows a loading dialog and calls
 * doInsuranceAutoLoginServlet inside the home view model's coroutine scope. The result is posted
 * to a LiveData that InsuranceResponseHandler observes through the fragment. Any other status is
 * shown as an error message.
 */
package com.mitetix.insurance

import com.mitetix.dashboard.doInsuranceAutoLoginServlet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.insurance.insurance.InsuranceDataRequestList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import kotlinx.coroutines.launch

class SubmitInsuranceAction(

    private val fragment: InsuranceFragment,

    private val firstName: String,
    private val lastName: String,
    private val dateOfBirth: String,
    private val emailId: String,
    private val mobileNo: String,
    private val address1: String,
    private val address2: String,
    private val pincode: String,
    private val partner: String,
    private val channel: String,
    private val mode: String,
    private val additionalInfo: String,
    private val loginIdentityKey: String,
    private val loginUserId: String

    ) : (Int?) -> Unit {

    override fun invoke(status: Int?) {
        // 1000 signals success; any other status is shown as an error
        if (status != 1000) {
            // A status other than 1000 is passed to getString as a string resource id, so callers
            // must supply an R.string id; null falls back to a generic message.
            showErrorDialog(fragment.requireActivity(), fragment.getString(status ?: R.string.something_went_wrong_try_again))
            return
        }

        // If this is false, ensurePermissionsGranted has already launched the system request; the
        // dialog also offers settings, and the user has to submit again after granting.
        if (!fragment.ensurePermissionsGranted()) {
            showErrorDialogWithCallback(
                fragment.requireActivity(),
                fragment.getString(R.string.enable_camera_file_permission),
                SettingsRedirectAction(fragment))
            return
        }

        // The token is read when the action runs, not when it is constructed.
        val sessionToken = fragment.sessionToken
        fragment.showLoadingDialog()
        val homeViewModel = fragment.homeViewModel

        // Each submission gets a new LiveData and observer; postValue delivers the result on the
        // main thread, whatever thread the coroutine finishes on.
        val liveData = MutableLiveData<Result2<Response<InsuranceDataRequestList>>>()
        homeViewModel.viewModelScope.launch {
            liveData.postValue(
                homeViewModel.repository.doInsuranceAutoLoginServlet(
                    firstName,
                    lastName,
                    sessionToken,
                    dateOfBirth,
                    emailId,
                    mobileNo,
                    address1,
                    address2,
                    partner,
                    channel,
                    mode,
                    pincode,
                    additionalInfo,
                    loginIdentityKey,
                    loginUserId
                )
            )
        }
        // Registering the observer after the launch still works, because LiveData gives its latest
        // value to a newly active observer.
        fragment.observeInOwner(liveData, InsuranceResponseHandler(fragment))
    }
}
