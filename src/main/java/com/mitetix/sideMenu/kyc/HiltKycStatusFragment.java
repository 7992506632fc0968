/*
 * Base fragment for KycStatusFragment that supplies the KYC status layout and hooks the fragment
 * into dependency injection. On attach it creates a context wrapper bound to this fragment, then
 * builds the fragment component on demand and injects the subclass through KycStatusComponent
 * once. getContext, the layout inflater and the default view model factory all go through the same
 * wrapper and component.
 */
package com.mitetix.sideMenu.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltKycStatusFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Built at most once under componentLock, with a second null check inside the lock, so
     * concurrent first calls share one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltKycStatusFragment() {
        super(R.layout.fragment_k_y_c__status_);
    }

    @Override
    public final Context getContext() {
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
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The cast to KycStatusFragment means only that subclass can use this base. On any later
        // attach the flag is already set, so injection is skipped.
        if (!injected) {
            injected = true;
            ((KycStatusComponent) generatedComponent()).injectKycStatus((KycStatusFragment) HiltKycStatusFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with a clone bound to the fragment wrapper lets views created from this
        // inflater reach the fragment's injection context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its wrapper was
        // built from, because the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((KycStatusComponent) generatedComponent()).injectKycStatus((KycStatusFragment) HiltKycStatusFragment.this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
