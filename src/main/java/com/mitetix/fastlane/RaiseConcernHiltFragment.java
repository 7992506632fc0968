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

/**
 * Hilt base for ScannerViewPlaceholder. The casts in both onAttach overloads fail for any other
 * subclass.
 */
public abstract class RaiseConcernHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Becomes true only when FragmentGetContextFix is disabled. getContext then still returns the
     * wrapper once detached.
     */
    public boolean contextAvailable = false;

    public RaiseConcernHiltFragment() {
        super(R.layout.fragment_raise_consern_constraint);
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        // Always the Hilt wrapper when non-null, never the raw host context.
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Created only once. Every later attach reuses it, so onAttach(Activity) must confirm the
        // same activity.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field makes the finished manager
        // visible to other threads.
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
        // Either attach overload may run first, or both may run. The flag keeps injection to a
        // single call.
        if (!this.injected) {
            this.injected = true;
            ScannerViewPlaceholder_GeneratedInjector injector = (ScannerViewPlaceholder_GeneratedInjector) generatedComponent();
            ScannerViewPlaceholder fragment = (ScannerViewPlaceholder) this;
            injector.injectScannerViewPlaceholder();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater lets views inflated here resolve fragment-scoped
        // bindings.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // The null branch admits the first attach. Reattaching to another activity fails this
        // check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ScannerViewPlaceholder_GeneratedInjector injector = (ScannerViewPlaceholder_GeneratedInjector) generatedComponent();
            ScannerViewPlaceholder fragment = (ScannerViewPlaceholder) this;
            injector.injectScannerViewPlaceholder();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so plain and Hilt ViewModels both resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
