package com.mitetix.activities;

/**
 * Holds the singleton component and the activity component that created it. Both are set once in
 * the constructor. It builds the fragment component.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder
{
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityCImpl;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentFactory activityRetainedComponent, ActivityComponentImpl activityCImpl) {
        this.singletonComponent = singletonComponent;
        this.activityCImpl = activityCImpl;

    }

    @Override
    public ViewModelComponentImpl fragment(androidx.fragment.app.Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(singletonComponent, activityCImpl);
    }
}
