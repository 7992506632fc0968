/*
 * Hilt-style base fragment that gives subclasses a component-aware context and runs member
 * injection once per instance. On attach, initComponentManager creates the context wrapper.
 * generatedComponent then lazily builds the FragmentComponentManager, and its result is cast to
 * PortabilityRqstInjector for injectFragment. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views that subclasses inflate resolve through the component. The injected flag
 * keeps injection to a single call.
 */
package com.mitetix.hpGas.portReqst;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PortabilityRqstBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * fragment has lost its base context instead of returning null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PortabilityRqstBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public PortabilityRqstBaseFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    /**
     * Wrapped context, created once on first attach and reused afterwards, which lets onAttach
     * detect a reattach to a different activity.
     */
    public ContextWrapper componentManager;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested by this fragment can be created
        // by Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        cloneInContext = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        return cloneInContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A fragment reattached to a new activity would still hold a wrapper for the old one;
        // checkState fails with IllegalStateException in that case.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((PortabilityRqstInjector) generatedComponent()).injectFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload; the shared injected flag means whichever
        // overload runs first injects and any later call skips.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((PortabilityRqstInjector) generatedComponent()).injectFragment();
        }
    }
}
