/*
 * Implements DiModule with no members of its own.
 */
package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.di.DiModule;

public final class AgentDiModule implements DiModule {}
