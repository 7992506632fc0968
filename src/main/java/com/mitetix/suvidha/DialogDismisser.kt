/*
 * Dismisses whatever dialog it is given and does nothing else.
 */
package com.mitetix.suvidha

import android.app.Dialog

object DialogDismisser : (Dialog) -> Unit {
    override operator fun invoke(dialog: Dialog) = dialog.dismiss()
}
