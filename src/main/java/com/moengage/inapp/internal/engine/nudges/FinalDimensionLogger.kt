/*
 * Builds a log message reporting the final computed video nudge dimension, using the string form
 * of Dimensions.
 */
package com.moengage.inapp.internal.engine.nudges

import com.moengage.core.internal.model.Dimensions

internal class FinalDimensionLogger(
  val builder: InAppNudgeView,
  val dimension: Dimensions
) : () -> String {
  override fun invoke() = "InApp_8.6.0_VideoNudgeBuilder createView(): final computed dimension: $dimension"
}
