/*
 * Wires a bottom sheet into Hilt. generatedComponent lazily creates one FragmentComponentManager,
 * and the first onAttach casts that component to PaymentGatewayOptionsInjector and calls inject().
 * getContext and onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager.
 * fragmentContextWrapper and the injected flag are shared by both onAttach overloads: the wrapper
 * is built once and reused, and onAttach(Activity) checks that a later attach comes from the same
 * activity.
 */
package com.mitetix.paymentoptions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class PaymentGatewayOptionsFragmentBase extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread seeing it non-null also sees a fully built manager; it is only
     * written under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper fragmentContextWrapper;
    public boolean contextFixEnabled;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextFixEnabled is false;
        // otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the inner check stops two racing
        // threads from each creating one.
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
        // The flag is set before inject(), so a later onAttach of either overload skips injection
        // for this instance.
        if (!injected) {
            injected = true;
            PaymentGatewayOptionsInjector injector = (PaymentGatewayOptionsInjector) generatedComponent();
            // Only PaymentGatewayOptionsFragment may be injected through this base.
            PaymentGatewayOptionsFragment fragment = (PaymentGatewayOptionsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper as its context, so views inflated for this
        // fragment see its component instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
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
        // On the first attach the wrapper is still null and the check passes. A second attach must
        // resolve to the same activity, or checkState throws IllegalStateException with this
        // message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PaymentGatewayOptionsInjector injector = (PaymentGatewayOptionsInjector) generatedComponent();
            PaymentGatewayOptionsFragment fragment = (PaymentGatewayOptionsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's fragment factory, which wraps it for view models
        // created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
