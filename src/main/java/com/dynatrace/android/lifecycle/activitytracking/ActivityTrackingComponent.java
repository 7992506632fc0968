/*
 * Marker interface with no members for activity tracking components.
 */
package com.dynatrace.android.lifecycle.activitytracking;

public interface ActivityTrackingComponent {}
