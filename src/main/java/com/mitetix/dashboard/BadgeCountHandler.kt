/*
 * Shows the app-bar badge count and shakes the badge icon when the count is non-zero or unknown,
 * and hides the count text when the count is zero.
 */
package com.mitetix.dashboard

import android.view.View
import android.view.animation.AnimationUtils
import com.mitetix.R

class BadgeCountHandler(private val activity: HomePageActivity) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // A null count is treated as unknown and still shows the badge. For example, 3 shows "3",
        // null shows "-1" and 0 hides the text.
        if (integer == null || integer != 0) {
            activity.binding.appBar.badgeCountText.visibility = View.VISIBLE
            activity.binding.appBar.badgeCountText.text = (integer ?: -1).toString()
            activity.binding.appBar.badgeIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
        } else {
            activity.binding.appBar.badgeCountText.visibility = View.GONE
        }
    }
}
