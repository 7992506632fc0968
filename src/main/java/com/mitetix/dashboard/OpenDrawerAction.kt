/*
 * Callback that shows ViewLimitFragment through BaseActivity.showFragment, then closes the start
 * drawer with animation.
 */
package com.mitetix.dashboard

import android.view.Gravity
import com.mitetix.base.BaseActivity
import com.mitetix.viewlimit.ViewLimitFragment

class OpenDrawerAction(
    private val activity: HomePageActivity
) : () -> Unit {

    override fun invoke() {
        BaseActivity.showFragment(activity, ViewLimitFragment())
        activity.binding!!.drawerLayout.closeDrawer(Gravity.START, true)
    }
}
