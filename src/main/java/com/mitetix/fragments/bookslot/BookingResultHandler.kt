package com.mitetix.fragments.bookslot

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class BookingResultHandler(private val fragment: BookSlotFragment) :
    (Result2<Response<Any?>>?) -> Unit {
    override fun invoke(result: Result2<Response<Any?>>?) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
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
                // The repository hands back the reply's data as plain Gson values; it is read
                // again as the booking reply.
                result.data?.data?.let { com.google.gson.Gson().run { fromJson(toJson(it), SaveSlotBookingDetailsResponse::class.java) } }?.let {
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
