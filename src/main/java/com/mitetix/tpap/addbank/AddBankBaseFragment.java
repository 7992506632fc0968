/*
 * Hilt wiring for the add-bank fragment. On attach it wraps the host context in a Hilt context
 * wrapper and builds the fragment component once under a lock. The first time either onAttach
 * overload runs, it injects through AddBankInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out Hilt-aware versions, so views and view models
 * created by the subclass can reach the component.
 */
package com.mitetix.tpap.addbank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

public abstract class AddBankBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public android.content.ContextWrapper componentManager;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AddBankBaseFragment() {
        super(com.mitetix.R.layout.fragment_add_bank_account);
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context and componentInjected is false, so null is
        // returned. After detach, a true componentInjected keeps the cached wrapper coming back.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // componentInjected holds the FragmentGetContextFix flag result that getContext uses
            // to decide whether to keep returning the wrapper once the host context is gone.
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The volatile field and the second null check inside componentLock ensure only one
            // FragmentComponentManager is created, even if threads race.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads carry these steps; the injected flag limits injection to one
        // run.
        if (!this.injected) {
            this.injected = true;
            AddBankInjector injector = (AddBankInjector) generatedComponent();
            // This cast throws ClassCastException unless the concrete fragment is an
            // AddBankFragment.
            AddBankFragment fragment = (AddBankFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // The check passes on a first attach or when the wrapper's activity is this same one. A
        // fragment re-attached to a different activity fails with the message below.
        if (componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddBankInjector injector = (AddBankInjector) generatedComponent();
            AddBankFragment fragment = (AddBankFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
