/*
 * Dismisses the given dialog and then opens the system application-details settings page for this
 * app, identified by the activity's package name.
 */
package com.mitetix.dashboard

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsHandler(
    private val activity: HomePageActivity
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A package-scheme URI built from the app's package name tells the settings screen
                // which app to show.
                data = Uri.fromParts("package", activity.packageName, null)
            }
        activity.startActivity(intent)
    }
}
