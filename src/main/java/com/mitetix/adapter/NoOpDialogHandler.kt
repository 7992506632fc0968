/*
 * Dialog callback that does nothing; the dialog is left as is.
 */
package com.mitetix.adapter

import android.app.Dialog

internal object NoOpDialogHandler : (Dialog) -> Unit { override fun invoke(dialog: Dialog) {} }
