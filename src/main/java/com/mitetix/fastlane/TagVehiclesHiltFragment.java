/*
 * Hilt base for FastlaneVehiclesFragment, using the tag-vehicles layout. The host context is
 * wrapped once in a FragmentContextWrapper and the FragmentComponentManager is created lazily.
 * Injection goes through FastlaneVehiclesFragment_GeneratedInjector.injectFastlaneVehiclesFragment
 * and runs in whichever onAttach overload first sees injected false, while the inflater and the
 * default view-model factory are passed through Hilt.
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

public abstract class TagVehiclesHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The one wrapper this fragment ever creates; getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the first, unlocked null check in generatedComponent is valid.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True once injection has begun; both onAttach overloads skip it after that.
     */
    public boolean injected;
    /**
     * Taken only while componentManager is still null.
     */
    public final Object componentLock = new Object();
    /**
     * Decides whether a detached fragment still returns the wrapper from getContext.
     */
    public boolean contextAvailable = false;

    public TagVehiclesHiltFragment() {
        super(R.layout.fragment_tag_vehicles);
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Example: after detach with contextAvailable true, this test fails, so the stored wrapper
        // is returned instead of null.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * The first call fixes both the wrapper and contextAvailable; later calls leave both alone.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Builds the manager once with double-checked locking, then delegates to it for the component.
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
            FastlaneVehiclesFragment_GeneratedInjector injector = (FastlaneVehiclesFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException if this is not a FastlaneVehiclesFragment.
            FastlaneVehiclesFragment fragment = (FastlaneVehiclesFragment) this;
            injector.injectFastlaneVehiclesFragment();
        }
    }

    /**
     * Every inflater this fragment returns is cloned onto a Hilt context wrapper.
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
        // Fails on a reattach whose activity differs from the one behind the existing wrapper.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FastlaneVehiclesFragment_GeneratedInjector injector = (FastlaneVehiclesFragment_GeneratedInjector) generatedComponent();
            FastlaneVehiclesFragment fragment = (FastlaneVehiclesFragment) this;
            injector.injectFastlaneVehiclesFragment();
        }
    }

    /**
     * Hilt's factory is used, with the inherited one as its delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
