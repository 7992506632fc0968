package com.mitetix.register

import android.app.Dialog

/**
 * Simple action that dismisses dialogs without side effects.
 */
val DismissDialogAction: (Dialog) -> Unit = { it.dismiss() }
