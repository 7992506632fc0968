/*
 * Fits the feedback save to the two-argument suspend-lambda shape a coroutine launch takes. The
 * scope goes unused and the completion is dropped. The result LiveData, the view model and the
 * feedback details are handed unchanged to SaveFeedbackCoroutine, which fills the LiveData.
 */
package com.mitetix.paybyqr.feedback

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail
import com.mitetix.paybyqr.feedback.model.FeedBackResponseData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of the feedback screen's submit click: saves the feedback details
 * (SaveFeedbackCoroutine) into the given LiveData.
 */
class FeedbackSaveLauncher(
    private val result: MutableLiveData<Result2<Response<List<FeedBackResponseData>>>>,
    private val viewModel: FeedbackViewModel,
    private val details: List<CustomerFeedbackDetail>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The suspend lambda is called as a plain function with the given continuation, so the
        // launcher resumes it when the save finishes.
        val body: suspend () -> Unit = { SaveFeedbackCoroutine(result, viewModel, details).invokeSuspend() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
