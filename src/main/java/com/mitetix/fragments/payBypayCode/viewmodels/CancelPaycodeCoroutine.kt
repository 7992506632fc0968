package com.mitetix.fragments.payBypayCode.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.cancelActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that cancels a paycode, launched from Java (a null completion): it runs
 * DeletePaycodeCoroutine, which posts the cancel result to [result].
 */
class CancelPaycodeCoroutine(
    private val result: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: PaycodeViewModel,
    private val paycodeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { DeletePaycodeCoroutine(result, viewModel, paycodeId).execute() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
