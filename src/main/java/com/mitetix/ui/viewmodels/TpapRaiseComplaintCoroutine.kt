/*
 * Submits a transaction complaint made of several string fields to the view model's repository on
 * the IO dispatcher and posts the repository's result into the supplied LiveData. Construct it
 * with the LiveData and fields, then call execute from a coroutine.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.RaiseTransactionComplaintModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fields are kept exactly as given, and the class does no checking of them.
 */
class TpapRaiseComplaintCoroutine(
    private val liveData: MutableLiveData<Result2<Response<RaiseTransactionComplaintModel>>>,
    private val viewModel: TpapViewModel,
    private val complaintArg1: String,
    private val complaintArg2: String,
    private val complaintArg3: String,
    private val complaintArg4: String,
    private val complaintArg5: String,
    private val complaintArg6: String
) {
    suspend fun execute() {
        // The values are all Strings passed by position, so the compiler cannot catch an argument
        // placed in the wrong slot. Edits to this repository call need care.
        liveData.postValue(
            withContext(Dispatchers.IO) {
                viewModel.repository.doPaymentRaiseTransactionComplaint(
                    complaintArg1,
                    complaintArg2,
                    complaintArg4,
                    complaintArg3,
                    complaintArg5,
                    complaintArg6
                )
            }
        )

    }

}
