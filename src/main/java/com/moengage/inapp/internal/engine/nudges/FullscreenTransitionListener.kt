/*
 * Reacts to the resize animation that expands a nudge to fullscreen. On start it tells the
 * builder's display listener that a size change begins. On end it stretches the root layout and
 * the container's parent to full height, swaps the controller icons, detaches itself from the
 * animator set and reports the change end. It then recentres the content view.
 */
package com.moengage.inapp.internal.engine.nudges

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moengage.inapp.internal.model.enums.DisplaySize

internal class FullscreenTransitionListener(
  val builder: ResizeableNudgeBuilder,
  val rootLayout: RelativeLayout,
  val container: FrameLayout,
  val minimiseIcon: ImageView,
  val maximiseIcon: ImageView,
  val animatorSet: AnimatorSet,
  val contentView: View
) : Animator.AnimatorListener {
  override fun onAnimationEnd(animation: Animator) {
    var layoutParams = rootLayout.layoutParams as FrameLayout.LayoutParams
    // OR-ing in TOP adds the top bits to whatever gravity the layout already had.
    layoutParams.gravity = layoutParams.gravity or Gravity.TOP
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    rootLayout.layoutParams = layoutParams
    // The cast throws unless the container is attached to a View parent.
    val parent = container.parent as View
    val parentLayoutParams = parent.layoutParams
    parentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    parent.layoutParams = parentLayoutParams
    minimiseIcon.visibility = View.GONE
    maximiseIcon.visibility = View.VISIBLE
    // Removing itself stops this listener firing again if the same animator set is started later.
    animatorSet.removeListener(this)
    builder.displayListener?.onDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)
    // fix center alignment after animation ends
    var fixAlignmentParams = contentView
      .layoutParams as FrameLayout.LayoutParams
    fixAlignmentParams.gravity = Gravity.CENTER
    contentView.layoutParams = fixAlignmentParams
  }

  override fun onAnimationStart(animation: Animator) {
    builder.displayListener?.onDisplaySizeChangeStart(DisplaySize.MINIMISED)
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
