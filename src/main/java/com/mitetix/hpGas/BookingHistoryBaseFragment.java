package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

/**
 * Base for BookingHistoryFragment. Its one-time attach step calls DistrictCallback.onViewReady on
 * the n() result.
 */
public abstract class BookingHistoryBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public boolean injected = false;

    public BookingHistoryBaseFragment() {
        super(com.mitetix.R.layout.fragment_hp_gas_booking_history);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // True on the first attach, or when f_2.b of the existing componentManager is this
        // activity. A different activity fails the check below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            // Set before the callback runs, so onViewReady is called at most once per fragment,
            // whichever onAttach overload comes first.
            this.injected = true;
            // The n() result must implement DistrictCallback, and this instance must be a
            // BookingHistoryFragment. Otherwise ClassCastException is thrown.
            DistrictCallback callback = (DistrictCallback) n();
            BookingHistoryFragment fragment = (BookingHistoryFragment) this;
            callback.onViewReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            DistrictCallback callback = (DistrictCallback) n();
            BookingHistoryFragment fragment = (BookingHistoryFragment) this;
            callback.onViewReady();
        }
    }

    @Override
    public final Context getContext() {
        // Null only before any attach. Once componentManagerReady is set, the wrapper is returned
        // even after the host context is gone.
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
        // Lazily creates the single f_2 under componentLock. volatile keeps the unlocked first
        // check valid.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    @Override
    public final androidx.lifecycle.v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
