/*
 * Gives the merchant book-slot screen, built on the fragment_book_slot_merchant layout, its Hilt
 * injection. A volatile FragmentComponentManager is made lazily under a lock. The base context is
 * wrapped once into componentManager, and getContext and onGetLayoutInflater both hand out that
 * wrapper. On attach, the generated component is cast to MerchantBookSlotInjector and inject runs
 * once, guarded by the injected flag that both onAttach overloads share.
 */
package com.mitetix.fragments.bookslot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltMerchantBookSlotFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * When true, getContext returns the wrapper even while the base context is null; it is read
     * once, when the wrapper is built.
     */
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentManager;

    @Override
    public final Object generatedComponent() {
        // The null check, then the lock, then a second null check together ensure two threads
        // racing on the first call still share a single manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs its body once; later calls keep the first wrapper even if the fragment's base
        // context changes.
        if (componentManager == null) {

            // using super class context because this class overrides getContext
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, the method returns null instead of creating or
        // returning a wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs once. The component is cast to MerchantBookSlotInjector, and this
        // instance is taken through Hilt's UnsafeCasts as a MerchantSearchFragment before inject,
        // which takes no argument.
        if (!this.injected) {
            this.injected = true;
            MerchantBookSlotInjector injector = (MerchantBookSlotInjector) generatedComponent();
            MerchantSearchFragment merchantSearchFragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone bound to a Hilt wrapper, so views inflated for this
        // fragment reach its component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity may not be reused for another; the check fails with the
        // given message if the activities differ.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            MerchantBookSlotInjector injector = (MerchantBookSlotInjector) generatedComponent();
            MerchantSearchFragment merchantSearchFragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one from the superclass so view models can receive injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public HiltMerchantBookSlotFragment() {
        // Passes the merchant book-slot layout id to BaseFragment's constructor.
        super(R.layout.fragment_book_slot_merchant);
    }
}
