/*
 * Sends the voucher details to the repository on the IO dispatcher and publishes the outcome
 * through the given LiveData. The caller's coroutine stays suspended until the request finishes.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.model.addmoneyvoucherrecharge.DataAddMoneyRechargeVoucher
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addRechargeVoucherContinuation(
    resultLiveData: MutableLiveData<Result2<Response<DataAddMoneyRechargeVoucher>>>,
    viewModel: HomeViewModel,
    voucherNo: String,
    voucherPin: String,
    mobile: String,
    amount: String,
    serialNo: String,
    expiry: String
) {
    val result = withContext(Dispatchers.IO) {
        // All six strings are passed through unchanged, in this order, with no checks on empty
        // values here.
        viewModel.repository.doAddRechargeVoucher(
            voucherNo,
            voucherPin,
            mobile,
            amount,
            serialNo,
            expiry
        )
    }
    resultLiveData.postValue(result)
}
