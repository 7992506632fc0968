/*
 * Fits the questions load to the two-argument suspend-lambda shape that a coroutine launch takes.
 * The scope is ignored and the completion argument is discarded. Only the result LiveData and the
 * view model are carried into GetFeedbackQuestionsCoroutine.
 */
package com.mitetix.paybyqr.feedback

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.feedback.model.Data
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of the feedback screen (FeedbackFragment): loads the feedback questions
 * (GetFeedbackQuestionsCoroutine) into the given LiveData.
 */
class FeedbackQuestionsLoader(
    private val result: MutableLiveData<Result2<Response<Data>>>,
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The cast runs the suspend body on the caller's continuation, so a suspension passes the
        // suspended marker back up to the launcher.
        val body: suspend () -> Unit = { GetFeedbackQuestionsCoroutine(result, viewModel).invokeSuspend() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
