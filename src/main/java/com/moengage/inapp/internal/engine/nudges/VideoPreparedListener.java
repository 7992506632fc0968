/*
 * Configures a nudge's video once the MediaPlayer is ready. It sets the scaling mode, stores the
 * player on the nudge, enables auto play only for campaigns without audio, and passes true to the
 * media controller display. It then sizes the video view for the current display size. Finally it
 * resumes, starts or restores playback according to the view's recorded state.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import com.moengage.core.internal.logger.Logger2;
import com.moengage.core.internal.model.Dimensions;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.style.NudgeStyle;
import com.moengage.inapp.internal.widgets.MoEVideoView;
import com.moengage.inapp.internal.widgets.VideoViewPreparedLogger;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  public final InAppNudgeView nudge;

  public final CampaignPayload campaign;

  public final FrameLayout container;

  public final NudgeStyle style;

  public final Dimensions defaultSize;

  public final Dimensions maxSize;

  public VideoPreparedListener(
      InAppNudgeView nudge,
      CampaignPayload campaign,
      FrameLayout container,
      NudgeStyle style,
      Dimensions defaultSize,
      Dimensions maxSize
  ) {
    this.nudge = nudge;
    this.campaign = campaign;
    this.container = container;
    this.style = style;
    this.defaultSize = defaultSize;
    this.maxSize = maxSize;
  }

  @Override
  public void onPrepared(final MediaPlayer mediaPlayer) {
    Logger2.log(nudge.sdkInstance.logger, 0, null, null, new VideoPrepareLogger(nudge, mediaPlayer), 7);
    // Scale-to-fit-with-cropping fills the view without distortion and crops whatever overflows.
    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
    // The player is stored on the nudge before auto play and controller calls, so those calls can
    // use the prepared player.
    nudge.player = mediaPlayer;
    // Auto play is turned on only when the campaign has no audio; campaigns with audio start with
    // auto play off.
    nudge.setAutoPlay(!campaign.hasAudio);
    nudge.showMediaController(container, true);

    switch (nudge.displaySize) {
      case FULLSCREEN: {
        // In fullscreen the video view takes the container width and a height that keeps the
        // video's aspect ratio.
        Dimensions containerSize = nudge.calculateContainerSize(style);

        nudge.videoView.getLayoutParams().width = containerSize.width;
        // Integer arithmetic truncates: a 1000-wide container with a 1920 × 1080 video gives 1000
        // × 1080 / 1920 = 562.
        nudge.videoView.getLayoutParams().height =
            containerSize.width * mediaPlayer.getVideoHeight() / mediaPlayer.getVideoWidth();

        Logger2.log(nudge.sdkInstance.logger, 0, null, null, new FullscreenDimensionLogger(nudge, containerSize), 7);
        break;
      }
      case MINIMISED: {
        // When minimised, the video view uses the default size directly and ignores the video's
        // own aspect ratio.
        nudge.videoView.getLayoutParams().width = defaultSize.width;
        nudge.videoView.getLayoutParams().height = defaultSize.height;

        Logger2.log(nudge.sdkInstance.logger, 0, null, null, new MinimisedDimensionLogger(nudge, defaultSize), 7);
        break;
      }
      default:
    }

    MoEVideoView videoView = nudge.videoView;
    Logger2.log(videoView.sdkInstance.logger, 0, null, null, new VideoViewPreparedLogger(videoView), 7);
    // Resume playback according to the state the view was in before preparation.
    switch (videoView.videoState) {
      // A view that was never started and one that was already started both begin playing.
      case NONE:
        videoView.start();
        break;
      case STARTED:
        videoView.start();
        break;
      case PAUSED:
        // Seeking before pausing shows the frame at the saved position without resuming playback;
        // any other state leaves playback alone.
        videoView.seekTo(videoView.lastPosition);
        videoView.pause();
        break;
      default:
    }
  }
}
