package com.mitetix.dashboard

import android.view.Gravity
import com.mitetix.viewlimit.ViewLimitFragment

class OpenDrawerAction(
    private val activity: HomePageActivity
) : () -> Unit {

    override fun invoke() {
        activity.showFragment(ViewLimitFragment())
        // Unlike CloseDrawerAction, the drawer closes with animation.
        activity.binding!!.drawerLayout.closeDrawer(Gravity.START, true)
    }
}
