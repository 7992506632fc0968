/*
 * Callback for a result state and message. It dismisses the loading dialog, then shows the message
 * in an error dialog only when the state is not SUCCESS and the message is non-empty; in every
 * other case it runs the success screen's continue action.
 */
package com.mitetix.fragments

import com.mitetix.constants.enums.ResultState
import com.mitetix.utility.showErrorDialog

internal class PaymentResultHandler(
    private val fragment: AddMoneySuccessFragment,
    private val data: AddMoneySuccessFragment.SuccessActionHandler
) : Function2<ResultState, String, Unit> {
    override fun invoke(resultState: ResultState, str: String) {
        this.fragment.dismissLoadingDialog()
        if (resultState == ResultState.SUCCESS) {
            this.data.onContinueClicked()
        } else if (str.isNotEmpty()) {
            // activity?.run skips the dialog when the fragment has no activity.
            this.fragment.activity?.run { showErrorDialog(this, str) }
        } else {
            this.data.onContinueClicked()
        }
    }
}
