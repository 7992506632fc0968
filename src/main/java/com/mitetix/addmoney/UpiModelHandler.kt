/*
 * Observer for the UPI model that does nothing on null. When the model has no UPIs, it asks the
 * user to add a bank account; otherwise it observes fetchUpiProviders with UpiListResponseHandler.
 * Debug logs are tagged with the activity's logTag.
 */
package com.mitetix.addmoney

import com.mitetix.R
import com.mitetix.extensions.observeInActivity
import com.mitetix.utility.showYesNoDialogWithLabels

internal class UpiModelHandler(private val activity: AddMoneyActivity): (com.mitetix.tpap.viewupi.ViewUpiModel?) -> Unit {
    override fun invoke(upiModel: com.mitetix.tpap.viewupi.ViewUpiModel?) {
        val logger = timber.log.Timber.Forest
        logger.tag(activity.logTag)
        logger.d("listofallupicalled")
        if (upiModel != null) {
            if(upiModel.listOfAllUpis.isEmpty()) {
                // "Add Now" runs DismissAndOpenAddBank; "Later" only dismisses.
                showYesNoDialogWithLabels(activity, activity.getString(R.string.please_add_bank_account), DismissAndOpenAddBank(activity), DismissDialogAction, "Add Now", "Later", true)
                // This handler closes the loading dialog only on this branch.
                activity.dismissLoadingDialog()
            } else {
                logger.tag(activity.logTag)
                logger.d("dopaymentgetupiproviders")
                observeInActivity(activity, activity.tpapViewModel.fetchUpiProviders(), UpiListResponseHandler(activity))
            }
        }
    }
}
