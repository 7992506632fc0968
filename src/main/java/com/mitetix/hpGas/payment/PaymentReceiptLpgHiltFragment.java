package com.mitetix.hpGas.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for PaymentReceiptFragment; onAttach casts this to that type, so other subclasses fail.
 */
public abstract class PaymentReceiptLpgHiltFragment extends BaseFragment implements dagger.hilt.internal.b_2 {

    /**
     * Volatile so the double-checked creation in n() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public dagger.hilt.android.internal.managers.g componentContextManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag limits injection to once.
     */
    public boolean injected = false;

    public PaymentReceiptLpgHiltFragment() {
        super(R.layout.fragment_payment_receipt_lpg);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g contextWrapper = componentContextManager;
        // A second attach must use the same activity. A different one fails with the message
        // below.
        dagger.hilt.internal.c_2.a(
            contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // n() must yield a PaymentCallback_GeneratedInjector, or the cast throws.
            PaymentCallback_GeneratedInjector injector = (PaymentCallback_GeneratedInjector) this.n();
            PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
            injector.onPaymentCancelled();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            PaymentCallback_GeneratedInjector injector = (PaymentCallback_GeneratedInjector) this.n();
            PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
            injector.onPaymentCancelled();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment.
        return result
            .cloneInContext(new dagger.hilt.android.internal.managers.g(result, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag read at wrapper creation says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        // Always the wrapper, never the raw host context.
        return componentContextManager;
    }

    public final void ensureComponentContext() {
        if (componentContextManager == null) {
            // Built once from the first attached context and reused on later attaches.
            componentContextManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking: the manager is created at most once, even across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.n();
    }

    @Override
    public final androidx.lifecycle.v0.b_2 getDefaultViewModelProviderFactory() {
        // The default factory is wrapped; it is not replaced.
        return dagger.hilt.android.internal.lifecycle.a_2
            .a(this, super.getDefaultViewModelProviderFactory());
    }
}
