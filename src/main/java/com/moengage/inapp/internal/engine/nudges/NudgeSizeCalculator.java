/*
 * Computes the usable area of a nudge from its container properties. The container's margin is
 * converted against the container's default dimensions, then subtracted from those dimensions, and
 * the height offset is removed from the height as well. The payload and density are kept as fields
 * but are not read by the code here.
 */
package com.moengage.inapp.internal.engine.nudges;

import com.moengage.core.internal.model.Dimensions;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.engine.NudgeDimensionUtils;
import com.moengage.inapp.internal.model.NudgeConfig;
import com.moengage.inapp.internal.model.NudgeProperties;
import com.moengage.inapp.internal.model.Spacing;
import com.moengage.inapp.internal.model.style.ContainerStyle;

public class NudgeSizeCalculator {
  public final SdkInstance sdkInstance;
  public final NudgeProperties containerSize;
  public final NudgeConfig payload;
  public final float density;

  public NudgeSizeCalculator(
      SdkInstance sdkInstance,
      NudgeProperties containerProperties,
      NudgeConfig payload,
      float density
  ) {
    this.sdkInstance = sdkInstance;
    this.containerSize = containerProperties;
    this.payload = payload;
    this.density = density;
  }

  /**
   * The size left inside the container's margin, less the height offset.
   */
  public final Dimensions calculateInnerSize(ContainerStyle mainContainer) {
    NudgeProperties containerSize = this.containerSize;
    Dimensions defaultSize = containerSize.dimensions;
    // The margin is converted relative to the default dimensions, so its values are in the same
    // units as the width and height subtracted below.
    Spacing containerBorders =
        NudgeDimensionUtils.transformMargin(sdkInstance, defaultSize, mainContainer.margin);
    // For example, a 1080 × 1920 container with 40 left and right margins, 20 top and bottom
    // margins and a height offset of 100 gives 1000 × 1780. Large margins can make the result
    // negative.
    return new Dimensions(
        containerSize.dimensions.width - containerBorders.left - containerBorders.right,
        containerSize.dimensions.height - containerBorders.top - containerBorders.bottom
            - containerSize.heightOffset
    );
  }
}
