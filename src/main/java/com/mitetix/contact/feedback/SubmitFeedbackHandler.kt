package com.mitetix.contact.feedback

import android.view.View.GONE
import android.view.View.VISIBLE
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog

/**
 * Runs with a status code. Only status 1000 goes on to submitComplaint, and
 * ComplaintSubmitResultHandler then reports that result.
 */
class SubmitFeedbackHandler(
    private val fragment: GasComplaintFragment,
    private val typeName: String,
    private val reason: String,
    private val description: String
) : Function1<Int?, Unit> {
    override fun invoke(statusCode: Int?) {
        val f = fragment
        // Anything other than status 1000 aborts the submission
        if (statusCode == null || 1000 != statusCode) {
            // The form goes back to its idle state before the error dialog shows.
            f.binding.progressIndicator.visibility = GONE
            f.binding.cancelButton.visibility = VISIBLE
            showErrorDialog(f.requireActivity(), f.getString(statusCode ?: R.string.something_went_wrong_try_again))
            return
        }
        // The spinner position is sent as the category, so it depends on the spinner keeping the
        // server's list order.
        f.observeInOwner(f.homeViewModelProvider.submitComplaint(f.binding.categorySpinner.selectedItemPosition, description), ComplaintSubmitResultHandler(f))
    }
}
