/*
 * Handles the result of cancelling an active paycode for ActivePaycodeFragment. The loading dialog
 * is closed first, then server and resource errors are shown as dialogs. A successful response
 * with status code 1000 starts observing home paycode data, deducts the cancelled amount from the
 * stored active balance and from the shared total, and shows the returned reason. Dismissing that
 * dialog reloads the paycodes. Other outcomes only close the loader.
 */
package com.mitetix.fragments.payBypayCode

import com.mitetix.constants.AppConstants
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.cancelActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class CancelPaycodeResponseHandler(
    private val fragment: ActivePaycodeFragment,
    private val amount: Double
) : (Result2<Any>?) -> Unit {

    override fun invoke(result: Result2<Any>?): Unit = with(fragment) {
        // This runs before the `when`, so the loader is closed for every result, including null
        // and unmatched cases.
        dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                requireActivity().showErrorDialog(result.message)
            }

            is Result2.ResourceError -> {
                requireActivity().showErrorDialog(getString(result.resId))
            }

            is Result2.Success -> {
                (result.data as Response<*>?)?.takeIf { it.statusCode == 1000 }
                    ?.let {
                        showLoadingDialog()
                        observeInOwner(homeViewModel.getPaycodeData(), PaycodeDataHandler(this))
                        val prefs = paycodeViewModel.repository.prefs.preferences
                        val savedBalance =
                            prefs.getString("active_Paycode_Balance", "") ?: ""

                        // An empty or unparsable stored balance is treated as 0.0. For example, ""
                        // or "abc" gives 0.0, while "50.0" gives 50.0.
                        val parsedBalance = savedBalance.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            try {
                                it.toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                        } ?: 0.0

                        // With 50.0 stored and an amount of 20.0, 30.0 is saved. With nothing
                        // stored, the saved value is -20.0.
                        val deductedBalance = parsedBalance - amount
                        paycodeViewModel.repository.setActivePaycodeBalance(deductedBalance.toString())
                        // The total is held as a string, so it is parsed, reduced by the amount
                        // and written back as text.
                        AppConstants.totalBalance =
                            (AppConstants.totalBalance.toDouble() - amount).toString()
                        // The reason comes from the first list element. If the data or that
                        // element is null, the chain yields null, and `also` still shows the
                        // dialog with it.
                        result.data.data?.let {
                            (it as List<*>)[0]?.let {
                                (it as Data).reason
                            }
                        }.also {
                            requireActivity().showErrorDialogWithCallback(it) { dialog ->
                                dialog.dismiss()
                                fragment.loadPaycodes()
                            }
                        }
                    }
            }
        }
    }
}
