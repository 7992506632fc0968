/*
 * Returns a ViewModelFactories built from the two components given to the constructor. The
 * saved-state handle and lifecycle setters keep nothing from their argument and return this so
 * calls can chain before build.
 */
package com.mitetix.activities;

/**
 * Builds the view-model component: the factories of the app's view models.
 */
public final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityComponentFactory activityRetainedCImpl;

    public ActivityComponentBuilderImpl(
            SingletonComponentImpl singletonCImpl,
            ActivityComponentFactory activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilderImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    @Override
    public ActivityComponentBuilderImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelFactories build() {
        // Each call makes a new ViewModelFactories that shares the same two components.
        return new ViewModelFactories(singletonCImpl, activityRetainedCImpl);
    }
}
