/*
 * Hilt base for TagVehicleFragment on the vehicle-barcode layout. It wraps the host context once
 * in a FragmentContextWrapper and creates a FragmentComponentManager lazily. On first attach it
 * casts the generated component to TagVehicleFragment_GeneratedInjector and calls
 * injectTagVehicleFragment, guarded by the injected flag, and it routes the layout inflater and
 * view-model factory through Hilt.
 */
package com.mitetix.fastlane;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class VehicleBarcodeHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, made once and handed out by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that another thread sees a manager stored under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the injector call, so injection runs once across both attach overloads.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * When true, getContext returns the kept wrapper even once the base context is null.
     */
    public boolean contextAvailable = false;

    public VehicleBarcodeHiltFragment() {
        super(R.layout.fragment_vehicle_barcode);
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach, both conditions hold and the result is null; no wrapper is built on that
        // path.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Only the first call does work, and it needs a base context to wrap.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The lock is taken only while the manager is still null; after that the read is lock-free.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Base attach first, so that super.getContext() is available to the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            TagVehicleFragment_GeneratedInjector injector = (TagVehicleFragment_GeneratedInjector) generatedComponent();
            TagVehicleFragment fragment = (TagVehicleFragment) this;
            injector.injectTagVehicleFragment();
        }
    }

    /**
     * Clones the inflater with a Hilt wrapper so that inflated views get a context tied to this
     * fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper leads to this same activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            TagVehicleFragment_GeneratedInjector injector = (TagVehicleFragment_GeneratedInjector) generatedComponent();
            TagVehicleFragment fragment = (TagVehicleFragment) this;
            injector.injectTagVehicleFragment();
        }
    }

    /**
     * Wraps the inherited factory inside Hilt's default fragment factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
