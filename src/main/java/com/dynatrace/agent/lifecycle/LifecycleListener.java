/*
 * A single-method callback that receives each LifecycleEvent handed to it.
 */
package com.dynatrace.agent.lifecycle;

import com.dynatrace.agent.lifecycle.model.LifecycleEvent;

public interface LifecycleListener {
    void onEvent(LifecycleEvent event);
}
