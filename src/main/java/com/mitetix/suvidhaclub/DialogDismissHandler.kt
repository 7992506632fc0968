/*
 * Lambda that dismisses whatever dialog it receives.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog

val DialogDismissHandler = { dialog: Dialog ->
    dialog.dismiss()
}
