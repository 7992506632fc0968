/*
 * Gives a bottom sheet Hilt field injection and a context wrapped by Hilt. On the first onAttach,
 * either overload gets the component from generatedComponent, casts it to SimSelectionInjector and
 * calls inject(); the injected flag keeps this from running twice. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory go through Hilt's context wrapper or factory, so views
 * and view models see the fragment's component. initializeComponentContext creates the wrapper
 * lazily and keeps it afterwards. The instance must be a SimSelectionFragment, or the cast in
 * onAttach fails.
 */
package com.mitetix.tpap.upibinding.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class UpiBindingBaseFragment extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final Context getContext() {
        // Returns null while the fragment has no host context, unless an earlier
        // initializeComponentContext set disableGetContextFix; otherwise it returns the cached
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and componentLock means concurrent first
        // calls create only one FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            SimSelectionInjector injector = (SimSelectionInjector) generatedComponent();
            SimSelectionFragment fragment = (SimSelectionFragment) this;
            injector.inject();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once the wrapper exists, a later attach to a different activity fails this check,
        // because the cached wrapper and component belong to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SimSelectionInjector injector = (SimSelectionInjector) generatedComponent();
            SimSelectionFragment fragment = (SimSelectionFragment) this;
            injector.inject();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once and later calls keep it, so it stays tied to the context
            // present at the first attach.
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
