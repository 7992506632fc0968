/*
 * Base fragment for the charge receipt screen that wires it into Hilt and uses the transaction
 * receipt layout. The first attach builds a Hilt context wrapper around the host context. The
 * lazily created fragment component is then cast to ReceiptInjector and injects the fragment,
 * guarded so this happens at most once. The wrapper is what getContext returns and what inflated
 * views receive, and view models come from a factory that wraps the default one with Hilt's.
 */
package com.mitetix.chargegrid.receipt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseReceiptFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the first non-null base context and never rebuilt, so later attaches reuse
     * it.
     */
    public ContextWrapper componentManager;
    public boolean contextInjected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseReceiptFragment() {
        super(R.layout.fragment_charge_grid_transaction_receipt);
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null while detached unless the context-fix flag recorded in contextInjected says
        // otherwise.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads cannot both build a
        // manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        createComponentManager();
        if (!injected) {
            injected = true;
            ReceiptInjector injector = ((ReceiptInjector) generatedComponent());
            // Fails with ClassCastException unless the subclass is ChargeReceiptFragment.
            ChargeReceiptFragment fragment = (ChargeReceiptFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper lets views inflated for this fragment resolve the
        // Hilt component from their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Deprecated
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentManager;
        // Rejects a re-attach to another activity, since the existing wrapper was built for the
        // first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        createComponentManager();
        if (!injected) {
            injected = true;
            ReceiptInjector injector = (ReceiptInjector) generatedComponent();
            ChargeReceiptFragment fragment = (ChargeReceiptFragment) this;
            injector.injectFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the wrapped default factory for view models that are not
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
