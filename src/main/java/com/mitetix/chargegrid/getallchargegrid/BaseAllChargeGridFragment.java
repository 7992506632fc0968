/*
 * Base fragment for the charge-grid list screen that connects it to Hilt dependency injection and
 * sets its layout. On attach it wraps the host context in a Hilt context wrapper, then lazily
 * builds the fragment component and, through AllChargeGridInjector, injects the fragment once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups see the
 * component. The default view-model factory is replaced with Hilt's so that injected view models
 * can be created.
 */
package com.mitetix.chargegrid.getallchargegrid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAllChargeGridFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Set from the Hilt context-fix flag; when true, getContext keeps returning the wrapper even
     * after the base context has gone null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection, since both onAttach overloads can run for the same attach.
     */
    public boolean injected = false;

    public BaseAllChargeGridFragment() {
        super(R.layout.fragment_all_charge_grid);
    }

    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            // Needs an attached base context, which is why each onAttach calls this only after
            // super.onAttach.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        createComponentManager();
        if (!injected) {
            injected = true;
            AllChargeGridInjector injector = ((AllChargeGridInjector) generatedComponent());
            // The cast asserts that the concrete subclass is AllChargeGridFragment; any other
            // subclass throws ClassCastException here.
            AllChargeGridFragment fragment = (AllChargeGridFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Deprecated
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentManager;
        // Attaching again to a different activity fails with IllegalStateException, because the
        // wrapper is tied to the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        createComponentManager();
        if (!injected) {
            injected = true;
            AllChargeGridInjector injector = (AllChargeGridInjector) generatedComponent();
            AllChargeGridFragment fragment = (AllChargeGridFragment) this;
            injector.injectFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
