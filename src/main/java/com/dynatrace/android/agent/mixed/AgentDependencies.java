/*
 * Bundles the agent configuration, time source, application, metrics sink and DI module into one
 * immutable holder that is handed around as an agent component.
 */
package com.dynatrace.android.agent.mixed;

import android.app.Application;

import com.dynatrace.agent.AgentConfig;
import com.dynatrace.agent.common.time.TimeSource;
import com.dynatrace.agent.di.DiModule;
import com.dynatrace.agent.metrics.MetricsSink;

public final class AgentDependencies implements AgentComponent {

  public final AgentConfig agent;
  public final TimeSource timeSource;
  public final Application application;
  public final MetricsSink metrics;
  public final DiModule diModule;

  /**
   * Takes the concrete implementations, so callers must wire these exact types, while the fields
   * expose them only through their interfaces.
   */
  public AgentDependencies(
      AgentConfig agent,
      ElapsedTimeSource timeSource,
      Application application,
      DeviceMetricsProvider metrics,
      AgentDiModule diModule) {
    this.agent = agent;
    this.timeSource = timeSource;
    this.application = application;
    this.metrics = metrics;
    this.diModule = diModule;
  }
}
