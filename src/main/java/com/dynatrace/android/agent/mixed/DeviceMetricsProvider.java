/*
 * Supplies the agent's metrics sink from three sources. The first is environment data derived from
 * the current AgentData. The second is a snapshot of screen size, network type, memory and storage
 * taken from the shared AgentMetrics instance. The third is static device details built once and
 * cached. getSnapshot reuses the last AgentMetrics refresh unless that refresh is older than five
 * seconds or needsRefresh has been set, and getDeviceMetrics builds its result on the first call
 * only.
 */
package com.dynatrace.android.agent.mixed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.dynatrace.agent.metrics.MetricsData;
import com.dynatrace.agent.metrics.MetricsProvider;
import com.dynatrace.agent.metrics.MetricsSink;
import com.dynatrace.agent.metrics.MetricsSnapshot;
import com.dynatrace.agent.metrics.MetricsValues;
import com.dynatrace.agent.util.DeviceTypeUtil;
import com.dynatrace.android.agent.data.AgentData;
import com.dynatrace.android.agent.metrics.AgentMetrics;
import com.dynatrace.android.agent.metrics.AgentMetricsFactory;
import com.dynatrace.android.agent.util.DeviceUtil;
import com.dynatrace.android.lifecycle.activitytracking.metrics.ActivityMetrics;

public final class DeviceMetricsProvider implements MetricsSink {

  /**
   * Null until the first getDeviceMetrics call, then the same instance for the provider's
   * lifetime.
   */
  public MetricsData cachedMetrics = null;
  /**
   * Set from outside to force the next getSnapshot to refresh regardless of age; being volatile, a
   * write from another thread is seen here.
   */
  public volatile boolean needsRefresh = false;
  public final Context context;

  /**
   * The application serves as the Context for the package name, the tablet check and the metrics
   * factory.
   */
  public DeviceMetricsProvider(final Application application) {
    this.context = application;
  }

  public final MetricsSnapshot getEnvironment() {
    // Computed from AgentData.current at call time, so each call reflects the agent data of that
    // moment.
    return com.payu.socketverification.util.a_2.Z(AgentData.current);
  }

  public final MetricsValues getSnapshot() {

    // Null when no activity measurements exist, in which case width and height are reported as -1.
    final ActivityMetrics activityMetrics;

    // Refresh when forced or when more than 5000 ms have passed on the AgentMetrics clock; with
    // lastRefreshMillis 10000, a time of 15001 refreshes but 15000 reuses the old values.
    final AgentMetrics agentMetrics = AgentMetrics.getInstance();

    // need fresh metrics
    if (needsRefresh
        || agentMetrics.clock.currentTime() - agentMetrics.lastRefreshMillis > 5000L) {
      agentMetrics.refresh();
      // Cleared only after the refresh ran, so one forced request causes exactly one refresh.
      needsRefresh = false;
    }

    // Extract the basic metrics
    activityMetrics = agentMetrics.activityMetrics;

    // Build and return the MetricsValues
    return new MetricsValues(
        activityMetrics == null ? -1 : activityMetrics.width,
        activityMetrics == null ? -1 : activityMetrics.height,
        agentMetrics.networkType,
        agentMetrics.memoryInfo,
        agentMetrics.storageInfo);
  }

  public final MetricsData getDeviceMetrics() {
    // Later calls skip this block and return the first result unchanged, even if device state
    // changes.
    if (cachedMetrics == null) {
      final DeviceUtil deviceUtil = new DeviceUtil();
      final AgentMetricsFactory factory = new AgentMetricsFactory(context, deviceUtil);

      final MetricsProvider metricsProvider = factory.create();

      cachedMetrics =
          new MetricsData(
              Build.MANUFACTURER,
              Build.MODEL,
              DeviceTypeUtil.isTablet(context),
              Build.VERSION.RELEASE,
              context.getPackageName(),
              metricsProvider);
    }

    return cachedMetrics;
  }
}
