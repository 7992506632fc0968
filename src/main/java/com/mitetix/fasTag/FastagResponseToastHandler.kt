/*
 * Result observer for the map screen: it hides the loading dialog, then shows an error dialog only
 * for server or resource errors.
 */
package com.mitetix.fasTag

import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class FastagResponseToastHandler(
    private val fragment: MapFastagFragment
) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        if (result is Result2.ServerError) {
            // Nothing is shown if the fragment is no longer attached to an activity.
            fragment.activity?.let { showErrorDialog(it, result.message) }
        } else if (result is Result2.ResourceError) {
            fragment.activity?.let { showErrorDialog(it, fragment.getString(result.resId)) }
        }
    }
}
