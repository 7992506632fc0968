/*
 * Builds, on each invoke, a constant log message reporting that resizeable nudge background image
 * handling completed.
 */
package com.moengage.inapp.internal.engine.nudges

internal class BackgroundImageCompletedLogger(
  val builder: ResizeableNudgeBuilder
) : () -> String {
  override fun invoke() = "InApp_8.6.0_ResizeableNudgeBuilder handleBackgroundImageForResizeableNudge() : completed"
}
