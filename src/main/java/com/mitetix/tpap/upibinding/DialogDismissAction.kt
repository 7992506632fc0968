/*
 * Shared dialog callback that only dismisses the dialog it is given.
 */
package com.mitetix.tpap.upibinding

import android.app.Dialog

val DialogDismissAction: (Dialog) -> Unit = { dialog ->
    dialog.dismiss()
}
