/*
 * Abstract Hilt fragment base for the give-up-subsidy screen. It passes its layout to
 * BaseFragment, wraps the context and the layout inflater through FragmentComponentManager, and
 * builds the Hilt component lazily. The first attach creates the wrapper before a single
 * injectGiveUpSubsidy call, and getContext returns the wrapper from then on.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class GiveUpSubsidyBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built by the first ensureComponentManager call; never cleared, so the same wrapper is handed
     * out each time.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds Hilt's getContext-fix-disabled flag; when it is true, getContext returns the wrapper
     * even with no host context.
     */
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Set to true before injecting, so a second onAttach call for this fragment skips the
     * injection.
     */
    public boolean injected = false;

    public GiveUpSubsidyBaseFragment() {
        super(com.mitetix.R.layout.fragment_give_up_subsidy_constraint);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // First attach has no wrapper and passes; a later attach must be to the wrapper's own
        // activity, or checkState throws IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            GiveUpSubsidyInjector injector = (GiveUpSubsidyInjector) generatedComponent();
            // The fragment must be a GiveUpSubsidyFragment and the component a
            // GiveUpSubsidyInjector; otherwise a ClassCastException is thrown.
            GiveUpSubsidyFragment fragment = (GiveUpSubsidyFragment) this;
            injector.injectGiveUpSubsidy();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            GiveUpSubsidyInjector injector = (GiveUpSubsidyInjector) generatedComponent();
            GiveUpSubsidyFragment fragment = (GiveUpSubsidyFragment) this;
            injector.injectGiveUpSubsidy();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and the fix flag is false; otherwise
        // the wrapper comes back.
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
            // Set together with the wrapper and only while componentManager is null, so it
            // reflects the first host context.
            this.componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // The inner null check stops a second manager from being built by a thread that
                // waited on the lock.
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
        // The cloned inflater gives inflated views this fragment's Hilt context wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
