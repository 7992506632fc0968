package com.mitetix.hpGas.lpg;

/**
 * The name under which the activity component (activities/ActivityComponentBase) implements
 * HpLpgConnectionRequestActivityInjector, the type Hilt_HpLpgConnectionRequestActivity casts
 * generatedComponent() to. It adds nothing.
 */
public interface ActivityComponent extends HpLpgConnectionRequestActivityInjector {
}
