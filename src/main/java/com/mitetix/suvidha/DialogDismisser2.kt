/*
 * Dialog callback that only closes the dialog it is handed, with no other effect.
 */
package com.mitetix.suvidha

import android.app.Dialog

object DialogDismisser2:((Dialog)->Unit){

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }

}
