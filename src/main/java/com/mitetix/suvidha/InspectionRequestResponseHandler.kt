/*
 * Reacts to a status code passed as the callback argument. Code 1000 starts an LPG
 * inspection-details fetch on the scope returned by b0.u for the fragment's lpgViewModel, and any
 * other code shows an error dialog. A fresh MutableLiveData is given both to the fetch and to the
 * observer, which links the request to InspectionResponseHandler.
 */
package com.mitetix.suvidha

import androidx.appcompat.app.b0
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.model.suraksha.inspection.InspectionRequestListResponse
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LpgInspectionDetailsFetch
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class InspectionRequestResponseHandler(
    private val fragment: MandatoryInspectionRequestFragment,
    private val requestId: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-null argument that is not an Int throws ClassCastException; null takes the error
        // branch.
        val status = p1 as Int?
        if (status == 1000) {
            val fuelType = fragment.lpgFuelType
            val osmaId = ""
            val uniqueConsumerId = requestId
            fragment.showLoadingDialog()
            val lpgViewModel = fragment.lpgViewModel
            val liveData = MutableLiveData<Result2<Response<InspectionRequestListResponse>>>()
            b0.u(lpgViewModel).launch {
                LpgInspectionDetailsFetch(liveData, lpgViewModel, fuelType, osmaId, uniqueConsumerId).fetch()
            }
            // LiveData hands its latest value to an observer when it becomes active, so a result
            // set before this line is still delivered.
            fragment.observeInOwner(liveData, InspectionResponseHandler(fragment))
        } else {
            // status is used as a string resource id; null falls back to the generic retry
            // message.
            showErrorDialog(fragment.requireActivity(), fragment.getString(status
                ?: R.string.something_went_wrong_try_again))
        }
    }
}
