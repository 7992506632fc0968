/*
 * Hilt base for ScannerFragment using the scanner layout. The host context is wrapped once in a
 * FragmentContextWrapper, the FragmentComponentManager is built on first request, and the first
 * onAttach to run casts the component to ScannerViewEntryPoint and calls injectScannerView.
 * Inflaters are cloned around a Hilt wrapper, and the default view-model factory is Hilt's.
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

public abstract class ScannerViewHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Cached wrapper around the host context, made by initializeComponentContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent is reliable.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes the two onAttach overloads inject once between them.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * While true, getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean contextAvailable = false;

    public ScannerViewHiltFragment() {
        super(R.layout.fragment_scanner_view);
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null here before attach, since contextAvailable starts false and stays false
        // until a wrapper exists.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Creates the wrapper and sets contextAvailable on the first call only.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the lock is taken only until the manager exists.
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
            ScannerViewEntryPoint injector = (ScannerViewEntryPoint) generatedComponent();
            // This cast fails with ClassCastException for any subclass other than ScannerFragment.
            ScannerFragment fragment = (ScannerFragment) this;
            injector.injectScannerView();
        }
    }

    /**
     * Returns a clone of the inherited inflater whose context is a Hilt FragmentContextWrapper.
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
        // Stops with an error if a wrapper already exists and leads to a different activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ScannerViewEntryPoint injector = (ScannerViewEntryPoint) generatedComponent();
            ScannerFragment fragment = (ScannerFragment) this;
            injector.injectScannerView();
        }
    }

    /**
     * The inherited factory is passed to Hilt as its fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
