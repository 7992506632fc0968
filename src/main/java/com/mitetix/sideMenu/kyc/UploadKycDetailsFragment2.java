package com.mitetix.sideMenu.kyc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for the KYC upload details screen. It builds its component lazily and injects the fragment
 * once, on first attach.
 */
public abstract class UploadKycDetailsFragment2 extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public UploadKycDetailsFragment2() {
        super(R.layout.fragment_upload_kyc_details);
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and initComponentManager has not set
        // the flag. Otherwise it always returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    /**
     * The wrapper and the flag are created once. Later calls keep the values made from the first
     * attached context.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking. The volatile field makes the built instance visible to all
        // threads, and the lock ensures only one is created.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return generatedComponentCache.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads reach this point, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((KycFragmentComponent) n()).injectKycFragment((KycDetailsHost) UploadKycDetailsFragment2.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses a context built from the inflater and this fragment.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity than the one now attaching.
        dagger.hilt.internal.c_2.a(componentManager == null || dagger.hilt.android.internal.managers.f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((KycFragmentComponent) n()).injectKycFragment((KycDetailsHost) UploadKycDetailsFragment2.this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
