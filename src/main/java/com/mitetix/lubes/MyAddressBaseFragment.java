/*
 * Hilt injection base for a fragment that shows fragment_my_address_constraint. It wraps the host
 * context in a FragmentContextWrapper and creates the FragmentComponentManager lazily. On the
 * first onAttach it casts the generated component to ChangeAddressFragment_GeneratedInjector and
 * calls refreshData(). getContext, onGetLayoutInflater and the default view-model factory all use
 * Hilt's wrappers, so inflated views and view models get this fragment's component.
 */
package com.mitetix.lubes;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MyAddressBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Only written next to componentManager, so when it is true the wrapper already exists.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MyAddressBaseFragment() {
        super(R.layout.fragment_my_address_constraint);
    }

    @Override
    public final Context getContext() {
        // With no base context and no injected context, null is returned. With contextInjected
        // set, the kept wrapper is returned even after the fragment has lost its base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The null check makes the wrapper a one-time build tied to the first attach context;
        // later calls return early.
        if (this.componentManager == null) {
            Context components = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(components, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile componentHolder keeps creation to one
        // FragmentComponentManager and avoids locking after the first call.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        // Both onAttach overloads can run. This flag makes ChangeAddressFragment_GeneratedInjector.refreshData() run only
        // once.
        this.injected = true;
        ((ChangeAddressFragment_GeneratedInjector) generatedComponent()).refreshData();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so views inflated through it can
        // reach this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // If the fragment is attached again to another activity, this check throws
        // IllegalStateException because the wrapper still points at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChangeAddressFragment_GeneratedInjector) generatedComponent()).refreshData();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels requested by this fragment
        // can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
