package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

/**
 * Abstract base that inflates fragment_other_distributor. It also provides the dagger.hilt
 * component access used by subclasses.
 */
public abstract class OtherDistributorBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public boolean componentContextReady;
    public dagger.hilt.android.internal.managers.g componentManager;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Object n() {
        // Double-checked locking with the volatile field and componentLock creates only one f_2,
        // even when n() is reached from several threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.n();
    }

    @Override
    public final Context getContext() {
        // Returns null instead of building componentManager from a null context when not attached
        // and componentContextReady is false.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only once. Later calls keep the first context, which is why onAttach checks the
        // activity.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            this.componentContextReady = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(onGetLayoutInflater, this));
    }

    public OtherDistributorBaseFragment() {
        super(com.mitetix.R.layout.fragment_other_distributor);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentContextWrapper = this.componentManager;
        // The first argument is false only when componentManager already exists and f_2.b of it is
        // not this activity.
        dagger.hilt.internal.c_2.a(componentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag makes onPaymentConfirmed run once per instance across both onAttach overloads.
        // n() must return a HpGasSubsidyCallbacks, or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((HpGasSubsidyCallbacks) n()).onPaymentConfirmed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((HpGasSubsidyCallbacks) n()).onPaymentConfirmed();
        }
    }
}
