/*
 * Hilt wiring for the transaction history fragment, which uses the
 * fragment_upi_transaction_history layout. It creates a Hilt context wrapper around the host
 * context on first need and builds the fragment component once. On the first attach it injects
 * through HistoryInjector. Context, layout inflater and view model factory all pass through Hilt,
 * so the subclass's views and view models can reach the component.
 */
package com.mitetix.tpap.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

public abstract class HistoryBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public android.content.ContextWrapper componentManager;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HistoryBaseFragment() {
        super(com.mitetix.R.layout.fragment_upi_transaction_history);
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context exists, unless componentInjected is true; then the
        // wrapper built earlier keeps being returned.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built only once and later calls reuse it, so it stays bound to the
            // first host context.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The lock and volatile field keep the component manager a single instance under
            // concurrent calls; the second null check inside the lock is what prevents a
            // duplicate.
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
        // Both onAttach overloads run this block, and injected limits injection to one run per
        // fragment instance.
        if (!this.injected) {
            this.injected = true;
            HistoryInjector injector = (HistoryInjector) generatedComponent();
            // Throws ClassCastException unless the concrete fragment is a UpiTransactionHistoryFragment.
            UpiTransactionHistoryFragment fragment = (UpiTransactionHistoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the Hilt wrapper gives views inflated for this fragment the fragment's
        // component context.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // A null wrapper means a first attach. Otherwise the activity found from the wrapper must
        // equal the new one, or checkState fails with the message below.
        if (componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            HistoryInjector injector = (HistoryInjector) generatedComponent();
            UpiTransactionHistoryFragment fragment = (UpiTransactionHistoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models it knows how to inject, leaving
        // others to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
