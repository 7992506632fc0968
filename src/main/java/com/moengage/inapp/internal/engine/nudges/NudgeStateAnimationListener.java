/*
 * Animation update listener that resizes a single view through the nudge for each frame. It picks
 * the interpolation direction from the display state it was created with.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.animation.ValueAnimator;
import android.view.View;

import com.moengage.core.internal.model.Dimensions;
import com.moengage.inapp.internal.model.enums.DisplaySize;

public final class NudgeStateAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final ResizeableNudgeBuilder nudge;

  public final View view;

  public final Dimensions startSize;

  public final Dimensions endSize;

  public final DisplaySize state;

  public NudgeStateAnimationListener(
      DisplaySize state,
      ResizeableNudgeBuilder nudge,
      View view,
      Dimensions startSize,
      Dimensions endSize
  ) {
    this.nudge = nudge;
    this.state = state;
    this.view = view;
    this.startSize = startSize;
    this.endSize = endSize;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator valueAnimator) {
    // FULLSCREEN interpolates from startSize to endSize. MINIMISED passes the sizes swapped, so
    // the same fraction runs from endSize back toward startSize. Any other state leaves the view
    // untouched.
    switch (state) {
      case FULLSCREEN:
        nudge.updateViewAnimatedDimension2(view, startSize, endSize,
            valueAnimator.getAnimatedFraction());
        break;
      case MINIMISED:
        nudge.updateViewAnimatedDimension2(view, endSize, startSize,
            valueAnimator.getAnimatedFraction());
        break;
      default:
    }
  }
}
