/*
 * Opens a link from the dashboard. Code 18 goes to the fragment's openInstaVouchers whatever the
 * url is. Otherwise a non-empty url opens through an ACTION_VIEW intent, and an empty url is
 * ignored.
 */
package com.mitetix.dashboard

import android.content.Intent
import android.net.Uri

internal class UrlOpenHandler(
    private val fragment: HomeDashboardFragment,
) : (
    String,
    Int
    ) -> Unit {
    override fun invoke(url: String, code: Int) {
        if (code == 18) {
            fragment.openInstaVouchers()
        } else if (url.isNotEmpty()) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        }
    }
}
