/*
 * Combines Hilt's ViewModelComponent, its view-model factory entry point and its
 * generated-component marker in one memberless abstract type.
 */
package com.mitetix.activities;

public abstract class LifecycleBaseActivity implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
