/*
 * Returns a constant log message for the start of resizeable nudge background image handling.
 */
package com.moengage.inapp.internal.engine.nudges

internal class BackgroundImageLogger(
  val builder: ResizeableNudgeBuilder
) : () -> String {
  override fun invoke() = "InApp_8.6.0_ResizeableNudgeBuilder handleBackgroundImageForResizeableNudge() : "
}
