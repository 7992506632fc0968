/*
 * Reacts to the outcome of a feedback request on the fragment's screen. For every result it hides
 * the progress bar and shows the cancel button. Server and resource errors each open an error
 * dialog. A success whose Response has success == true opens a confirmation dialog with
 * FeedbackDismissHandler as its callback.
 */
package com.mitetix.paybyqr.feedback

import android.view.View
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class FeedbackResultObserver(private val fragment: FeedbackFragment) :
    (Result2<Any>) -> Unit {
    override fun invoke(result: Result2<Any>) {
        // The fragment's binding must be set when this runs, since the !! throws on null.
        fragment.binding!!.progressBar.visibility = View.GONE
        fragment.binding!!.cancelButton.visibility = View.VISIBLE
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message.toString())
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }
            is Result2.Success<*> -> {
                val mResponse = result.data as Response<*>?
                when {
                    // Null data, or a success flag that is false or null, shows no dialog at all.
                    mResponse?.success == true -> {
                        showErrorDialogWithCallback(
                            fragment.requireActivity(),
                            fragment.getString(R.string.your_feedback_is_saved_successfully),
                            FeedbackDismissHandler(fragment)
                        )
                    }
                }
            }
            else -> Unit
        }
    }

}
