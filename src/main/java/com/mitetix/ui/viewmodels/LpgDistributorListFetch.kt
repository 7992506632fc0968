package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetLPGDistributorList

class LpgDistributorListFetch(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: LPGViewModel,
    private val stateCode: String,
    private val cityCode: String,
    private val authToken: String
) {

    suspend fun fetch() {
        // Named arguments bind each value to its parameter name, so stateCode and cityCode cannot
        // be swapped by accident even though both are Strings.
        resultLiveData.postValue(viewModel.repository.doGetLPGDistributorList(
            stateCode = stateCode,
            cityCode = cityCode,
            authToken = authToken
        ))
    }
}
