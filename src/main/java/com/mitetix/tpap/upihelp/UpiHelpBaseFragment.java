/*
 * Base fragment for the UPI help screen, inflating fragment_upi_help and joining Hilt dependency
 * injection. On attach it wraps the host context in a Hilt context wrapper, builds the fragment
 * component lazily, and casts it to UpiHelpInjector to inject once. getContext and the layout
 * inflater both hand out that wrapper, so lookups and inflated views see the Hilt context. The
 * view model factory is wrapped so Hilt view models can be created.
 */
package com.mitetix.tpap.upihelp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class UpiHelpBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built lazily under componentLock; volatile so the unlocked first check in generatedComponent
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentComponentManager;
    /**
     * Copied from the get-context fix flag; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Set before inject runs, so inject happens once even when both onAttach overloads run for one
     * attach.
     */
    public boolean injected = false;

    public UpiHelpBaseFragment() {
        super(R.layout.fragment_upi_help);
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false there is nothing to wrap, so null is returned
        // instead of building a wrapper around null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models marked for Hilt get their dependencies; other
        // view models still go through the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                  .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            // Uses super.getContext because this class's getContext calls back into this method
            // and would recurse.
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // The component returned here is what both onAttach overloads cast to UpiHelpInjector.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((UpiHelpInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get the Hilt wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentComponentManager;
        // A wrapper made for one activity must not be reused with another, so a reattach to a
        // different activity throws here.
        Preconditions
                     .checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                         "onAttach called multiple times with different Context! Hilt Fragments"
                         + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((UpiHelpInjector) generatedComponent()).inject();
        }
    }
}
