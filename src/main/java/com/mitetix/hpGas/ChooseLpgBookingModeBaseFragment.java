package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

/**
 * Base for ChooseLpgBookingModeFragment. The lifecycle and context methods are final, so the
 * subclass cannot skip the attach-time injection done here.
 */
public abstract class ChooseLpgBookingModeBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean componentManagerReady;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public boolean injected = false;

    public ChooseLpgBookingModeBaseFragment() {
        super(com.mitetix.R.layout.fragment_choose_lpgbookingmode);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // True when componentManager does not exist yet or f_2.b of it returns this same activity.
        // Attaching again to a different activity fails the check with the retained-fragment
        // message.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.c_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            // The flag is set before injecting, so an injector that throws is not retried on a
            // later attach. Both onAttach overloads share the flag, so only the first one to run
            // injects.
            this.injected = true;
            ChooseLpgBookingModeInjector injector = (ChooseLpgBookingModeInjector) n();
            // This cast requires this instance to be a ChooseLpgBookingModeFragment. Any other
            // subclass throws ClassCastException here.
            ChooseLpgBookingModeFragment fragment = (ChooseLpgBookingModeFragment) this;
            injector.injectChooseLpgBookingMode();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject dependencies only once
        if (!this.injected) {
            this.injected = true;
            ChooseLpgBookingModeInjector injector = (ChooseLpgBookingModeInjector) n();
            ChooseLpgBookingModeFragment fragment = (ChooseLpgBookingModeFragment) this;
            injector.injectChooseLpgBookingMode();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no host context and no ready flag, so callers get null.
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
        // volatile together with the second check under the lock means only one f_2 is ever
        // created. The unlocked read can never see a partly built one.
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
