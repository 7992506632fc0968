/*
 * Sets up Hilt for the new-customer registration fragment. The context and inflater go through a
 * FragmentContextWrapper, and a lazily built FragmentComponentManager supplies the component. On
 * first attach, that component is cast to FragmentReadyListener and receives onFragmentReady. Both
 * attach paths cast this to NotExistHPGasCustomerFragment, so only that subclass can extend this
 * base. Each onAttach calls super.onAttach before ensureComponentManager, since the wrapper is
 * made from super.getContext().
 */
package com.mitetix.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class NewHPCustomerFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; true keeps getContext returning
     * the wrapper once the host context is null.
     */
    public boolean contextReady;
    /**
     * Guards both onAttach overloads, so onFragmentReady fires at most once per instance.
     */
    public boolean injected = false;

    public NewHPCustomerFragmentBase() {
        // Hands the layout resource to BaseFragment's constructor.
        super(com.mitetix.R.layout.fragment_new_hp_customer);
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, returns null, as an unattached fragment would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public void ensureComponentManager() {
        if (componentManager == null) {
            // Created on the first call only; later calls keep the same wrapper and its activity.
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and componentLock ensures at most one
        // component manager, even when generatedComponent() is called from several threads.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may route into onAttach(Activity) below, which runs the setup
        // and sets injected before this check.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent() must implement FragmentReadyListener, or this cast
            // throws.
            FragmentReadyListener listener = (FragmentReadyListener) generatedComponent();
            // The cast throws ClassCastException unless this is a NotExistHPGasCustomerFragment.
            NotExistHPGasCustomerFragment fragment = (NotExistHPGasCustomerFragment) this;
            listener.onFragmentReady();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context instead of the plain activity.
        return inflator.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflator, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // If a wrapper already exists, it must belong to this activity; otherwise
        // IllegalStateException stops a retained fragment from reattaching elsewhere.
        Preconditions.checkState((componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentReadyListener listener = (FragmentReadyListener) generatedComponent();
            NotExistHPGasCustomerFragment fragment = (NotExistHPGasCustomerFragment) this;
            listener.onFragmentReady();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates @HiltViewModel view models, and the default factory serves
        // everything else.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
