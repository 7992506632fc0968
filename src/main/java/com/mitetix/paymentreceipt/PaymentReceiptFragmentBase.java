/*
 * Hooks the receipt fragment into Hilt. The first onAttach, of either overload, builds a context
 * wrapper, lazily creates one FragmentComponentManager through generatedComponent, casts its
 * component to PaymentReceiptFragmentInjector and calls inject(). The injected flag makes this
 * happen once per instance. From then on, getContext and onGetLayoutInflater hand out contexts
 * wrapped by FragmentComponentManager, and onAttach(Activity) rejects a re-attach to a different
 * activity.
 */
package com.mitetix.paymentreceipt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class PaymentReceiptFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper fragmentContextWrapper;
    public boolean contextFixEnabled;

    /**
     * Passes fragment_payment_receipt to BaseFragment, which fixes the layout for every subclass.
     */
    public PaymentReceiptFragmentBase(){
        super(R.layout.fragment_payment_receipt);
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no base context and contextFixEnabled is
        // false; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one componentManager is created
        // even if several threads call generatedComponent() at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The guard makes inject() run once, even if both onAttach overloads run or the fragment
        // attaches again.
        if (!injected) {
            injected = true;
            PaymentReceiptFragmentInjector injector = (PaymentReceiptFragmentInjector) generatedComponent();
            // Only PaymentReceiptFragment may be injected through this base.
            PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment see
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once and then reused, so it keeps the first attach's context; the
        // activity check in onAttach(Activity) compares against it.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = fragmentContextWrapper;
        // fragmentContext is read before ensureContextWrapper, so the check compares the first
        // attach's activity with this one; a mismatch throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PaymentReceiptFragmentInjector injector = (PaymentReceiptFragmentInjector) generatedComponent();
            PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, passing super's factory for it to wrap.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
