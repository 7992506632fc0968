package com.mitetix.rewardingStatement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for RewardingStatementFragment that links it to its Hilt component and injects it on
 * attach.
 */
public abstract class RewardingStatementFragmentBase extends BaseFragment implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.g componentManager;

    public boolean disableGetContextFix;

    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public RewardingStatementFragmentBase() {
        super(R.layout.fragment_rewarding_statement);
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless disableGetContextFix is true; then the
        // componentManager from the first attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Built only from the first host context; later attaches reuse it, and onAttach(Activity)
        // checks against it.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // The volatile field lets the fast path skip the lock; the second check inside stops two
        // threads creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return generatedComponentManager.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned, not changed, so the host's own inflater stays as it was.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentManager = this.componentManager;
        // Passes on the first attach, while componentManager is still null, and otherwise only
        // when f_2.b returns this same activity.
        dagger.hilt.internal.c_2.a(
                        componentManager == null || dagger.hilt.android.internal.managers.f_2.b(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Injects this fragment only once through the generated component
    private void inject() {
        // Set before injecting, so the two onAttach overloads, which can both run for one attach,
        // inject only once.
        if (!injected) {
            injected = true;
            ((RewardingStatementComponent) n()).injectRewardingStatement((RewardingStatementFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
