/*
 * Base class for KycPersonalInfoFragment that ties Hilt injection to attach. The first attach
 * creates a fragment-scoped context wrapper and, lazily, a FragmentComponentManager, then injects
 * once through PersonalInfoKycInjector. From then on, getContext and onGetLayoutInflater expose
 * the wrapper instead of the plain host context. View models come from Hilt's fragment factory,
 * layered over the default factory.
 */
package com.mitetix.sideMenu.kyc.submodules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltPersonalInfoKycFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built lazily by initializeComponentContext and reused afterwards; getContext returns it and
     * onAttach(Activity) checks it against the host.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Read outside the lock, so volatile is needed for other threads to see a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both attach overloads, so a second attach call skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null test avoids locking once the manager exists. The second, under the lock,
        // keeps creation to one manager.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltPersonalInfoKycFragment() {
        // Passes the fragment_personal_info_kyc layout to BaseFragment.
        super(R.layout.fragment_personal_info_kyc);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Throws ClassCastException unless the component implements PersonalInfoKycInjector
            // and this instance is a KycPersonalInfoFragment.
            this.injected = true;
            ((PersonalInfoKycInjector) generatedComponent()).inject((KycPersonalInfoFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper; getContext reads it to decide what a detached
            // fragment returns.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless the fix flag is disabled, in which case the
        // wrapper is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone receive a context wrapped for this fragment rather
        // than the bare inflater context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // Rejects a reattach to a different activity than the one the existing wrapper belongs to,
        // by throwing IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PersonalInfoKycInjector) generatedComponent()).inject((KycPersonalInfoFragment) this);
        }
    }
}
