package com.mitetix.suvidhaclub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.refunddetailsmodel.RefundDetailsResponse
import com.mitetix.suvidhaclub.model.regsummarymodel.SuvidhaRegSummaryResponse
import kotlinx.coroutines.launch

/**
 * Starts the registration summary fetch for a consumer; the returned LiveData gets its one result.
 */
fun SuvidhaClubViewModel.getSuvidhaRegSummary(uniqueConsumerId: String): LiveData<Result2<SuvidhaRegSummaryResponse>> {
    val liveData = MutableLiveData<Result2<SuvidhaRegSummaryResponse>>()
    viewModelScope.launch { RegSummaryLoader(liveData, this@getSuvidhaRegSummary, uniqueConsumerId).load() }
    return liveData
}

/**
 * Fetches the consumer's Suvidha Club refund details.
 */
suspend fun SuvidhaClubViewModel.fetchRefundDetails(customerId: String): Result2<RefundDetailsResponse> =
    repository.doGetRefundDetails(customerId)
