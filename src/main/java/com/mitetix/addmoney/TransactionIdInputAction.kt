/*
 * Stores a non-empty value as the profile id and dismisses the loading dialog; empty input is
 * ignored.
 */
package com.mitetix.addmoney

class TransactionIdInputAction(private val activity: AddMoneyActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        if (value.length > 0) {
            activity.dismissLoadingDialog()
            activity.tpapViewModel.profileId = value
        }
    }
}
