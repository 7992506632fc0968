/*
 * Abstract Hilt base for a fragment that uses the fragment_insta_view_preset layout. Attaching
 * first ensures a single component context wrapper and then, with a FragmentComponentManager
 * created on demand, calls the generated injector exactly once. That wrapper backs getContext and
 * the layout inflater, and the same component feeds the default view model factory, so all of
 * these depend on ensureComponentContext having run against a live host context.
 */
package com.mitetix.instafuel.viewpreset;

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

public abstract class ViewPresetBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created once; later attaches compare its activity against
     * the new one.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, paired with componentLock, so that lazy creation in generatedComponent is seen
     * correctly across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second attach overload skips injection.
     */
    public boolean injected = false;

    public ViewPresetBaseFragment() {
        super(R.layout.fragment_insta_view_preset);
    }

    /**
     * @param context The context.
     * @see #getContext()
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ViewPresetBaseFragment_GeneratedInjector) generatedComponent()).injectViewPresetBaseFragment();
        }
    }

    /**
     * @param onGetLayoutInflater The saved instance state.
     * @return Returns a LayoutInflater for the fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle onGetLayoutInflater) {
        LayoutInflater localInflater = super.onGetLayoutInflater(onGetLayoutInflater);
        // Inflation then uses the fragment-level component context instead of the bare host
        // context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * @param activity the fragment's containing activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // When a wrapper from an earlier attach exists, its activity must be this activity;
        // otherwise the state check fails.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ViewPresetBaseFragment_GeneratedInjector) generatedComponent()).injectViewPresetBaseFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while detached and before the fix flag has been read as true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided view models can be created, falling back
        // to the default for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Runs only on the first call; with the wrapper cached, later calls change neither
            // field.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created under the lock only if still null after the recheck, so one manager
                    // exists per fragment.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
