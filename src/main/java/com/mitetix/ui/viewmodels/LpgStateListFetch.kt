/*
 * Fetches the LPG state list for a country through the repository and posts the result to the
 * LiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetLPGStateList

class LpgStateListFetch(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: LPGViewModel,
    private val countryCode: String,
    private val userToken: String
) {

    suspend fun fetch() {
        // countryCode and userToken pass by position; both are Strings, so their order is not
        // checked.
        resultLiveData.postValue(viewModel.repository.doGetLPGStateList(
            countryCode,
            userToken
        ))
    }
}
