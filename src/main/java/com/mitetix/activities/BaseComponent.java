/*
 * An abstract class with no members that joins Hilt's activity-retained component with its entry
 * points for building activity components and for retained lifecycle access.
 */
package com.mitetix.activities;

public abstract class BaseComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
