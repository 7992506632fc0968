/*
 * Called with whether notifications are enabled. If they are not, on Android 13 and later it
 * requests POST_NOTIFICATIONS through Dexter, reporting to the fragment's single-permission
 * listener. On older versions it does nothing.
 */
package com.mitetix.login

import android.Manifest
import android.os.Build
import com.karumi.dexter.Dexter

class NotificationPermissionRequester(
    private val fragment: LoginFragment
) : (Boolean) -> kotlin.Unit {
    override fun invoke(areNotificationEnabled: Boolean) {
        if (!areNotificationEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(fragment.requireActivity())
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(fragment.getSinglePermissionListener()).check()
            }
        }
    }
}
