package com.mitetix.activities;

/**
 * Declares no members, so concrete subclasses must implement all four interfaces.
 */
public abstract class BaseComponent implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
