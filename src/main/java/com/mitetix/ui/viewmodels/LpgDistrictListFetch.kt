package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetLPGDistrictList

class LpgDistrictListFetch(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: LPGViewModel,
    private val requestId: String,
    private val source: String,
    private val stateCode: String
) {

    suspend fun fetch() {
        // Named arguments stop a reordered call from quietly swapping requestId and source,
        // which are both Strings.
        resultLiveData.postValue(viewModel.repository.doGetLPGDistrictList(
            requestId = requestId,
            source = source,
            stateCode = stateCode
        ))
    }
}
