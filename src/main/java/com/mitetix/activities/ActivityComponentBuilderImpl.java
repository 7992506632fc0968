package com.mitetix.activities;

public final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityComponentFactory activityRetainedCImpl;

    public ActivityComponentBuilderImpl(
            SingletonComponentImpl singletonCImpl,
            ActivityComponentFactory activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

}
