package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetLPGDistributorList

class LpgDistributorListFetch(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: LPGViewModel,
    private val requestId: String,
    private val source: String,
    private val districtCode: String
) {

    suspend fun fetch() {
        // Named arguments bind each value to its parameter name, so requestId and source cannot
        // be swapped by accident even though both are Strings.
        resultLiveData.postValue(viewModel.repository.doGetLPGDistributorList(
            requestId = requestId,
            source = source,
            districtCode = districtCode
        ))
    }
}
