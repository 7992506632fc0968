package com.dynatrace.android.lifecycle.activitytracking;

import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;

import androidx.core.view.g;

import com.dynatrace.android.lifecycle.activitytracking.metrics.ActivityMetrics;
import com.dynatrace.android.lifecycle.activitytracking.metrics.ActivityMetricsCollector;
import com.dynatrace.android.lifecycle.activitytracking.metrics.MetricsConstants;

/**
 * Collects screen metrics.
 */
public final class DisplayMetricsCollector implements ActivityMetricsCollector {

  static {
    new g(5);
  }

  /** Reads the real size and density of the display, with width and height matching the orientation. */
  @Deprecated(since = "Android API level 30")
  public static ActivityMetrics getDisplayMetrics(final Display display, final int orientation) {
    final ActivityMetrics.Builder builder = new ActivityMetrics.Builder();
    int apiLevel = MetricsConstants.apiLevel;

    final DisplayMetrics metrics = new DisplayMetrics();
    // Real metrics and real size include system decoration areas, unlike getMetrics and getSize.
    display.getRealMetrics(metrics);
    builder.density = metrics.density;
    builder.densityDpi = metrics.densityDpi;

    final Point point = new Point();
    display.getRealSize(point);
    final int rotation = display.getRotation();

    // in landscape the longer side is the width, at any rotation
    if (orientation == Configuration.ORIENTATION_LANDSCAPE
        && (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
            || rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)) {
      // Landscape at rotation 0 on a 1080x2400 display yields width 2400 and height 1080.
      builder.width = Math.max(point.x, point.y);
      builder.height = Math.min(point.x, point.y);
    } else {
      // Portrait and an undefined orientation put the shorter side in width.
      // Portrait at rotation 0 on a 1080x2400 display yields 1080 by 2400.
      builder.width = Math.min(point.x, point.y);
      builder.height = Math.max(point.x, point.y);
    }

    return new ActivityMetrics(builder);
  }
}
