/*
 * Observer for the active-paycode load in ProductTypeFragment. It always dismisses the loading
 * dialog and shows server or network errors in a dialog while the fragment has an activity. On
 * success it stores the size of the response list in productCount.
 */
package com.mitetix.fragments.payBypayCode

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ProductCountHandler(
    private val fragment: ProductTypeFragment
) : (Any?) -> Unit {

    override fun invoke(raw: Any?) {
        val result = raw as Result2<*>?
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                fragment.activity?.let { activity ->
                    activity.showErrorDialog(message = result.message)
                }
            }

            is Result2.NetworkError -> {
                fragment.activity?.let { activity ->
                    val message = result.cause.message ?: ""
                    // An empty or null exception message falls back to the generic try-again
                    // string.
                    val text = message.takeIf { it.isNotEmpty() }
                        ?: fragment.getString(R.string.something_went_wrong_try_again)
                    activity.showErrorDialog(message = text)
                }
            }

            is Result2.Success<*> -> {
                // A null body or null list sets the count to 0.
                val list = (result.data as Response<*>?)?.data as List<*>?
                fragment.productCount = list?.size ?: 0
            }

            else -> {}
        }
    }
}
