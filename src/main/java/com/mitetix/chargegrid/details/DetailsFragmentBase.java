/*
 * Base bottom sheet for the charge-grid details screen that sets up Hilt dependency wiring. It
 * wraps the host context in a component context and creates the fragment component manager on
 * demand. On the first attach it casts the generated component to DetailsRefreshListener and calls
 * onRefresh once. getContext and onGetLayoutInflater both go through the wrapper. The ViewModel
 * factory comes from Hilt, layered over the default one.
 */
package com.mitetix.chargegrid.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseBottomSheet;

public abstract class DetailsFragmentBase extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Component context wrapper, created once by ensureComponentManager and returned by getContext
     * afterwards.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Set from the Hilt flag when the wrapper is first built. If true, getContext still returns
     * the wrapper after the base context becomes null.
     */
    public boolean hasContext;

    /**
     * Volatile so the first, unlocked null check in generatedComponent cannot see a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the refresh call, so repeated attaches or both onAttach overloads trigger
     * onRefresh only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and hasContext is false. In every
        // other case the wrapper is returned, built if needed.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Once the wrapper exists, later calls leave it unchanged, even after reattaching to another
     * context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach comes first so super.getContext() is set before the wrapper is
        // built from it.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The result of generatedComponent() must implement DetailsRefreshListener and this must be a
            // ChargeGridDetailsFragment, or the casts throw.
            DetailsRefreshListener refreshListener = (DetailsRefreshListener) generatedComponent();
            ChargeGridDetailsFragment bottomSheet = (ChargeGridDetailsFragment) this;
            // Runs only on the first attach of this instance, because injected was set just above.
            refreshListener.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            DetailsRefreshListener refreshListener = (DetailsRefreshListener) generatedComponent();
            ChargeGridDetailsFragment bottomSheet = (ChargeGridDetailsFragment) this;
            // Same single call as in the other overload, guarded by the same injected flag.
            refreshListener.onRefresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels here can receive injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
