/*
 * Turns a booking reply into a dialog. A server or network error shows its message, and a
 * successful reply shows the returned reason with a callback that leaves the booking screen.
 */
package com.mitetix.fragments.bookslot

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class BookingResultHandler(private val fragment: BookSlotFragment) :
    (Result2<Response<SaveSlotBookingDetailsResponse>>?) -> Unit {
    override fun invoke(result: Result2<Response<SaveSlotBookingDetailsResponse>>?) {
        // The loader is dismissed before the branch, so it closes for every outcome, including
        // result types that show nothing.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                // A null or empty message falls back to the generic retry text.
                showErrorDialog(
                    fragment.requireActivity(),
                    result.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                )
            }

            is Result2.NetworkError -> {
                showErrorDialog(
                    fragment.requireActivity(),
                    result.cause.message.orEmpty()
                        .ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) })
            }

            is Result2.Success -> {
                // A Success without a body shows no dialog. A missing reason uses the generic
                // text, but dismissing the dialog still pops the back stack.
                result.data?.data?.let {
                    showErrorDialogWithCallback(
                        fragment.requireActivity(),
                        it.reason
                            ?: fragment.getString(R.string.something_went_wrong_try_again), BookingDismissListener(fragment)
                    )
                }
            }

            else -> {}
        }
    }
}
