/*
 * Handles the refill history response for OrderHistoryFragment. The loading dialog is dismissed
 * first, and server and resource errors open an error dialog. A success either lists the refill
 * entries or, when there are none, reveals the captchaImage and captchaText views. Other result
 * types are ignored.
 */
package com.mitetix.hpGas

import android.view.View
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

@Suppress("UNCHECKED_CAST")
class RefillHistoryHandler(private val fragment: OrderHistoryFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                // requireActivity throws if the fragment is no longer attached.
                fragment.requireActivity().showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                fragment.requireActivity().showErrorDialog(fragment.getString(result.resId))
            }
            is Result2.Success -> {
                val response = result.data as? Response<*>
                val data = response?.data as? Data

                when {
                    // A failed cast also yields null here, so it takes the same branch as an empty
                    // list.
                    data?.refillHistoryData.isNullOrEmpty() -> {
                        fragment.binding?.captchaImage?.visibility = View.VISIBLE
                        fragment.binding?.captchaText?.visibility = View.VISIBLE
                    }
                    else -> {
                        data?.refillHistoryData?.let { refillHistoryData ->
                            OrderHistoryFragment.populateOrderList(fragment, refillHistoryData, false)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
