/*
 * Dialog callback after a successful surrender: it pops the back stack through b0.F(fragment),
 * then dismisses the dialog.
 */
package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

class SurrenderExitDialogAction(private val fragment: SurrenderConnectionFragment) : ((Dialog)->Unit){

    override fun invoke(dialog: Dialog) {
        b0.F(fragment).popBackStack()
        dialog.dismiss()
    }

}
