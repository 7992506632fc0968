/*
 * Dialog callback whose only effect is dismissing the dialog passed in.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

val DismissDialogSilently: (Dialog) -> Unit = { dlg -> dlg.dismiss() }
