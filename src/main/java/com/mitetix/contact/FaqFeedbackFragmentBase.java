/*
 * Provides Hilt injection for ContactUsFragment2 using the fragment_faq_feedback layout. The first
 * attach builds the context wrapper, then injects through the lazily created component, passing
 * this fragment cast to ContactUsFragment2. getContext, the layout inflater and the view-model
 * factory all route through Hilt.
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

public abstract class FaqFeedbackFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public android.content.ContextWrapper componentManager;
    public boolean hiltFlag;
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Set just before the injection call, so a throwing injection is never attempted again.
     */
    public boolean injected = false;

    public FaqFeedbackFragmentBase() {
        super(R.layout.fragment_faq_feedback);
    }

    public final void ensureComponentManager() {

        if (componentManager == null) {

            Context context = super.getContext();

            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);


            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null before the first attach, because hiltFlag stays false until
     * ensureComponentManager runs. After that it returns the single cached wrapper while attached.
     */
    @Override
    public final Context getContext() {

        if( super.getContext() == null && !hiltFlag )
            return null;

        ensureComponentManager();

        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureComponentManager();

        // Injection receives the fragment itself, so a subclass that is not a ContactUsFragment2
        // throws ClassCastException here on its first attach.
        if (!injected) {

            injected = true;
            ((FaqFeedbackFragmentComponent) generatedComponent()).injectFaqFeedbackFragment((ContactUsFragment2) this);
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

        // Creates the manager lazily under componentLock with a second null check, so concurrent
        // first calls share one FragmentComponentManager.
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
        // A fragment reattached to another activity fails here. Its wrapper was made for the first
        // activity and is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                hasCorrectActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FaqFeedbackFragmentComponent) generatedComponent()).injectFaqFeedbackFragment((ContactUsFragment2) this);
        }
    }

}
