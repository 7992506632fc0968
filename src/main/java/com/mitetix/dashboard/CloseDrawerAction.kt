/*
 * Callback that refreshes user data through a new KycNavigationHandler, then closes the start
 * drawer without animation.
 */
package com.mitetix.dashboard

import android.view.Gravity

class CloseDrawerAction(
    private val activity: HomePageActivity
) : () -> Unit {

    override fun invoke() {
        val kycHandler = KycNavigationHandler(activity)
        activity.fetchUserData(kycHandler)
        activity.binding!!.drawerLayout.closeDrawer(Gravity.START, false)
    }
}
