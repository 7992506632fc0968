package com.mitetix.lubes

import android.app.Dialog

// Dismisses the dialog it is given. Declared as `object ... : (Dialog) -> Unit`
// so call sites can use the object name directly as the lambda.
object DismissDialogAction2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Holds no state, so one shared instance serves every dialog.
        dialog.dismiss()
    }
}
