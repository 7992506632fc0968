/*
 * Base fragment for the screen listing the user's UPI ids, inflating fragment_my_upi_id and
 * joining Hilt dependency injection. Attaching creates a Hilt context wrapper around the host
 * context and builds the fragment component lazily, then casts it to ViewUpiInjector and injects
 * once. The same wrapper is returned from getContext and used as the inflater's context. The
 * default view model factory is wrapped so Hilt view models can be built.
 */
package com.mitetix.tpap.viewupi;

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

public abstract class ViewUpiBaseFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked null check in generatedComponent never sees a half-built manager;
     * creation happens under componentLock.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentComponentManager;
    /**
     * Taken from the get-context fix flag; when true, getContext keeps returning the wrapper once
     * the host context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Raised before injecting so inject runs once even if both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

    public ViewUpiBaseFragment() {
        super(R.layout.fragment_my_upi_id);
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the flag false there is nothing to wrap, so null comes
        // back.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models marked for Hilt receive their dependencies; others are still created by
        // the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                  .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            // super.getContext is needed here because this class's getContext calls this method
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
        // The component returned here is what both onAttach overloads cast to ViewUpiInjector.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ViewUpiInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so every view inflated for this fragment gets the Hilt wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentComponentManager;
        // The wrapper is tied to the first activity, so a reattach to a different one throws here.
        Preconditions
                     .checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                         "onAttach called multiple times with different Context! Hilt Fragments"
                         + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ViewUpiInjector) generatedComponent()).inject();
        }
    }
}
