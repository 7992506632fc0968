/*
 * Runs one repository call that initiates a port user from eight strings, then posts the outcome
 * to a LiveData. Build the object with the target LiveData and view model, then call execute from
 * a coroutine.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doInitiatePortUser

class InitiatePortUserCoroutine(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: LPGViewModel,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String,
    private val fourthString: String,
    private val fifthString: String,
    private val sixthString: String,
    private val seventhString: String,
    private val eighthString: String,
) {

    suspend fun execute() {
        val result = viewModel.repository.doInitiatePortUser(
            firstString,
            secondString,
            thirdString,
            fourthString,
            fifthString,
            sixthString,
            seventhString,
            eighthString
        )

        // Type arguments are erased at runtime, so this cast only checks that the result is a
        // Result2. postValue may be called off the main thread.
        @Suppress("UNCHECKED_CAST")
        resultLiveData.postValue(result as Result2<Response<List<Data>>>)
    }
}
