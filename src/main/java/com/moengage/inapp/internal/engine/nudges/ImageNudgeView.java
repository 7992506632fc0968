/*
 * A resizeable nudge variant that carries an ImageView alongside the base builder state. The
 * constructor reorders its arguments to match the superclass constructor.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.content.Context;
import android.widget.ImageView;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.model.NudgeConfig;
import com.moengage.inapp.internal.model.NudgeProperties;

public final class ImageNudgeView extends ResizeableNudgeBuilder {
  public final ImageView imageView;

  public ImageNudgeView(
      Context context,
      SdkInstance sdkInstance,
      NudgeProperties nudgeDimensions,
      NudgeConfig config,
      float density,
      ImageView imageView
  ) {
    super(density, context, sdkInstance, config, nudgeDimensions);
    this.imageView = imageView;
  }
}
