package com.mitetix.activities;

/**
 * Wraps only the singleton component and holds no other state. It builds the activity-retained
 * component.
 */
public final class ActivityScopeHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityScopeHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityScopeHolder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityComponentFactory build() {
        return new ActivityComponentFactory(singletonComponent);
    }
}
