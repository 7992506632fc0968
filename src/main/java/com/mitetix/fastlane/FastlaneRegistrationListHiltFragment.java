/*
 * Hilt base for FastlaneRegistrationListFragment. BaseFragment is given the list layout; the host
 * context is wrapped in a FragmentContextWrapper on first use, and a FragmentComponentManager is
 * built lazily under a lock. The first onAttach to run casts the generated component to
 * FastlaneRegistrationListFragment_GeneratedInjector and calls
 * injectFastlaneRegistrationListFragment, and both the inflater and the view-model factory go
 * through Hilt.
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

public abstract class FastlaneRegistrationListHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The one wrapper this fragment hands out from getContext; it is never replaced once set.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped to true before the injection call, so if the injector throws, a later attach will
     * not retry it.
     */
    public boolean injected;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Stays false until the wrapper is first made; it then holds whatever FragmentGetContextFix
     * reports for the base context.
     */
    public boolean contextAvailable = false;

    public FastlaneRegistrationListHiltFragment() {
        super(R.layout.fragment_fastlane_registration_list);
        this.injected = false;
    }

    /**
     * With no base context and contextAvailable false the result is null; otherwise the cached
     * wrapper, so a detached fragment may still return one.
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
     * Runs from both onAttach overloads and from getContext; only the first call does any work.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The null check outside the lock keeps later calls from locking, and the check inside stops
     * two threads both creating a manager.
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
            FastlaneRegistrationListFragment_GeneratedInjector injector = (FastlaneRegistrationListFragment_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException unless this is a
            // FastlaneRegistrationListFragment.
            FastlaneRegistrationListFragment fragment = (FastlaneRegistrationListFragment) this;
            injector.injectFastlaneRegistrationListFragment();
        }
    }

    /**
     * Every inflater this fragment hands out is a clone whose context is a Hilt wrapper around the
     * original.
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
        // Rejects a re-attach whose activity differs from the one the existing wrapper leads to.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FastlaneRegistrationListFragment_GeneratedInjector injector = (FastlaneRegistrationListFragment_GeneratedInjector) generatedComponent();
            FastlaneRegistrationListFragment fragment = (FastlaneRegistrationListFragment) this;
            injector.injectFastlaneRegistrationListFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
