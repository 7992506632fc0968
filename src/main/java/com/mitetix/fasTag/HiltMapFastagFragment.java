/*
 * Gives MapFastagFragment its Hilt setup on top of BaseFragment with the
 * fragment_map_fastag_constraint layout. ensureComponentManager builds, once, a wrapper that
 * replaces the fragment's context. generatedComponent creates the component manager lazily under a
 * lock. On the first of the two onAttach overloads, the component, cast to MapFragmentInjector,
 * injects this fragment. injectionDone, componentManager and generatedComponent are shared across
 * those calls, so the wrapper and the component are each made once per instance.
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

/**
 * Hilt base for MapFastagFragment. A subclass of another type fails the casts in onAttach.
 */
public abstract class HiltMapFastagFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper returned by getContext and reused for the fragment's lifetime once set.
     */
    public ContextWrapper componentManager;
    public boolean hiltFlag;
    /**
     * volatile so the unlocked null check in generatedComponent sees a finished object.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Dedicated monitor for creating generatedComponent, so other locking on the fragment itself
     * does not contend with it.
     */
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltMapFastagFragment() {
        super(R.layout.fragment_map_fastag_constraint);
    }

    @Override
    public final Context getContext() {
        // Gives the null context of a detached plain fragment, unless hiltFlag says to keep
        // returning the wrapper.
        if (super.getContext() == null && !hiltFlag) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((MapFragmentInjector) generatedComponent()).injectMapFastagFragment((MapFastagFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated by this
        // fragment can reach fragment-level bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // An existing wrapper must resolve to the same activity now attaching, or
        // IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((MapFragmentInjector) generatedComponent()).injectMapFastagFragment((MapFastagFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the default factory for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
