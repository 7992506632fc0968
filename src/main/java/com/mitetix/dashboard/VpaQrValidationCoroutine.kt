/*
 * Validates a QR code against a VPA through the repository on the IO dispatcher and posts the
 * result into the supplied LiveData. load suspends until the call returns.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.model.QRValidationVPADataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VpaQrValidationCoroutine(
    private val result: MutableLiveData<Result2<Response<List<QRValidationVPADataResponse>>>>,
    private val viewModel: HomeViewModel,
    private val qrCode: String,
    private val vpa: String,
) {

    suspend fun load() {
        result.postValue(
            withContext(Dispatchers.IO) {
                // The repository result is cast to the typed Result2. Because of type erasure, the
                // cast is not checked at run time, so a different payload type would only fail
                // where observers read the list.
                @Suppress("UNCHECKED_CAST")
                (viewModel.repository.doVPAQRValidationCall(qrCode, vpa) as Result2<Response<List<QRValidationVPADataResponse>>>)
            }
        )
    }
}
