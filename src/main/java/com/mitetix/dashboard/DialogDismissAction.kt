/*
 * Closes the given dialog, then calls popBackStack with 1 on the dashboard fragment.
 */
package com.mitetix.dashboard

import android.app.Dialog

class DialogDismissAction(
        private val fragment: HomeDashboardFragment,
    ) : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
            fragment.popBackStack(1)
        }
    }
