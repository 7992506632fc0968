/*
 * Activity tracking component that listens for activity metrics and exposes them through an
 * ActivityMetricsStore.
 */
package com.dynatrace.android.lifecycle.activitytracking;

import com.dynatrace.android.lifecycle.activitytracking.metrics.ActivityMetricsListener;

public final class ActivityTrackingImpl
    implements ActivityTrackingComponent, ActivityMetricsListener {

  public ActivityMetricsStore metrics;
}
