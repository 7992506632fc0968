/*
 * Base fragment for KycDetailsFragment that inflates the upload KYC details layout and connects it
 * to dependency injection. onAttach first builds a context wrapper bound to this fragment, then
 * builds the fragment component on demand and injects the subclass once. getContext and
 * onGetLayoutInflater hand out that wrapper so views and lookups resolve through it, and the view
 * model factory is wrapped the same way. The injected flag and the cached component are shared by
 * both onAttach overloads.
 */
package com.mitetix.sideMenu.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltKycDetailsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper tied to this fragment. It is built once, on the first attach or getContext
     * call, and then kept, so a later attach to another activity has to be rejected.
     */
    public android.content.ContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has published it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltKycDetailsFragment() {
        super(R.layout.fragment_upload_kyc_details);
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached the base context is null, so null is returned unless
        // contextInjected was set when the wrapper was created; in that case the existing wrapper
        // is still returned.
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
        // Both onAttach overloads can run for one attach, so this flag limits injection to a
        // single call.
        if (!injected) {
            injected = true;
            ((KycFragmentComponent) generatedComponent()).injectKycDetailsFragment((KycDetailsFragment) HiltKycDetailsFragment.this);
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
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((KycFragmentComponent) generatedComponent()).injectKycDetailsFragment((KycDetailsFragment) HiltKycDetailsFragment.this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
