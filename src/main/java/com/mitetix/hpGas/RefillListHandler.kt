/*
 * Handles the refill list response for OrderHistoryFragment in the same way as the history
 * handler, with two differences. It passes true instead of false to populateOrderList, and it
 * treats only a non-null empty list as empty.
 */
package com.mitetix.hpGas

import android.view.View
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.suvidhahistorymodel.Response
import com.mitetix.utility.showErrorDialog

@Suppress("UNCHECKED_CAST")
class RefillListHandler(private val fragment: OrderHistoryFragment) : Function1<Result2<*>, Unit> {

    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.ServerError -> {
                fragment.requireActivity().showErrorDialog(result.message)
            }
            is Result2.ResourceError -> {
                fragment.requireActivity().showErrorDialog(fragment.getString(result.resId))
            }
            is Result2.Success -> {
                val response = result.data as? Response
                val data = response?.data

                // Null data or a failed cast does not match this check and, through data?.let
                // below, leaves the screen unchanged.
                if (data?.isEmpty() == true) {
                    fragment.binding?.captchaImage?.visibility = View.VISIBLE
                    fragment.binding?.captchaText?.visibility = View.VISIBLE
                    // Returning keeps the empty case from reaching populateOrderList.
                    return
                }

                // Update orders list
                data?.let { OrderHistoryFragment.populateOrderList(fragment, it, true) }
            }

            else -> {}
        }
    }
}
