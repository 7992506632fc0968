/*
 * On a true refresh flag, rebuilds the activity's menu adapter; false or null does nothing.
 */
package com.mitetix.dashboard

class HomeRefreshObserver(private val activity: HomePageActivity) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        if (value == true) {
            activity.setupMenuAdapter(false)
        }
    }
}
