/*
 * Fetches an inspection request's details through the view model's repository and posts the result
 * to the LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.suraksha.inspection.InspectionRequestListResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetInspectionRequestDetails

class LpgInspectionDetailsFetch(
    private val resultLiveData: MutableLiveData<Result2<Response<InspectionRequestListResponse>>>,
    private val viewModel: LPGViewModel,
    private val requestId: String,
    private val customerId: String,
    private val authToken: String
) {

    suspend fun fetch() {
        // The three Strings pass by position, so swapping requestId, customerId or authToken would
        // still compile.
        resultLiveData.postValue(viewModel.repository.doGetInspectionRequestDetails(
            requestId,
            customerId,
            authToken
        ))
    }
}
