package com.mitetix.activities;

/**
 * Pairs the singleton component with the factory that created this holder. Both are fixed at
 * construction.
 */
public final class ActivityRetainedHolder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentFactory activityRetainedComponent;

    public ActivityRetainedHolder(SingletonComponentImpl singletonComponent, ActivityComponentFactory activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent =
                activityRetainedComponent;
    }

}
