/*
 * Returns a constant log message saying the video nudge is set minimised.
 */
package com.moengage.inapp.internal.engine.nudges

internal class MinimisedSizeLogger(
  val builder: InAppNudgeView
) : () -> String {
  override fun invoke() = "InApp_8.6.0_VideoNudgeBuilder createView(): setting displaySize: minimised"
}
