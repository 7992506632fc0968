package com.mitetix.paymentreceipt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.g;

public abstract class PaymentReceiptFragmentBase extends BaseFragment implements dagger.hilt.internal.b_2 {
    public volatile f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public g fragmentContextWrapper;
    public boolean contextFixEnabled;

    public PaymentReceiptFragmentBase(){
        // The receipt layout id goes to BaseFragment's constructor.
        super(R.layout.fragment_payment_receipt);
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextFixEnabled is set. After that, callers
        // always get fragmentContextWrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }


    @Override
    public final Object n() {
        // Double-checked locking on a volatile field, so at most one componentManager is created
        // even if several threads call n() at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.n();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting injected first makes any later onAttach, through either overload, skip
        // injection. Both overloads share this guard.
        if (!injected) {
            injected = true;
            PaymentReceiptFragmentInjector injector = (PaymentReceiptFragmentInjector) n();
            // Only PaymentReceiptFragment may be injected through this base.
            PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a context built from it and this fragment.
        return inflater.cloneInContext(new g(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = new g(context, this);
            // Read once, alongside the first wrapper, and never refreshed afterwards.
            contextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g fragmentContext = fragmentContextWrapper;
        // Fails if this fragment instance is reattached to a different activity than the one
        // fragmentContextWrapper came from.
        dagger.hilt.internal.c_2.a(fragmentContext == null || f_2.b(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PaymentReceiptFragmentInjector injector = (PaymentReceiptFragmentInjector) n();
            PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
            injector.inject();
        }
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }


}
