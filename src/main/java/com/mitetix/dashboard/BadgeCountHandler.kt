package com.mitetix.dashboard

import android.view.View
import android.view.animation.AnimationUtils
import com.mitetix.R

class BadgeCountHandler(private val activity: HomePageActivity) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // Only zero hides the badge. A null count shows "-1", and other nonzero counts, negative
        // ones included, show as they are.
        if (integer == null || integer != 0) {
            activity.binding.toolbarLayout.badgeCountText.visibility = View.VISIBLE
            activity.binding.toolbarLayout.badgeCountText.text = (integer ?: -1).toString()
            activity.binding.toolbarLayout.badgeIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
        } else {
            activity.binding.toolbarLayout.badgeCountText.visibility = View.GONE
        }
    }
}
