/*
 * Abstract Hilt fragment base for the HP gas dashboard. It passes the dashboard layout to
 * BaseFragment, wraps context and layout inflater through FragmentComponentManager, and creates
 * the Hilt component on first use. On first attach the wrapper is built and the component injects
 * this fragment once; getContext then returns the wrapper.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class HpDashboardBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once and kept; getContext returns this wrapper rather than the host context.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * True when Hilt's getContext fix is disabled, letting getContext return the wrapper after the
     * host context is null.
     */
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so the lock-free read in generatedComponent sees a completely built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Makes injection happen once, whichever onAttach overload is called first.
     */
    public boolean injected = false;

    public HpDashboardBaseFragment() {
        super(com.mitetix.R.layout.fragment_hp_dashboard);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // Passes with no wrapper yet, or when the wrapper's activity is the attaching one;
        // anything else makes checkState throw IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            // Set before injecting; the component must implement HpGasDashboardInjector and this
            // instance must be an HpGasDashboardFragment, or ClassCastException is thrown.
            this.injected = true;
            ((HpGasDashboardInjector) generatedComponent()).injectHpGasDashboard((HpGasDashboardFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            ((HpGasDashboardInjector) generatedComponent()).injectHpGasDashboard((HpGasDashboardFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the fix flag is false.
        if (super.getContext() == null && !this.componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Both fields are set only while componentManager is null, from the same host context.
            this.componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking keeps manager creation to a single instance.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the Hilt context wrapper through the cloned inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
