/*
 * Shared dialog button action that only dismisses the dialog it is passed and reports no result.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog

val DismissDialogAction = { dialog: Dialog -> dialog.dismiss() }
