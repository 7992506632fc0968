package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of the profile form's state spinner (StateSelectedListener): loads the chosen
 * state's districts (DistrictsByStateCoroutine) into the given LiveData.
 */
class LoadDistrictsCoroutine(
    private val result: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: EditViewModel,
    private val stateCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { DistrictsByStateCoroutine(result, viewModel, stateCode).execute() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
