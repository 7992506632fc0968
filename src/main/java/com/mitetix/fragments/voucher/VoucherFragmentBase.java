/*
 * Supplies Hilt wiring for a fragment that inflates fragment_add_money_voucher. getContext and
 * both onAttach overloads build one ContextWrapper through initComponentContext.
 * onGetLayoutInflater clones the inflater over a wrapper so that views inflate in the component's
 * context. The FragmentComponentManager is created lazily under componentLock. On the first
 * attach, injected is set before the component is cast to VoucherView and onVoucherReady runs, so
 * a repeat attach does nothing more. The concrete fragment must be a VoucherFragment, or the cast
 * in onAttach throws ClassCastException.
 */
package com.mitetix.fragments.voucher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the add-money voucher fragment: component context, injection on attach and the
 * Hilt ViewModel factory.
 */
public abstract class VoucherFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;
    public android.content.ContextWrapper componentManager;
    public boolean componentInjected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public VoucherFragmentBase() {
        super(R.layout.fragment_add_money_voucher);
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the earlier context-fix check set
        // componentInjected; in that case the wrapper built before is returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    public final void initComponentContext() {
        // Built only once, so later calls keep the first wrapper; the Activity onAttach relies on
        // this to spot a different host.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the context-fix flag for this host, which getContext reads when deciding
            // whether a detached fragment returns null.
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the second check under the
        // lock stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Setting the flag before injecting makes either onAttach overload, or a repeated call,
        // run injection only once.
        if (!injected) {
            injected = true;
            VoucherView injector = (VoucherView) generatedComponent();
            VoucherFragment fragment = (VoucherFragment) this;
            injector.onVoucherReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // Fails if an earlier attach built a wrapper whose activity differs from this one.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            VoucherView injector = (VoucherView) generatedComponent();
            VoucherFragment fragment = (VoucherFragment) this;
            injector.onVoucherReady();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's own default factory to Hilt as the delegate for building
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
