/*
 * Hilt base for FastlaneRegistrationFragment. It passes the layout id to BaseFragment, wraps the
 * host context once in a FragmentContextWrapper and builds a FragmentComponentManager only when
 * first needed. On attach, either onAttach overload casts the generated component to
 * FastlaneRegistrationEntryPoint and calls injectRegistration, and the injected flag stops a
 * second injection. The layout inflater and the default view-model factory are also routed through
 * Hilt.
 */
package com.mitetix.fastlane;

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
import dagger.hilt.internal.Preconditions;

public abstract class FastlaneRegistrationHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and reused after that; getContext returns it in
     * place of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager once
     * another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the injector runs, so whichever onAttach overload runs later finds it true and
     * skips injection.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; while true, getContext keeps
     * returning the wrapper even after the base context has gone.
     */
    public boolean contextAvailable = false;

    public FastlaneRegistrationHiltFragment() {
        super(R.layout.fragment_fastlane_registration_constraint);
        this.injected = false;
    }

    /**
     * Returns null only when the base fragment has no context and contextAvailable is false; in
     * every other case it returns the wrapper, creating it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Wraps super.getContext(), so it must run once the base context exists; later calls do
     * nothing because the wrapper is kept.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking gives one manager per fragment even if two threads ask at the same
     * time; the component itself comes from that manager.
     */
    @Override
    public final Object generatedComponent() {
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
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FastlaneRegistrationEntryPoint injector = (FastlaneRegistrationEntryPoint) generatedComponent();
            FastlaneRegistrationFragment fragment = (FastlaneRegistrationFragment) this;
            injector.injectRegistration();
        }
    }

    /**
     * Clones the inflater around a Hilt context wrapper so that views inflated for this fragment
     * get a context tied to it.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Fails when an existing wrapper leads to an activity other than the new one, which
        // happens if this same instance is attached again to another host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FastlaneRegistrationEntryPoint injector = (FastlaneRegistrationEntryPoint) generatedComponent();
            FastlaneRegistrationFragment fragment = (FastlaneRegistrationFragment) this;
            injector.injectRegistration();
        }
    }

    /**
     * Wraps the inherited factory in Hilt's, passing it in as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
