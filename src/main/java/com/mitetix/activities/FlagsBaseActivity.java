/*
 * Gathers several Hilt entry-point and generated-component interfaces into one memberless abstract
 * type, so that a single class can stand for all of them.
 */
package com.mitetix.activities;

public abstract class FlagsBaseActivity implements HPPayApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
