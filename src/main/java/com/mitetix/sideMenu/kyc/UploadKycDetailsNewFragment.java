/*
 * Base fragment for UploadKycDetailsFragment that supplies the new upload KYC details layout and
 * connects it to dependency injection. The attach path builds a context wrapper bound to this
 * fragment and creates the fragment component on demand. It then casts the component to
 * KycDetailsInjector to inject the subclass once. getContext, the inflater and the view model
 * factory reuse that wrapper.
 */
package com.mitetix.sideMenu.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class UploadKycDetailsNewFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so even if injection throws, it is not retried on a second
     * onAttach.
     */
    public boolean injected = false;

    public UploadKycDetailsNewFragment() {
        super(R.layout.fragment_upload_kyc_details_new);
    }

    @Override
    public final Context getContext() {
        // The wrapper is returned only when a base context exists, or when contextInjected is
        // true. That flag is read from FragmentGetContextFix when the wrapper is created;
        // otherwise callers get null while the fragment is detached.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the cached manager for the component, rather than caching the component
        // itself here.
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((KycDetailsInjector) generatedComponent()).injectKycDetails((UploadKycDetailsFragment) UploadKycDetailsNewFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null componentManager means this is the first attach, so any activity is accepted.
        // After that, the activity must match the one found behind the wrapper.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((KycDetailsInjector) generatedComponent()).injectKycDetails((UploadKycDetailsFragment) UploadKycDetailsNewFragment.this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained with it can receive injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
