/*
 * Adds Hilt injection to PaymentMethodsFragment and passes BaseFragment the payment methods
 * layout. The fragment's context is swapped for a wrapper made once from the host context, and its
 * layout inflater is cloned into such a wrapper, so the fragment and the views it inflates resolve
 * dependencies through its component. Injection runs once, on the first onAttach overload to run,
 * through the PaymentMethodsFragmentInjector entry point of a lazily made component manager. The
 * default view model factory is wrapped by Hilt so injected view models such as
 * PaymentMethodsViewModel get their arguments.
 */
package com.mitetix.paymentmethods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link PaymentMethodsFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltPaymentMethodsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * The wrapper returned by getContext; made on first use and then kept.
     */
    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; if false, getContext returns null
     * once the host context is gone.
     */
    public boolean contextFlag;
    /**
     * Written under __componentLock and read without it, so volatile is needed for the
     * double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object __componentLock = new Object();
    /**
     * Either onAttach overload may run; the flag is set before injecting so only the first one
     * injects.
     */
    public boolean __injected = false;

    public HiltPaymentMethodsFragment() {
        super(R.layout.fragment_payment_methods);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        __initializeComponentContext();
        return componentManager;
    }

    public final void __initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component used for field injection on Hilt Fragments */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (__componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        __initializeComponentContext();
        if (!__injected) {
            __injected = true;
            ((PaymentMethodsFragmentInjector) this.generatedComponent()).inject((PaymentMethodsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that wraps this fragment and so can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach, or when the wrapper's activity is this same activity; attaching to
        // another activity fails the check.
        boolean isComponentManagerEqual =
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
        String errorMessage =
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";

        Preconditions.checkState(
                isComponentManagerEqual,
                errorMessage);

        __initializeComponentContext();
        if (!__injected) {
            __injected = true;
            ((PaymentMethodsFragmentInjector) this.generatedComponent()).inject((PaymentMethodsFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
