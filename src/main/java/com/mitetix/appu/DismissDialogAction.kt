/*
 * Dismisses the dialog it is handed, then calls the fragment's popBackStack with 3.
 */
package com.mitetix.appu

import android.app.Dialog

class DismissDialogAction(private val fragment: DocumentUploadFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(3)
    }
}
