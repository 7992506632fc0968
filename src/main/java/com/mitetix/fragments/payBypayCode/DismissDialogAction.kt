/*
 * Singleton callback that dismisses whatever dialog it is handed.
 */
package com.mitetix.fragments.payBypayCode

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {


    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
