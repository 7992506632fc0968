/*
 * Abstract Hilt base for the fragment that uses the fragment_insurance layout. On either onAttach
 * overload it creates a component context wrapper once and injects once, through a
 * FragmentComponentManager built lazily under a lock. getContext returns that wrapper, inflation
 * uses a clone of the inflater over it, and view model creation goes through Hilt's fragment
 * factory, all drawing on the same cached component state.
 */
package com.mitetix.insurance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InsuranceBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapper returned by getContext; it stays unchanged after it is first created.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built and used only by getContext.
     */
    public boolean disableGetContextFix;
    /**
     * The volatile field allows the lock-free fast path in generatedComponent after the first
     * creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InsuranceBaseFragment() {
        super(R.layout.fragment_insurance);
    }

    /**
     * @param context The context.
     * @see #getContext()
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // This check and the one in onAttach(Activity) share the same flag, so the injector runs
        // at most once whichever overload runs first.
        if (!injected) {
            injected = true;
            ((InsuranceBaseFragment_GeneratedInjector) generatedComponent()).injectInsuranceBaseFragment();
        }
    }

    /**
     * @param onGetLayoutInflater The saved instance state.
     * @return Returns a LayoutInflater for the fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle onGetLayoutInflater) {
        LayoutInflater localInflater = super.onGetLayoutInflater(onGetLayoutInflater);
        // The inflater is cloned over a new wrapper built from the original inflater, giving
        // layouts access to this fragment's component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * @param activity the fragment's containing activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // An earlier wrapper tied to a different activity makes this check fail, since the
        // instance must not move between activities.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((InsuranceBaseFragment_GeneratedInjector) generatedComponent()).injectInsuranceBaseFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Once the fix flag is true, a detached fragment still gets the cached wrapper rather than
        // null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one and passes through any request it does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Requires a non-null host context from the superclass, because both the wrapper and
            // the flag are derived from it.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecked inside the lock, so concurrent first calls still share one
                    // manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
