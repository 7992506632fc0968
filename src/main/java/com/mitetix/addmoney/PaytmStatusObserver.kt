package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.PaytmPaymentStatusResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * The Paytm status of an add-money order: status 1 opens the success screen, any other status
 * tells the user the bank failed the transaction; errors are shown as they come.
 */
class PaytmStatusObserver(
    private val activity: AddMoneyActivity
) : (Result2<Response<MutableList<PaytmPaymentStatusResponse>>>) -> Unit {

    override fun invoke(result: Result2<Response<MutableList<PaytmPaymentStatusResponse>>>) {
        activity.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> showErrorDialog(activity, result.message)
            is Result2.ResourceError -> showErrorDialog(activity, activity.getString(result.resId))
            is Result2.Success -> {
                val statuses = result.data?.data
                if (!statuses.isNullOrEmpty()) {
                    if (statuses[0].status == 1) {
                        AddMoneyActivity.openAddMoneyFragment(activity)
                    } else {
                        showErrorDialog(activity, activity.getString(R.string.transaction_failed_by_bank))
                    }
                }
            }
            else -> {}
        }
    }
}
