/*
 * Abstract Hilt fragment base for the booking history screen. It hands its layout to BaseFragment,
 * wraps the fragment's context and layout inflater through FragmentComponentManager, and builds
 * the Hilt component lazily. On first attach it creates the context wrapper and then runs the
 * one-time onViewReady step. getContext returns that wrapper rather than the raw host context.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

/**
 * Base for BookingHistoryFragment. Its one-time attach step calls DistrictCallback.onViewReady on
 * the generatedComponent() result.
 */
public abstract class BookingHistoryBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Holds whether Hilt's fragment getContext fix is disabled; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Whichever onAttach overload runs first sets this and does the injection step; any later
     * attach call skips it.
     */
    public boolean injected = false;

    public BookingHistoryBaseFragment() {
        super(com.mitetix.R.layout.fragment_hp_gas_booking_history);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached;
        // attaching to another activity makes checkState throw IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            // The generatedComponent() result must implement DistrictCallback, and this instance must be a
            // BookingHistoryFragment. Otherwise ClassCastException is thrown.
            DistrictCallback callback = (DistrictCallback) generatedComponent();
            BookingHistoryFragment fragment = (BookingHistoryFragment) this;
            callback.onViewReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistrictCallback callback = (DistrictCallback) generatedComponent();
            BookingHistoryFragment fragment = (BookingHistoryFragment) this;
            callback.onViewReady();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the getContext fix is not disabled;
        // otherwise the wrapper is created if needed and returned.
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
        // Double-checked locking: the lock is taken only while the manager is still null, so at
        // most one manager is built per fragment.
        if (this.generatedComponentManager == null) {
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
        // Views inflated through the cloned inflater get the Hilt context wrapper instead of the
        // plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to Hilt's fragment factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
