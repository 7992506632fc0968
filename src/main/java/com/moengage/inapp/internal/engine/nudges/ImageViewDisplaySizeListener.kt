/*
 * Toggles an image view as the nudge changes display size. It is shown when a change toward
 * minimised starts. It is hidden when any other change starts, or when the change to minimised
 * ends.
 */
package com.moengage.inapp.internal.engine.nudges

import android.view.View
import android.widget.ImageView
import com.moengage.inapp.internal.listeners.DisplaySizeListener
import com.moengage.inapp.internal.model.enums.DisplaySize

internal class ImageViewDisplaySizeListener(
  val builder: ResizeableNudgeBuilder,
  val controller: ImageView
) : DisplaySizeListener {
  override fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
    builder.sdkInstance.logger.log { "InApp_8.6.0_ResizeableNudgeBuilder handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: ${displaySize}" }
    // Any other end size leaves the visibility as the start callback set it.
    if (displaySize == DisplaySize.MINIMISED) {
      controller.visibility = View.GONE
    }
  }

  override fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
    builder.sdkInstance.logger.log { "InApp_8.6.0_ResizeableNudgeBuilder handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: ${displaySize}" }
    // For example, a start with FULLSCREEN hides the view.
    controller.visibility = if (displaySize == DisplaySize.MINIMISED) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }
}
