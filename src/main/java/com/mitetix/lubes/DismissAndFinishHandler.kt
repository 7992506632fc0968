/*
 * Closes the dialog it is given and then finishes the payment options activity.
 */
package com.mitetix.lubes

import android.app.Dialog

class DismissAndFinishHandler(
    private val activity: LubesPaymentOptionsActivity
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val dialog = p1 as Dialog
        dialog.dismiss()
        activity.finish()

    }

}
