/*
 * Handles the end of video playback in a nudge. It pauses the video view, logs the reset, rewinds
 * the saved position to zero and passes false to the nudge's media controller display.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import com.moengage.core.internal.logger.Logger2;
import com.moengage.inapp.internal.widgets.VideoViewResetLogger;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  public final InAppNudgeView nudge;

  public final FrameLayout container;

  public VideoCompletionListener(InAppNudgeView nudge, FrameLayout container) {
    this.nudge = nudge;
    this.container = container;
  }

  @Override
  public void onCompletion(final MediaPlayer mediaPlayer) {
    Logger2.log(nudge.sdkInstance.logger, 0, null, null, new VideoCompletionLogger(nudge), 7);
    nudge.videoView.pause();
    Logger2.log(nudge.videoView.sdkInstance.logger, 0, null, null,
        new VideoViewResetLogger(nudge.videoView), 7);
    // Resetting lastPosition to 0 means a later resume from the paused state seeks to the
    // beginning instead of the end of the clip.
    nudge.videoView.lastPosition = 0;
    nudge.showMediaController(container, false);
  }
}
