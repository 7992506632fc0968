/*
 * Base fragment wired into Hilt: it wraps the attached context in a Hilt context wrapper, lazily
 * builds a FragmentComponentManager, and on the first attach casts the generated component to
 * Refreshable and calls onRefresh. Both onAttach overloads share the injected flag, so that step
 * runs once per instance whichever overload the system calls. getContext, onGetLayoutInflater and
 * the view-model factory each hand out Hilt-wrapped versions of what the base fragment would
 * return, so views and view models created here are tied to the Hilt component.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the attached context; null until ensureComponentManager first runs after
     * attach, then kept.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_book_a_cylinder_constraint_new);
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, and unless the flag disables the fix, null is
        // returned instead of a wrapper left from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Created only once; later calls keep the first wrapper and flag even if the fragment is
        // attached again.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set when the wrapper is created.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Refreshable injector = (Refreshable) generatedComponent();
            // Fails with a ClassCastException unless this is an LpgBookingFragment.
            LpgBookingFragment fragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // If a wrapper already exists it must belong to this same activity; otherwise checkState
        // fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Refreshable injector = (Refreshable) generatedComponent();
            // Fails with a ClassCastException unless this is an LpgBookingFragment.
            LpgBookingFragment fragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.onRefresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
