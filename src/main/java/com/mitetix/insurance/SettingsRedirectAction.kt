/*
 * Dialog callback that closes the dialog and opens this app's system details screen, where the
 * user can grant the refused permissions by hand.
 */
package com.mitetix.insurance

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingsRedirectAction(

    private val fragment: InsuranceFragment

    ) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.data = Uri.fromParts("package", fragment.context?.packageName, null);
        fragment.startActivityForResult(intent, fragment.permissionRequestCode);
    }
}
