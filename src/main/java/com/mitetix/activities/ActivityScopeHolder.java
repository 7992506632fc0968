package com.mitetix.activities;

/**
 * Wraps only the singleton component and holds no other state.
 */
public final class ActivityScopeHolder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityScopeHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
