/*
 * Starts the activity's permission flow only for status COMPLETED; null and other values are
 * ignored.
 */
package com.mitetix.addmoney

class CompletedStatusHandler(
    private val activity: AddMoneyActivity
) : (String?) -> Unit {

    override fun invoke(status: String?) {
        status?.takeIf { it.isNotEmpty() && it == "COMPLETED" }?.let {
            AddMoneyActivity.handlePermissionFlow(activity)
        }
    }
}
