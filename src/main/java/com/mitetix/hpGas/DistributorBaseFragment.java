package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

/**
 * Base for DistributorFragment. Everything here is final, so injection always happens on the first
 * attach.
 */
public abstract class DistributorBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public boolean injected = false;

    public DistributorBaseFragment() {
        super(com.mitetix.R.layout.fragment_distributor);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // Passes on the first attach, or when f_2.b of the existing componentManager is this very
        // activity. A fragment reattached to another activity fails here.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            // Marked before injecting, so a failed injection is not repeated. The flag is shared
            // with the other onAttach overload.
            this.injected = true;
            DistributorInjector injector = (DistributorInjector) n();
            // This instance must be a DistributorFragment. Otherwise ClassCastException is thrown
            // before injectDistributor runs.
            DistributorFragment fragment = (DistributorFragment) this;
            injector.injectDistributor();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistributorInjector injector = (DistributorInjector) n();
            DistributorFragment fragment = (DistributorFragment) this;
            injector.injectDistributor();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and before ensureComponentManager has ever run. After
        // that, componentManager is returned instead of the host context.
        if (super.getContext() == null && !this.componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.g(context, this);
            this.componentManagerReady = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking on componentLock. The field must stay volatile for the
            // unlocked first check to be valid.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.n();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    @Override
    public final androidx.lifecycle.v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
