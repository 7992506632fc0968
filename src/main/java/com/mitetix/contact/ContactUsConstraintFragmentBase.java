/*
 * Supplies Hilt injection for the contact-us fragment by overriding its context, attach, inflater
 * and view-model hooks. Both onAttach overloads build the context wrapper once through
 * ensureComponentManager, then inject once through the lazily built component. getContext and the
 * layout inflater hand out that Hilt wrapper instead of the host context.
 */
package com.mitetix.contact;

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
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ContactUsFragment, inflating fragment_contactus_constraint. Attaching casts
 * this to ContactUsFragment, so any other subclass fails with ClassCastException.
 */
public abstract class ContactUsConstraintFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * The Hilt context wrapper returned by getContext. In this class only ensureComponentManager
     * assigns it, and only while it is null.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Read once, at the same time the wrapper is built. When true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean hiltFlag;
    /**
     * Volatile so that the double-checked lock in generatedComponent shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Set before injecting, so an injection that throws is not retried on a later attach.
     */
    public boolean injected = false;

    public ContactUsConstraintFragmentBase() {
        super(R.layout.fragment_contactus_constraint);
    }

    public final void ensureComponentManager() {

        if (componentManager == null) {

            Context context = super.getContext();

            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);


            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before the first attach hiltFlag is still false, so this returns null. While attached it
     * returns the cached wrapper. After detach it returns null, unless hiltFlag is true.
     */
    @Override
    public final Context getContext() {

        if( super.getContext() == null && !hiltFlag )
            return null;

        ensureComponentManager();

        return componentManager;
    }

    /**
     * The framework's onAttach(Context) can itself call onAttach(Activity), so both overloads may
     * run on one attach. The injected flag keeps injection to a single run.
     */
    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureComponentManager();

        if (!injected) {

            injected = true;

            // Injection only ever targets the concrete fragment subclass.
            ContactUsFragment fragment = (ContactUsFragment) this;
            ((ContactUsConstraintFragmentComponent) generatedComponent()).injectContactUsConstraintFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the layout inflater into a Hilt context wrapper bound to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking on the volatile field. Threads that both see null wait on the
        // lock; the first creates the manager, and later ones find it set and reuse it.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the activity being attached.
        boolean hasCorrectActivity =
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity;
        // Re-attaching to a different activity after the wrapper exists fails this check, because
        // the wrapper stays bound to the activity it was first built from.
        dagger.hilt.internal.Preconditions.checkState(
                hasCorrectActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Injection only ever targets the concrete fragment subclass.
            ContactUsFragment fragment = (ContactUsFragment) this;
            ((ContactUsConstraintFragmentComponent) generatedComponent()).injectContactUsConstraintFragment();
        }
    }
}
