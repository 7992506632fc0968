/*
 * Applies a FASTag balance Result2 to [MapFastagFragment]: it always closes the loading dialog.
 * Errors are shown in a dialog and hide the balance layout. On success it shows the layout with
 * the balance run through AppUtils.formatAmount into the dynamic_amount_integer string.
 */
package com.mitetix.fasTag

import android.view.View
import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class MapFastagBalanceHandler(private val fragment: MapFastagFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val r = result as Result2<*>
        fragment.dismissLoadingDialog()
        when (r) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), r.message)
                fragment.binding.layout.visibility = View.GONE
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(r.resId))
                fragment.binding.layout.visibility = View.GONE
            }
            is Result2.Success -> {
                fragment.binding.layout.visibility = View.VISIBLE
                // A null response, null data or null balance falls back to 0.0, so the title
                // always gets a number to format.
                val response = r.data as Response<*>?
                val balance = (response?.data as Data?)?.balance ?: 0.0
                fragment.binding.textTitle.text = fragment.getString(R.string.dynamic_amount_integer, AppUtils.formatAmount(balance))
            }
            else -> {}
        }
    }
}
