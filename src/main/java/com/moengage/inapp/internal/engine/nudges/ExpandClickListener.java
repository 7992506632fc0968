/*
 * Click handler that expands a resizeable nudge to fullscreen. It asks the nudge to build an
 * AnimatorSet toward the FULLSCREEN size. It then attaches a fullscreen transition listener that
 * receives the views, the icons and the set itself, and starts the set.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dynatrace.android.callback.Callback;
import com.moengage.core.internal.model.Dimensions;
import com.moengage.inapp.internal.model.enums.DisplaySize;

public final class ExpandClickListener implements View.OnClickListener {
  public final ResizeableNudgeBuilder nudge;

  public final RelativeLayout rootLayout;

  public final FrameLayout container;

  public final Dimensions size;

  public final View contentView;

  public final ImageView minimiseIcon;

  public final ImageView maximiseIcon;

  public ExpandClickListener(
      ResizeableNudgeBuilder nudge,
      RelativeLayout rootLayout,
      FrameLayout container,
      Dimensions size,
      View contentView,
      ImageView minimiseIcon,
      ImageView maximiseIcon
  ) {
    this.nudge = nudge;
    this.rootLayout = rootLayout;
    this.container = container;
    this.size = size;
    this.contentView = contentView;
    this.minimiseIcon = minimiseIcon;
    this.maximiseIcon = maximiseIcon;
  }

  @Override
  public void onClick(View view) {
    // Instrumentation enter and exit calls bracket the handler; the finally block ensures the exit
    // call runs even if building or starting the animation throws.
    Callback.onClick_ENTER(view);
    try {
      AnimatorSet animatorSet =
          nudge.buildResizeAnimator(rootLayout, container, size, DisplaySize.FULLSCREEN, contentView);
      // The listener must be added before start() so it sees the animation's start and end events.
      animatorSet.addListener(new ResizeableNudgeBuilder.FullscreenTransitionListener(nudge, rootLayout,
          container, minimiseIcon, maximiseIcon, animatorSet, contentView));
      animatorSet.start();
      // The display size is switched to FULLSCREEN right after start(), while the animation is
      // still running, not when it ends.
      nudge.displaySize = DisplaySize.FULLSCREEN;
    } finally {
      Callback.onClick_EXIT();
    }

  }
}
