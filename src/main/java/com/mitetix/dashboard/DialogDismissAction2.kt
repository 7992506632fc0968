/*
 * Dismisses the dialog when it is non-null, then always calls popBackStack(1) on the held
 * fragment.
 */
package com.mitetix.dashboard

import android.app.Dialog

class DialogDismissAction2(private val fragment: HomeDashboardFragment) : (Dialog?) -> Unit {

    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
        fragment.popBackStack(1)
    }
}
