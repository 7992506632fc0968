/*
 * Shows a loading dialog, then fetches login info with a LogoutAction callback that later
 * dismisses both dialogs.
 */
package com.mitetix.dashboard

import android.app.Dialog

class LogoutDialogHandler(private val activity: HomePageActivity) :
        (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            activity.showLoadingDialog()
            activity.fetchLoginInfo(LogoutAction(activity, dialog))
        }
    }
