package com.mitetix.activities;

/**
 * Holds the singleton component and the activity component that created it. Both are set once in
 * the constructor.
 */
public final class ViewModelComponentImpl
{
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityCImpl;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentFactory activityRetainedComponent, ActivityComponentImpl activityCImpl) {
        this.singletonComponent = singletonComponent;
        this.activityCImpl = activityCImpl;

    }

}
