/*
 * Abstract Hilt fragment base for the distributor screen. It passes the distributor layout to
 * BaseFragment, routes context and layout inflation through FragmentComponentManager wrappers, and
 * builds the Hilt component lazily. On first attach the context wrapper is created and the
 * one-time injectDistributor call follows; getContext afterwards returns the wrapper.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class DistributorBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Non-null after the first ensureComponentManager call and then kept for the life of the
     * fragment.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set from the Hilt flag telling whether the getContext fix is disabled; a true value keeps
     * getContext returning the wrapper after detach.
     */
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so the fast path in generatedComponent can read it without holding componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Lets only the first onAttach call inject; the flag is set before the call, not after it.
     */
    public boolean injected = false;

    public DistributorBaseFragment() {
        super(com.mitetix.R.layout.fragment_distributor);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // When a wrapper already exists, it must resolve to the same activity; a different one
        // fails checkState with IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, so componentManager is non-null from this point
        // on.
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistributorInjector injector = (DistributorInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a DistributorFragment; the cast
            // above likewise requires the component to implement DistributorInjector.
            DistributorFragment fragment = (DistributorFragment) this;
            injector.injectDistributor();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistributorInjector injector = (DistributorInjector) generatedComponent();
            DistributorFragment fragment = (DistributorFragment) this;
            injector.injectDistributor();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag false, null is returned; in every other case the
        // wrapper is returned, created first if needed.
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
            this.componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked under the lock so only one thread creates the manager.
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
        // Cloning into a Hilt wrapper gives inflated views this fragment's wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the default factory, which it receives as delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
