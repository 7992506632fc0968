/*
 * Abstract Hilt fragment base for the LPG booking mode screen. It gives BaseFragment its layout,
 * wraps context and inflater through FragmentComponentManager, and creates the Hilt component on
 * first use. The first attach builds the context wrapper before the single injection call, and
 * getContext hands out that wrapper.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class ChooseLpgBookingModeBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager; once set it is never replaced, so getContext keeps
     * returning the same wrapper.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * True when Hilt's getContext fix is disabled, in which case getContext returns the wrapper
     * even with no host context.
     */
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    /**
     * Volatile and filled under componentLock, so concurrent callers of generatedComponent share
     * one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Guards the injection so it runs only once, even if both onAttach overloads are called for
     * the same fragment.
     */
    public boolean injected = false;

    public ChooseLpgBookingModeBaseFragment() {
        super(com.mitetix.R.layout.fragment_choose_lpgbookingmode);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // A null wrapper means first attach; otherwise the wrapper's activity must be the activity
        // now attaching, or checkState throws IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            ChooseLpgBookingModeInjector injector = (ChooseLpgBookingModeInjector) generatedComponent();
            // The cast throws ClassCastException unless the concrete subclass is
            // ChooseLpgBookingModeFragment, and the component cast above does the same unless it
            // implements ChooseLpgBookingModeInjector.
            ChooseLpgBookingModeFragment fragment = (ChooseLpgBookingModeFragment) this;
            injector.injectChooseLpgBookingMode();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            ChooseLpgBookingModeInjector injector = (ChooseLpgBookingModeInjector) generatedComponent();
            ChooseLpgBookingModeFragment fragment = (ChooseLpgBookingModeFragment) this;
            injector.injectChooseLpgBookingMode();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only if the fragment has no host context and the fix flag is false.
        if (super.getContext() == null && !this.componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Both the wrapper and the flag come from the current host context and are set only
            // while componentManager is still null.
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.componentManagerReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Second null check inside the lock stops two threads that both passed the outer
                // check from building two managers.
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
        // The inflater is cloned into a Hilt context wrapper so inflated views carry this
        // fragment's wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
