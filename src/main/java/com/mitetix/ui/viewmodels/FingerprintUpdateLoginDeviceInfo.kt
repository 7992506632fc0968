/*
 * Acts as a coroutine block: invoke starts a suspend body that runs the session call on the IO
 * dispatcher with the captured isEnabled flag, then posts the response into the LiveData given at
 * construction.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.dashboard.model.UpdateLoginInfoResponse
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.doUpdateLoginDeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The launch block of the biometric login switch (FingerprintFragment.updateLoginInfo): sends the
 * new setting (user/Update_Login_Device_Info) off the main thread and posts the result.
 */
class FingerprintUpdateLoginDeviceInfo(
    private val data: MutableLiveData<Result<Response<UpdateLoginInfoResponse>>>,
    private val viewModel: FingerprintViewModel,
    private val isEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val response = withContext(Dispatchers.IO) { viewModel.session.doUpdateLoginDeviceInfo(isEnabled) }
            data.postValue(response)
        }
        // A suspend lambda can be called as a function of its continuation; doing so starts the
        // body and returns its result, or the suspension marker while withContext waits.
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
