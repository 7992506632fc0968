/*
 * Supplies the Hilt plumbing for a fragment. getContext hands out a context wrapper built once
 * from the base context, the layout inflater is cloned onto a wrapper, and the
 * FragmentComponentManager is created on first use. Both onAttach overloads build the wrapper and
 * then inject, and they share injectionDone so that injection happens once. The Activity overload
 * also refuses a reattach to a different activity. View models come from Hilt's fragment factory
 * layered over the default one.
 */
package com.mitetix.sideMenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for the add-member screen. It inflates fragment_add_member_constraint and injects through
 * SideMenuActionCallback on first attach.
 */
public abstract class AddMemberBaseFragment
        extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Wrapper around the base context, created once by ensureComponentManager and returned by
     * getContext from then on.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean injected;
    /**
     * volatile lets the double-checked locking in generatedComponent() hand other threads a fully built object, not
     * a half-built one.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    /**
     * Monitor that generatedComponent holds while it builds componentManagerCache.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection call runs at most once per instance even
     * when both are invoked.
     */
    public boolean injectionDone = false;

    public AddMemberBaseFragment() {
        super(R.layout.fragment_add_member_constraint);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; in every other
        // case the wrapper is built if needed and returned.
        if (super.getContext() == null && !injected) {

            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the Hilt component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((SideMenuActionCallback) generatedComponent())
                    .injectAddMemberFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a Hilt wrapper context tied to this fragment,
        // not the plain inflater context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;

        // Passes on the first attach, when no wrapper exists yet; after that, the wrapper's
        // activity must be the one now attaching, or checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((SideMenuActionCallback) generatedComponent())
                    .injectAddMemberFragment();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
