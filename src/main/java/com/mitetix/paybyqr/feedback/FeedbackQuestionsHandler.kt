/*
 * Applies the result of the feedback-questions request to a FeedbackFragment. Errors show a
 * dialog; a success rebuilds the fragment's questions and details lists in place and refreshes its
 * adapter. details gets one CustomerFeedbackDetail per distinct question_Id, taken from the first
 * question with that id, with the answer id passed through a_2.Z0. A success with no questions
 * leaves both lists empty and also shows a generic error dialog.
 */
package com.mitetix.paybyqr.feedback

import com.mitetix.R
import com.mitetix.extensions.hide
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail
import com.mitetix.paybyqr.feedback.model.Data
import com.mitetix.paybyqr.feedback.model.FeedbackQuestion
import com.mitetix.utility.showErrorDialog
import com.payu.socketverification.util.a_2

class FeedbackQuestionsHandler(
    private val fragment: FeedbackFragment
) : (Result2<*>?) -> Unit {

    override fun invoke(response: Result2<*>?) {
        // Hidden before the when, so the bar closes on every outcome; a null response matches no
        // branch and does nothing else.
        fragment.binding!!.loadingBar.hide()
        when (response) {
            is Result2.ServerError -> {
                showErrorDialog(
                    fragment.requireActivity(),
                    "${response.message}"
                )
            }
            is Result2.ResourceError -> {
                showErrorDialog(
                    fragment.requireActivity(),
                    fragment.getString(response.resId)
                )
            }
            is Result2.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data: Response<Data>? = response.data as Response<Data>?
                val temp: List<FeedbackQuestion> = data?.data?.FeedbackQuestionlists ?: emptyList()
                val questionList = fragment.questions
                // The fragment's own list objects are cleared and refilled, so anything holding
                // those references sees the new contents.
                questionList.clear()
                questionList.addAll(temp)

                val feedbackDetail = fragment.details
                feedbackDetail.clear()
                with(questionList) {
                    // Example: ids 3, 5, 3 give the set {3, 5}, so two details are built in
                    // first-seen order and the second question with id 3 is skipped.
                    map { it.question_Id }.toSet().forEach { questionId ->
                        firstOrNull { it.question_Id == questionId }?.let { question ->
                            feedbackDetail.add(
                                CustomerFeedbackDetail(
                                    feedback_QuesId = question.question_Id,
                                    feedback_AnsId = a_2.Z0(question.answer_Id.toFloat()),
                                    questionName = question.question_Name
                                )
                            )
                        }
                    }
                }
                fragment.adapter?.notifyDataSetChanged()

                // An empty question list from the API is reported as an error
                if (temp.isEmpty()) {
                    showErrorDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.something_went_wrong_try_again)
                    )
                }
            }
        }
    }
}
