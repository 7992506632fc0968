package com.mitetix.activities;

/**
 * Pairs the singleton component with the factory that created this holder. Both are fixed at
 * construction. It builds the activity component.
 */
public final class ActivityRetainedHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentFactory activityRetainedComponent;

    public ActivityRetainedHolder(SingletonComponentImpl singletonComponent, ActivityComponentFactory activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent =
                activityRetainedComponent;
    }

    @Override
    public ActivityRetainedHolder activity(android.app.Activity activity) {
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
