/*
 * Applies a FASTag balance Result2 to [FastagUpdateFragment]: the loading dialog closes first in
 * every case, errors show a dialog and hide the form, and success reveals the form with the
 * balance. The nullable binding makes each view update a no-op once the view is gone.
 */
package com.mitetix.fasTag

import android.view.View
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class FastagBalanceDisplayHandler(private val fragment: FastagUpdateFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val r = result as Result2<*>
        fragment.dismissLoadingDialog()
        when (r) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), r.message)
                fragment.binding?.formLayout?.visibility = View.GONE
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(r.resId))
                fragment.binding?.formLayout?.visibility = View.GONE
            }
            is Result2.Success -> {
                fragment.binding?.formLayout?.visibility = View.VISIBLE
                // Example: a balance of 150.5 shows " ₹150.50"; a null response or balance formats
                // as "null".
                val response = r.data as Response<*>?
                val data = response?.data as Data?
                fragment.binding?.labelText?.text = " ₹" + "%.2f".format(data?.balance)
            }
            else -> {}
        }
    }
}
