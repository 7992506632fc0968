/*
 * Fetches the reward statement for a date range and flag through viewModel.faqFragment on the IO
 * dispatcher, then posts the result to resultLiveData, which the caller observes.
 */
package com.mitetix.rewardingStatement

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardingStatementLoader(
    val resultLiveData: MutableLiveData<Result2<Response<Data>>>,
    private val viewModel: FaqFragmentHolder,
    private val startDate: String,
    private val endDate: String,
    private val flag: String,) {

    suspend fun load() {
        val result= withContext(Dispatchers.IO){
            viewModel.faqFragment.doGetTransactionRewardStatement(
                startDate, endDate,flag
            )
        }
        // postValue hands the result to observers on the main thread, and if several values are
        // posted before delivery only the last arrives.
        resultLiveData.postValue(result)
    }
}
