/*
 * Abstract Hilt base for a BaseFragment on the fragment_other_distributor layout. It wraps the
 * attach context once, rejects a later attach from a different activity, and on the first attach
 * casts the lazily built component to HpGasSubsidyCallbacks and calls onPaymentConfirmed.
 * getContext and the cloned layout inflater use that wrapper, and view models are built through
 * Hilt's fragment factory.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class OtherDistributorBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned from Hilt's flag when the wrapper is created; while true, getContext returns the
     * wrapper even though the fragment's own context is null.
     */
    public boolean componentContextReady;
    /**
     * Created once from the first attach context and kept afterwards.
     */
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and componentLock creates only one f_2,
        // even when generatedComponent() is reached from several threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The component returned here is cast to HpGasSubsidyCallbacks by onAttach.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no wrapper yet the flag is false, so a fragment lacking a context gets null here.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The usual default factory of the fragment is passed to Hilt as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Every path that reaches this with no wrapper has a non-null super.getContext():
            // onAttach runs it after super.onAttach, and getContext returns early otherwise.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The Hilt wrapper becomes the context of views inflated through this clone.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public OtherDistributorBaseFragment() {
        super(com.mitetix.R.layout.fragment_other_distributor);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // First attach passes with a null wrapper; on any later attach the wrapper's activity must
        // be the same activity, else checkState throws.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag makes onPaymentConfirmed run once per instance across both onAttach overloads.
        // generatedComponent() must return a HpGasSubsidyCallbacks, or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((HpGasSubsidyCallbacks) generatedComponent()).onPaymentConfirmed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Skips the same-activity check; ensureComponentManager keeps a wrapper that already
        // exists.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((HpGasSubsidyCallbacks) generatedComponent()).onPaymentConfirmed();
        }
    }
}
