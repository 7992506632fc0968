package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doGetLPGDistrictList

class LpgDistrictListFetch(
    private val resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: LPGViewModel,
    private val stateCode: String,
    private val regionCode: String,
    private val authToken: String
) {

    suspend fun fetch() {
        // Named arguments stop a reordered call from quietly swapping stateCode and regionCode,
        // which are both Strings.
        resultLiveData.postValue(viewModel.repository.doGetLPGDistrictList(
            stateCode = stateCode,
            regionCode = regionCode,
            authToken = authToken
        ))
    }
}
