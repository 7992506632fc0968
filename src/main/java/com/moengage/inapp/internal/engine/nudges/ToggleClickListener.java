/*
 * Click handler on the nudge's media controls. It turns off auto play on the nudge and then passes
 * false to the shared controller visibility toggle with the play and pause icons.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.view.View;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;

public final class ToggleClickListener implements View.OnClickListener {
  public final InAppNudgeView nudge;

  public final ImageView playIcon;

  public final ImageView pauseIcon;

  public ToggleClickListener(InAppNudgeView nudge, ImageView playIcon, ImageView pauseIcon) {
    this.nudge = nudge;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
  }

  @Override
  public void onClick(View view) {
    Callback.onClick_ENTER(view);
    try {
      // Auto play is disabled first, so the nudge's auto play flag is already off when the icon
      // visibility is updated.
      this.nudge.setAutoPlay(false);
      ResizeableNudgeBuilder.toggleControllerVisibility(false, playIcon, pauseIcon);
    } finally {
      Callback.onClick_EXIT();
    }
  }
}
