/*
 * Closes the dialog it is given, then shows a thank-you message whose dismissal is passed to
 * DismissDialogAndGoBack with the cart fragment.
 */
package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.utility.showErrorDialogWithCallback

class ThankYouDialogHandler(
    private val fragment: LubesCartFragment,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val fragment1 = fragment
        val dialog = p1 as Dialog
        dialog.dismiss()
        showErrorDialogWithCallback(fragment1.requireActivity(),"Thank You for patronizing FuelPay.", DismissDialogAndGoBack(fragment1))
    }

}
