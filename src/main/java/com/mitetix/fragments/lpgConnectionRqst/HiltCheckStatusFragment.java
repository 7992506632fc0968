/*
 * Base fragment for LpgConnectionFragment that sets up Hilt dependency injection around the
 * fragment_check_status_constraint layout. Attaching builds a component ContextWrapper once,
 * lazily creates the FragmentComponentManager and injects at most once, with the injected flag
 * shared between both onAttach overloads. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default view model factory is replaced by Hilt's fragment factory wrapping the
 * superclass factory.
 */
package com.mitetix.fragments.lpgConnectionRqst;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltCheckStatusFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the fragment's own context becomes null.
     */
    public boolean getContextFallback;
    public boolean injected = false;

    public HiltCheckStatusFragment() {
        super(R.layout.fragment_check_status_constraint);
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so with the flag false this returns
        // null, and with it true the cached componentContext is returned.
        if (super.getContext() == null && !this.getContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The null check means the wrapper and the flag are computed only on the first call, so
        // later calls keep the context of the first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock, with a volatile field, builds at most one
        // manager even when generatedComponent() is called concurrently.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            // The flag is set before injection, so even if inject() throws, a later attach does
            // not inject again.
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException unless the concrete class is
            // LpgConnectionFragment, the only subclass this injection path accepts.
            LpgConnectionFragment checkStatusFragment = (LpgConnectionFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater bound to a ContextWrapper built from it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean z = true;
        // The check passes if no wrapper exists yet or FragmentComponentManager.findActivity of it is this activity. Attaching to
        // a different activity fails with the message below.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            LpgConnectionFragment checkStatusFragment = (LpgConnectionFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory go through Hilt's fragment factory,
        // with the superclass factory passed here as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
