package com.mitetix.paybyqr

import android.app.Dialog

class DismissAndFinishCallback(
    private val activity: PaymentOptionsActivity
) : Function1<Dialog, Unit> {

    /**
     * Dismissing before finishing keeps the dialog from outliving its activity's window.
     */
    override fun invoke(dialog: Dialog) {

        // Step 1: Dismiss the dialog
        dialog.dismiss()

        // Step 2: Finish the activity
        activity.finish()
    }
}
