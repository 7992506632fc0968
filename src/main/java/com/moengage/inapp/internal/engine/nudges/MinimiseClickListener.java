/*
 * Click handler that shrinks a resizeable nudge to its minimised size. It builds an AnimatorSet
 * toward MINIMISED through the nudge and attaches a minimised transition listener, which, unlike
 * the expand path, is not given the container. It then starts the set.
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

public final class MinimiseClickListener implements View.OnClickListener {
  public final ResizeableNudgeBuilder nudge;

  public final RelativeLayout rootLayout;

  public final FrameLayout container;

  public final Dimensions size;

  public final View contentView;

  public final ImageView minimiseIcon;

  public final ImageView maximiseIcon;

  public MinimiseClickListener(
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
    // The finally block guarantees the instrumentation exit call even if the animator cannot be
    // built or started.
    Callback.onClick_ENTER(view);
    try {
      AnimatorSet animatorSet =
          nudge.buildResizeAnimator(rootLayout, container, size, DisplaySize.MINIMISED, contentView);
      // The listener is attached before start() so it receives the start and end callbacks of this
      // run.
      animatorSet.addListener(new ResizeableNudgeBuilder.MinimisedTransitionListener(nudge, rootLayout,
          minimiseIcon, maximiseIcon, animatorSet, contentView));
      animatorSet.start();
      // The nudge records MINIMISED immediately after starting, so during the animation
      // displaySize already reports the target state.
      nudge.displaySize = DisplaySize.MINIMISED;
    } finally {
      Callback.onClick_EXIT();
    }
  }
}
