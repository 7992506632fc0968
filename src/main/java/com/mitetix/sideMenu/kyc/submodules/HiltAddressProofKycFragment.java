package com.mitetix.sideMenu.kyc.submodules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Adds injection to AddressProofFragment and fixes the layout to fragment_address_proof_kyc. The
 * casts to AddressProofFragment throw for any other subclass.
 */
public abstract class HiltAddressProofKycFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Builds the f_2 cache at most once per instance, using double-checked locking. The field is
     * volatile so that the lock-free first read sees a fully assigned cache.
     */
    @Override
    public final Object n() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.generatedComponentCache.n();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltAddressProofKycFragment() {
        super(R.layout.fragment_address_proof_kyc);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // injected limits inject() to one run, because both onAttach overloads can reach this
        // point.
        if (!this.injected) {
            this.injected = true;
            ((AddressProofKycInjector) n()).inject((AddressProofFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and with the flag off, this returns null. Otherwise callers get
        // componentManager rather than the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get, as their context, a g built from the original
        // inflater.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentContextWrapper = this.componentManager;
        // This check fails when componentManager already exists and f_2.b of it is not the
        // activity being attached.
        dagger.hilt.internal.c_2.a(componentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AddressProofKycInjector) n()).inject((AddressProofFragment) this);
        }
    }
}
