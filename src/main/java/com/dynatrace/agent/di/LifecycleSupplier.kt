/*
 * Each call returns the helper's current lifecycleState, typed as Any.
 */
package com.dynatrace.agent.di

import com.dynatrace.agent.lifecycle.LifecycleMonitorHelper

class LifecycleSupplier(
    private val lifecycle: LifecycleMonitorHelper,
) : () -> Any {
    override fun invoke(): Any = lifecycle.lifecycleState
}
