/*
 * Handles the result of saving the feedback form for an AddFeedbackFragment. As a function type it
 * can be passed straight in as an observer of Result2<Response<List<Data>>>. A success with status
 * 1000 shows a dialog holding the first item's reason, whose action dismisses it and goes back one
 * step. Each error branch hides the fragment's loading bar and shows a message.
 */
package com.mitetix.feeback

import android.view.View
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

internal class FeedbackFormCallback(private val fragment: AddFeedbackFragment) :
    (Result2<Response<List<Data>>>) -> Unit {

    override fun invoke(it: Result2<Response<List<Data>>>) {
        when (it) {
            is Result2.Success -> {
                // Handle success response
                if (it.data?.statusCode == 1000) {
                    fragment.requireActivity()
                        .showErrorDialogWithCallback(
                            it.data.data?.get(0)?.reason,
                            {
                                // The dialog is dismissed before navigateBack(1) pops the screen.
                                it.dismiss()
                                fragment.navigateBack(1)
                            })

                    // The bar is hidden as soon as the dialog appears, not when the dialog is
                    // dismissed.
                    fragment.binding.loadingBar.visibility = View.GONE
                }
            }

            is Result2.ServerError -> {
                fragment.binding.loadingBar.visibility = View.GONE
                val code = it.statusCode
                val message = it.message

                // Every code, including 1001 and 401, ends in the same dialog showing the server's
                // message.
                when (code) {

                    1001 -> {
                        showErrorDialog(fragment.requireActivity(), message)
                    }

                    401 -> showErrorDialog(fragment.requireActivity(), message)
                    else -> showErrorDialog(fragment.requireActivity(), message)
                }
            }

            is Result2.ResourceError -> {
                fragment.binding.loadingBar.visibility = View.GONE
                // Resolves the resource id through the fragment, which must still be attached for
                // getString to succeed.
                val message = fragment.getString(it.resId)
                showErrorDialog(fragment.requireActivity(), message)
            }
            else -> {}
        }
    }
}
