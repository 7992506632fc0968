package com.mitetix.tpap.addbank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0;

import com.mitetix.base.BaseFragment;

/**
 * Hilt base for the add-bank screen, with layout fragment_add_bank_account. Injection runs at most
 * once per instance, from whichever onAttach comes first.
 */
public abstract class AddBankBaseFragment extends BaseFragment implements dagger.hilt.internal.b_2 {

    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AddBankBaseFragment() {
        super(com.mitetix.R.layout.fragment_add_bank_account);
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * The wrapper and the flag are built once, from the context present at that moment. Later
     * calls keep them unchanged.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking. The volatile field lets callers skip the lock once it is set,
        // and the inner check stops two threads from each creating a manager.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads share this flag, so inject() runs once even though both are
        // called.
        if (!this.injected) {
            this.injected = true;
            AddBankInjector injector = (AddBankInjector) n();
            // This cast throws ClassCastException unless the concrete fragment is an
            // AddBankFragment.
            AddBankFragment fragment = (AddBankFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper tied to this fragment instead of the bare base
        // context.
        return baseLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentContextWrapper = this.componentManager;
        // z is true on first attach, or when f_2.b on the existing wrapper gives this same
        // activity. It is checked with the message below.
        if (componentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.c_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AddBankInjector injector = (AddBankInjector) n();
            AddBankFragment fragment = (AddBankFragment) this;
            injector.inject();
        }
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
