/*
 * Reacts to the checkout app bar's collapse offset by rewriting the collapsing toolbar title,
 * swapping the logo and subtitle visibility and margins, and fading and shrinking the title text
 * and icon. Each offset change is posted to the app bar's message queue, so totalScrollRange is
 * read only after pending layout has run. All state it touches lives in CheckoutActivity fields,
 * which it reads and writes directly.
 */
package com.payu.ui.view.activities

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.payu.socketverification.util.ViewFinder
import com.payu.ui.DimenIds
import kotlin.math.abs

/**
 * Listener class to handle toolbar offset changes in the checkout activity.
 * It updates the toolbar title, icon, and alpha based on the scroll offset.
 */
class ToolbarOffsetListener(
    @JvmField val activity: CheckoutActivity,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            // totalScrollRange is the full collapse distance, and verticalOffset runs from 0 when
            // expanded down to its negative, hence the abs.
            val maxOffset = appBarLayout.totalScrollRange
            val absOffset = abs(verticalOffset)
            // Example: with a 200px range the threshold is 180px, so the collapsed branch starts
            // once the offset passes -180.
            val offsetThreshold = maxOffset * 0.90

            // Show main logo when scrolled beyond 90% of total offset
            if (absOffset > offsetThreshold) {
                val title = activity.titleText?.text

                // Collapsed title is collapsedTitle followed by a space and the current title
                // text.
                activity.collapsingToolbar?.title = "${activity.collapsedTitle} $title"
                activity.logoView?.visibility = View.VISIBLE

                activity.logoView?.let { logo ->
                    val layoutParams = logo.layoutParams as LinearLayout.LayoutParams
                    // Collapsed layout gives the logo a 4dp start margin and no end margin;
                    // reassigning layoutParams makes the view lay out again.
                    layoutParams.marginEnd = logo.resources.getDimension(DimenIds.payu_dimen_0dp).toInt()
                    layoutParams.marginStart = logo.resources.getDimension(DimenIds.payu_dimen_4dp).toInt()
                    logo.layoutParams = layoutParams
                }

                activity.subtitleView?.visibility = View.GONE

            } else {
                // Restore original collapsed title and logo visibility
                activity.collapsingToolbar?.title = activity.collapsedTitle
                // INVISIBLE keeps the logo's space in the row, unlike GONE, so the title position
                // does not jump.
                activity.logoView?.visibility = View.INVISIBLE

                activity.logoView?.let { logo ->
                    val params = logo.layoutParams as LinearLayout.LayoutParams
                    // Expanded layout reverses the margins: zero start margin and the
                    // payu_ck_right_padding_negative end margin.
                    params.marginEnd = logo.resources.getDimension(DimenIds.payu_ck_right_padding_negative).toInt()
                    params.marginStart = logo.resources.getDimension(DimenIds.payu_dimen_0dp).toInt()
                    logo.layoutParams = params
                }

                // The subtitle appears only when the activity has at least one cart item; a null
                // or empty list hides it.
                if (!activity.cartItems.isNullOrEmpty()) {
                    activity.subtitleView?.visibility = View.VISIBLE
                } else {
                    activity.subtitleView?.visibility = View.GONE
                }
            }

            // Animate alpha and size of title and icon
            val percentage = abs(verticalOffset.toFloat() / maxOffset)
            // percentage runs from 0 (expanded) to 1 (collapsed); branches are checked in order,
            // so exactly 0.15 takes the first one, and a zero range gives a value that matches
            // neither.
            when (percentage) {
                in 0.15f..1.0f -> {
                    activity.titleText?.apply {
                        if (visibility != View.VISIBLE) visibility = View.VISIBLE
                        // Example: at 0.5 the alpha is 0.35 * 0.5 = 0.175, so crossing 0.15 drops
                        // it from 1 to about 0.30.
                        alpha = 0.35f * (1 - percentage)
                    }
                    activity.iconView?.apply {
                        requestLayout()
                        if (percentage < 1) {
                            val baseSize = activity.baseIconSize
                            // The icon edge shrinks linearly: a baseIconSize of 40 at 0.25 gives
                            // 30 before pixel conversion, and at exactly 1 the old size is left in
                            // place.
                            val decrement = baseSize - (baseSize * percentage)
                            layoutParams.height = ViewFinder.toPixels(decrement)
                            layoutParams.width = ViewFinder.toPixels(decrement)
                        }
                    }
                }

                in 0f..0.15f -> {
                    activity.titleText?.alpha = 1f
                    activity.iconView?.apply {
                        alpha = 1f
                        if (percentage == 0f) {
                            val params = layoutParams
                            // Only full expansion resets the icon to baseIconSize, and only when
                            // the height differs, which avoids a needless layout pass.
                            if (params.height != ViewFinder.toPixels(activity.baseIconSize)) {
                                params.height = ViewFinder.toPixels(activity.baseIconSize)
                                params.width = ViewFinder.toPixels(activity.baseIconSize)
                                layoutParams = params
                            }
                        }
                    }
                }
            }
        }
    }
}
