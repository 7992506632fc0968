/*
 * Drives a nudge resize frame by frame from a ValueAnimator. It interpolates width and height
 * linearly between the start and end sizes. It then writes the result into the layout params of
 * the container, the container's parent and the root layout. Height is set on the parent and root
 * only when the target is fullscreen; otherwise they wrap their content. Each frame is logged
 * before and after the update.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.moengage.core.internal.logger.Logger2;
import com.moengage.core.internal.model.Dimensions;
import com.moengage.inapp.internal.model.enums.DisplaySize;

public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final ResizeableNudgeBuilder nudge;

  public final RelativeLayout rootLayout;

  public final FrameLayout container;

  public final Dimensions startSize;

  public final Dimensions endSize;

  public final DisplaySize targetState;

  public ExpandAnimationListener(
      ResizeableNudgeBuilder nudge,
      RelativeLayout rootLayout,
      FrameLayout container,
      Dimensions startSize,
      Dimensions endSize,
      DisplaySize targetState
  ) {
    this.nudge = nudge;
    this.rootLayout = rootLayout;
    this.container = container;
    this.startSize = startSize;
    this.endSize = endSize;
    this.targetState = targetState;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator valueAnimator) {
    // The animated fraction runs from 0 at the start to 1 at the end, after any interpolator is
    // applied.
    float animationProgress = valueAnimator.getAnimatedFraction();

    Logger2.log(nudge.sdkInstance.logger, 0, null, null,
        new ResizeStartLogger(nudge, animationProgress, targetState), 7);

    // Linear interpolation with truncation toward zero: a start width of 300, an end width of 900
    // and a fraction of 0.5 give 300 + 600 × 0.5 = 600.
    int width = (int) (startSize.width + ((endSize.width - startSize.width) * animationProgress));
    int height = (int) (startSize.height + ((endSize.height - startSize.height) * animationProgress));

    Logger2.log(nudge.sdkInstance.logger, 0, null, null,
        new ResizeDimensionLogger(nudge, width, height), 7);

    // The container always takes the interpolated size in both directions. Its parent, cast to
    // View, also takes the interpolated width on the line that follows.
    container.getLayoutParams().width = width;
    container.getLayoutParams().height = height;

    ((View) container.getParent()).getLayoutParams().width = width;


    // In fullscreen mode the parent follows the interpolated height. For any other target,
    // WRAP_CONTENT lets the parent shrink to the container.
    if (targetState == DisplaySize.FULLSCREEN) {
      ((View) container.getParent()).getLayoutParams().height = height;
    } else {
      ((View) container.getParent()).getLayoutParams().height =
          ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    rootLayout.getLayoutParams().width = width;

    // The root layout uses the same rule as the parent: a fixed height only when expanding to
    // fullscreen, and WRAP_CONTENT otherwise.
    if (targetState == DisplaySize.FULLSCREEN) {
      rootLayout.getLayoutParams().height = height;
    } else {
      rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    Logger2.log(nudge.sdkInstance.logger, 0, null, null,
        new ResizeEndLogger(nudge, animationProgress, targetState), 7);
  }
}
