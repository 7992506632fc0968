/*
 * Dialog callback that dismisses the given dialog, then finishes the payment options activity.
 */
package com.mitetix.lubes

class DismissDialogFinishAction(
    private val activity: LubesPaymentOptionsActivity,
) : (android.app.Dialog) -> Unit {
    override fun invoke(dialog: android.app.Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
