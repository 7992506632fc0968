/*
 * Shows the balance result on a MapFastagFragment. It first closes the loading dialog. On either
 * error form it shows an error dialog and hides binding.layout. On success it shows the layout and
 * writes the formatted balance into textTitle.
 */
package com.mitetix.fasTag

import android.view.View
import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/** Called when balance API result is ready. */
class FastagBalanceObserver(
    private val fragment: MapFastagFragment
) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        // This runs before the when, so the loading dialog closes for every result, including the
        // kinds the else branch ignores.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError   -> {
                fragment.requireActivity().showErrorDialog(result.message)
                fragment.binding.layout.visibility = View.GONE
            }
            is Result2.ResourceError -> {
                fragment.requireActivity()
                    .showErrorDialog(fragment.getString(result.resId))
                fragment.binding.layout.visibility = View.GONE
            }
            is Result2.Success       -> {
                fragment.binding.layout.visibility = View.VISIBLE
                // If the response, its data or the balance is null, the value falls back to 0.0,
                // so the title shows a formatted zero.
                fragment.binding.textTitle.text = fragment.getString(
                    R.string.dynamic_amount_integer,
                    AppUtils.formatAmount(
                        (result.data as Response<Data>?)
                            ?.data?.balance ?: 0.0
                    )
                )
            }
            else -> {}
        }
    }
}
