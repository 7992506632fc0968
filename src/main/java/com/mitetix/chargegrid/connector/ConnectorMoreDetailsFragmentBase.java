/*
 * Base fragment for the connector more-details screen that sets up Hilt dependency wiring. It
 * wraps the host context in a component context and builds the fragment component manager on
 * demand. It injects only once, on the first attach. getContext and onGetLayoutInflater both go
 * through that wrapper, so views inflated here see the component context. Injection needs the
 * generated component to implement ConnectorEntryPoint and the instance to be a
 * ChargeGridConnectorFragment. ViewModels come from the Hilt fragment factory layered over the
 * default one.
 */
package com.mitetix.chargegrid.connector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class ConnectorMoreDetailsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapped context, built once by ensureComponentManager and returned by getContext after that.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Taken from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean hasContext;

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a later attach, or both onAttach overloads running, injects only
     * once.
     */
    public boolean injected = false;

    public ConnectorMoreDetailsFragmentBase() {
        super(R.layout.fragment_charge_grid_connector_more_details);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasContext is false. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Does nothing once the wrapper exists, even if the fragment is later attached to another
     * context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement ConnectorEntryPoint,
            // or if this instance is not a ChargeGridConnectorFragment.
            ConnectorEntryPoint entryPoint = (ConnectorEntryPoint) generatedComponent();
            ChargeGridConnectorFragment fragment = (ChargeGridConnectorFragment) this;
            entryPoint.injectChargeGridConnectorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment resolve
        // their context to the component wrapper.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // If a wrapper exists from an earlier attach, the activity behind it must be this
        // activity. Otherwise checkState throws IllegalStateException with the message below.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ConnectorEntryPoint entryPoint = (ConnectorEntryPoint) generatedComponent();
            ChargeGridConnectorFragment fragment = (ChargeGridConnectorFragment) this;
            entryPoint.injectChargeGridConnectorFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so ViewModels created here can
        // receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
