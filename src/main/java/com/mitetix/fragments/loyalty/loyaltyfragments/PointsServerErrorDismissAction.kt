/*
 * Callback for the points server-error dialog that only dismisses it.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog

val PointsServerErrorDismissAction: (Dialog) -> Unit = { dlg -> dlg.dismiss() }
