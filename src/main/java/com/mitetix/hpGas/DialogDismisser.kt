/*
 * A reusable callback that dismisses the Dialog passed to it.
 */
package com.mitetix.hpGas

import android.app.Dialog

internal object DialogDismisser : (Dialog) -> Unit {
    override operator fun invoke(dialog: Dialog) = dialog.dismiss()
}
