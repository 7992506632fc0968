/*
 * Dialog callback that does nothing and leaves the dialog open.
 */
package com.mitetix.suvidhaclub

import android.app.Dialog

val NoOpDialogHandler = { _: Dialog -> }
