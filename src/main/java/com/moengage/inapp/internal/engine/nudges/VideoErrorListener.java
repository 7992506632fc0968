/*
 * Handles a media playback error in a nudge by logging the error codes and scheduling follow-up
 * work with the nudge and its root layout on the SDK task handler.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.moengage.core.internal.logger.Logger2;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

  public final InAppNudgeView nudge;

  public final RelativeLayout rootLayout;

  public VideoErrorListener(InAppNudgeView nudge, RelativeLayout rootLayout) {
    this.nudge = nudge;
    this.rootLayout = rootLayout;
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, final int what, final int extra) {
    Logger2.log(nudge.sdkInstance.logger, 1, null, null,
        new VideoErrorLogger(nudge, what, extra), 6);
    nudge.sdkInstance.taskHandler.execute(new androidx.room.p(5, nudge, rootLayout));
    // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
    // completion listener.
    return true;
  }
}
