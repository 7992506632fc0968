package com.mitetix.sideMenu.kyc.submodules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Adds injection to KycPersonalInfoFragment and fixes the layout to fragment_personal_info_kyc.
 * The casts to KycPersonalInfoFragment throw for any other subclass.
 */
public abstract class HiltPersonalInfoKycFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Creates the f_2 cache once per instance under componentManagerLock. The volatile field lets
     * the unlocked null check see the finished assignment.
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

    public HiltPersonalInfoKycFragment() {
        super(R.layout.fragment_personal_info_kyc);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag stops a second inject() when both onAttach variants run.
        if (!this.injected) {
            this.injected = true;
            ((PersonalInfoKycInjector) n()).inject((KycPersonalInfoFragment) this);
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
        // Returns null while unattached unless the flag is set. After that it always returns
        // componentManager.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a g wrapping the original inflater, so inflated views use it as their
        // context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentContextWrapper = this.componentManager;
        // This check passes on the first attach, or when f_2.b of the existing componentManager is
        // this same activity.
        dagger.hilt.internal.c_2.a(componentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PersonalInfoKycInjector) n()).inject((KycPersonalInfoFragment) this);
        }
    }
}
