/*
 * Raises one Suraksha hose replacement request: the constructor captures the target LiveData, the
 * LPGViewModel and five request strings, and run() sends them through the repository and posts the
 * result.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.suraksha.DataSurakshaList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doRaiseSurakshaHoseReplacement

class LpgSurakshaReplacementCoroutine(
    private val result2: MutableLiveData<Result2<Response<DataSurakshaList>>>,
    private val viewModel: LPGViewModel,
    private val sessionId: String,
    private val vehicleNumber: String,
    private val policyNumber: String,
    private val interviewerMobileNumber: String,
    private val remarks: String,
) {

    suspend fun run() {

        // The repository switches to the IO dispatcher itself
        val result = viewModel.repository.doRaiseSurakshaHoseReplacement(
            sessionId,
            vehicleNumber,
            policyNumber,
            interviewerMobileNumber,
            remarks
        )

        // Generic type arguments are erased, so at runtime this cast checks only the Result2
        // class; the Response and DataSurakshaList arguments are not verified.
        @Suppress("UNCHECKED_CAST")
        result2.postValue(result as Result2<Response<DataSurakshaList>>)
    }

}
