/*
 * Acts as the activity-retained component in a Hilt-style object graph. It keeps the singleton
 * component it was built from and serves one lazily created ActivityRetainedLifecycle. It also
 * hands out ActivityRetainedHolder builders that carry both itself and the singleton component
 * down to activity components.
 */
package com.mitetix.activities;

import javax.inject.Provider;

public final class ActivityComponentFactory extends BaseComponent
{

    public final ActivityComponentFactory self = this;
    public final SingletonComponentImpl singletonComponent;

    public Provider<dagger.hilt.android.ActivityRetainedLifecycle>
            activityRetainedLifecycleProvider;

    public ActivityComponentFactory(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is created once per factory, so every getActivityRetainedLifecycle() call goes through the same
        // provider instance.
        this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(
                new ViewModelComponentProvider<>());

    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck calls the wrapped provider only on the first get and returns that same
        // lifecycle on every later call.
        return activityRetainedLifecycleProvider.get();
    }

    /**
     * Casts the Hilt lifecycle module's result to T, so it is only correct when T is
     * ActivityRetainedLifecycle.
     */
    public static final class ViewModelComponentProvider<T>
            implements Provider<T> {

        @Override
        public final T get() {
            //noinspection unchecked
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }

    }

    @Override
    public final ActivityRetainedHolder activityComponentBuilder() {
        // Passing self lets each activity component built from the holder refer back to this
        // retained component.
        return new ActivityRetainedHolder(singletonComponent, self);
    }
}
