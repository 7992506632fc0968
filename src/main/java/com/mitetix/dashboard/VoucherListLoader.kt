/*
 * Loads the voucher list through the repository and posts the result to the supplied LiveData when
 * invoked in a coroutine.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.voucher.DataVoucherList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class VoucherListLoader(
    val liveData: MutableLiveData<Result2<Response<DataVoucherList>>>,
    val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        liveData.postValue(viewModel.repository.doGetVoucherList())
    }
}
