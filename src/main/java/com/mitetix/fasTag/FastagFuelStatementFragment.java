/*
 * Hilt base for the fuel statement screen: it inflates frag_fastag_fuel_statement_constraint
 * through BaseFragment, wraps the fragment context in a component-aware wrapper, and injects once
 * on attach. Each onAttach overload ensures the wrapper and lazily builds the
 * FragmentComponentManager. It then casts the component to FuelStatementInjector and calls
 * injectFastagStatementFragment with this cast to FastagStatementFragment, so any other subclass
 * fails that cast. Both overloads share the injectionDone flag, so injection is not repeated.
 */
package com.mitetix.fasTag;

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

public abstract class FastagFuelStatementFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean hiltFlag;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public FastagFuelStatementFragment() {
        // Layout id handed to BaseFragment, which inflates it for every subclass.
        super(R.layout.frag_fastag_fuel_statement_constraint);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hiltFlag is false; otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !hiltFlag) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper and reads the flag; later calls leave both as
        // they are.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            // The lock is entered only while the manager is still null; the second check inside
            // prevents two managers.
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            // Set before the inject call, so a second onAttach finds it true and skips injection.
            injectionDone = true;
            FuelStatementInjector fuelStatementInjector = (FuelStatementInjector) generatedComponent();
            fuelStatementInjector.injectFastagStatementFragment((FastagStatementFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Passes if no wrapper exists yet or the existing one leads to the same activity;
        // otherwise it throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            FuelStatementInjector fuelStatementInjector = (FuelStatementInjector) generatedComponent();
            fuelStatementInjector.injectFastagStatementFragment((FastagStatementFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
