/*
 * Reacts to the resize animation that shrinks a nudge to minimised. On start it repositions the
 * root layout from the payload position and notifies the display listener. On end it swaps the
 * controller icons, removes itself from the animator set, reports the change end and recentres the
 * content view.
 */
package com.moengage.inapp.internal.engine.nudges

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moengage.inapp.internal.engine.NudgeDimensionUtils
import com.moengage.inapp.internal.model.enums.DisplaySize

internal class MinimisedTransitionListener(
  val builder: ResizeableNudgeBuilder,
  val rootLayout: RelativeLayout,
  val fullscreenIcon: ImageView,
  val minimiseIcon: ImageView,
  val animatorSet: AnimatorSet,
  val contentView: View
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    // The root layout's params must be FrameLayout.LayoutParams, or this cast throws before the
    // listener is notified.
    NudgeDimensionUtils.updateLayoutGravity(
      builder.sdkInstance,
      rootLayout.layoutParams as FrameLayout.LayoutParams,
      builder.payload.position
    )
    builder.displayListener?.onDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
  }

  override fun onAnimationEnd(animation: Animator) {
    fullscreenIcon.visibility = View.GONE
    minimiseIcon.visibility = View.VISIBLE
    // Detaching here keeps a later replay of the set from calling this listener again.
    animatorSet.removeListener(this)
    builder.displayListener?.onDisplaySizeChangeEnd(DisplaySize.MINIMISED)
    // update gravity to center before leaving
    val fixAlignmentParams = contentView
      .layoutParams as FrameLayout.LayoutParams
    fixAlignmentParams.gravity = Gravity.CENTER
    contentView.layoutParams = fixAlignmentParams
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
