/*
 * Fetches the feedback question list for one feedbackId. load() adds the id to the device-info
 * JSON, posts it, and maps the answer to Success, ServerError or ResourceError. The secondary
 * constructor also stores a LiveData, and invokeSuspend() runs load() on the IO dispatcher and
 * posts the result into that LiveData. An instance built with the primary constructor has no
 * LiveData, so invokeSuspend() posts nothing.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import com.mitetix.base.BaseRepository
import com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackQuestionListCoroutine(
    private val repository: HomeRepository,
    private val feedbackId: String
) {

    // Supporting coroutine for LiveData
    private var resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>? = null

    /**
     * The questionType argument becomes feedbackId, and the repository is taken from the view
     * model.
     */
    constructor(
        resultLiveData: MutableLiveData<Result2<Response<List<Data>>>>,
        viewModel: HomeViewModel,
        questionType: String
    ) : this(viewModel.repository, questionType) {
        this.resultLiveData = resultLiveData
    }

    suspend fun load(): Result2<Response<List<Data>>> {

        try {

            val apiResponse = repository.networkApi.getFeedbackQuestionList(

                requestBody = repository.buildDeviceInfoJson().apply {
                        // Sent under the key feedbackId, next to the device-info fields.
                        put("feedbackId", feedbackId)
                    }.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())

            )

            return if (apiResponse.isSuccessful) {

                // Success Response
                val type = object : TypeToken<Response<
                        List<com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Data>
                        >>() {}.type

                // The Gson round-trip through the TypeToken rebuilds the typed list of question
                // Data.
                Result2.Success(
                    repository.gson.fromJson(
                        repository.gson.toJson(apiResponse),
                        type
                    )
                )

            } else {

                // API Error Response
                Result2.ServerError(
                    BaseRepository.parseErrorMessage(
                        repository.gson,
                        apiResponse,
                        false
                    )
                )

            }

        } catch (e: Exception) {

            // Any exception while calling the API or reading its answer
            return Result2.ResourceError()
        }
    }

    /**
     * Fetches questions for the question type (feedbackId) on the IO dispatcher and posts whatever the repository
     * returns.
     */
    suspend fun invokeSuspend() {
        val result = withContext(Dispatchers.IO) {
            load()
        }
        // postValue may be called from any thread; the null-safe call skips posting when the
        // primary constructor was used.
        resultLiveData?.postValue(result)
    }
}
