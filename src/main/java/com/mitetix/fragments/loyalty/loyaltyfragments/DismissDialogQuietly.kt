/*
 * Dialog callback that dismisses the given dialog and does nothing else.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

val DismissDialogQuietly: (Dialog) -> Unit = { dlg -> dlg.dismiss() }
