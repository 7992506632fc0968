/*
 * Abstract Hilt fragment base for the district screen. It hands the district layout to
 * BaseFragment, wraps context and layout inflater via FragmentComponentManager, and creates the
 * Hilt component on first request. The first attach builds the context wrapper and then calls
 * injectDistrict once; getContext returns the wrapper from then on.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class DistrictBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned only once, inside ensureComponentManager, and returned by getContext thereafter.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Records whether Hilt's getContext fix is disabled; when true the wrapper is still returned
     * after the host context goes away.
     */
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so a manager created under the lock is fully visible to threads that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Ensures injectDistrict runs once per fragment, whichever onAttach overload is reached first.
     */
    public boolean injected = false;

    public DistrictBaseFragment() {
        super(com.mitetix.R.layout.fragment_district);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // An empty wrapper passes; an existing one must belong to the attaching activity, or
        // checkState throws IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistrictInjector injector = (DistrictInjector) generatedComponent();
            // ClassCastException is thrown here unless this is a DistrictFragment, and above
            // unless the component implements DistrictInjector.
            DistrictFragment fragment = (DistrictFragment) this;
            injector.injectDistrict();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistrictInjector injector = (DistrictInjector) generatedComponent();
            DistrictFragment fragment = (DistrictFragment) this;
            injector.injectDistrict();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when both the host context is missing and the fix flag is false.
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
            // Flag and wrapper are both taken from the host context on the first call only; later
            // calls change nothing.
            this.componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Lock is entered only while the manager is null; the inner check keeps creation to
            // one instance.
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
        // Inflated views get the Hilt context wrapper through the cloned inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
