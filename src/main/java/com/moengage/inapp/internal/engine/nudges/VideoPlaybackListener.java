/*
 * Keeps the play and pause icons in step with the video view when playback starts or pauses.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.view.View;
import android.widget.ImageView;

import com.moengage.inapp.internal.listeners.VideoPlaybackCallback;

public final class VideoPlaybackListener implements VideoPlaybackCallback {
  public final InAppNudgeView nudge;

  public final ImageView playIcon;

  public final ImageView pauseIcon;

  public VideoPlaybackListener(InAppNudgeView nudge, ImageView playIcon, ImageView pauseIcon) {
    this.nudge = nudge;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
  }

  @Override
  public void onStart() {
    // Icons change only if the view really is playing; a start callback that arrives while it is
    // not playing leaves them as they are.
    if (!nudge.videoView.isPlaying()) {
      return;
    }
    playIcon.setVisibility(View.GONE);
    pauseIcon.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPause() {
    // The same guard in reverse: the play icon is shown only when playback has actually stopped.
    if (nudge.videoView.isPlaying()) {
      return;
    }
    playIcon.setVisibility(View.VISIBLE);
    pauseIcon.setVisibility(View.GONE);
  }
}
