/*
 * Builds a log message with a prepared media player's position, video size and width-to-height
 * aspect ratio.
 */
package com.moengage.inapp.internal.engine.nudges

import android.media.MediaPlayer

internal class VideoPrepareLogger(
  val builder: InAppNudgeView,
  val player: MediaPlayer
) : () -> String {
  /**
   * With float division, a zero video height gives Infinity or NaN rather than an exception.
   */
  override fun invoke() = "InApp_8.6.0_VideoNudgeBuilder createView(): onPrepareListener(): currentPosition= ${player.currentPosition} videoHeight= ${player.videoHeight} videoWidth= ${player.videoWidth} aspectRatio= ${player.videoWidth.toFloat() / player.videoHeight}"
}
