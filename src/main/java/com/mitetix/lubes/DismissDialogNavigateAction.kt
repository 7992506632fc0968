/*
 * Dialog callback that dismisses the given dialog, then shows a new LubeDistributorFragment
 * through the purchase fragment.
 */
package com.mitetix.lubes

class DismissDialogNavigateAction(
    private val fragment: LubesPurchaseFragment,
) : (android.app.Dialog) -> Unit {
    override fun invoke(dialog: android.app.Dialog) {
        dialog.dismiss()
        fragment.showFragment(LubeDistributorFragment())
    }
}
