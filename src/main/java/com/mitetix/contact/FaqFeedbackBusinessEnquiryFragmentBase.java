/*
 * Gives the FAQ feedback fragment its Hilt context wrapper, injection and view-model factory.
 * Attaching creates the wrapper through ensureComponentManager, then runs the no-argument
 * injection once through a component built on first request. getContext and onGetLayoutInflater
 * expose the wrapper, so inflated views see it too.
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

public abstract class FaqFeedbackBusinessEnquiryFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Wrapper handed out by getContext. It is assigned only in ensureComponentManager and is not
     * replaced once set.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Captured when the wrapper is made. When true, getContext returns the wrapper even after the
     * host context becomes null.
     */
    public boolean hiltFlag;
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Flipped before the injection call, so a failing injection stays marked as done and never
     * repeats.
     */
    public boolean injected = false;

    /**
     * Base for FaqFeedbackFragment, inflating
     * fragment_faq_feedback_business_enquiry. Attaching casts this to that class, so any other
     * subclass throws ClassCastException.
     */
    public FaqFeedbackBusinessEnquiryFragmentBase() {
        super(R.layout.fragment_faq_feedback_business_enquiry);
    }

    public final void ensureComponentManager() {

        if (componentManager == null) {

            Context context = super.getContext();

            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);


            hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Three cases. Before any attach it returns null, since hiltFlag starts false. While attached
     * it returns the cached wrapper. After detach it returns null, or the wrapper if hiltFlag is
     * true.
     */
    @Override
    public final Context getContext() {

        if( super.getContext() == null && !hiltFlag )
            return null;

        ensureComponentManager();

        return componentManager;
    }

    /**
     * This overload and onAttach(Activity) both lead to ensureComponentManager and the guarded
     * injection. Whichever runs first does the work, and the other finds it already done.
     */
    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureComponentManager();

        if (!injected) {

            injected = true;

            // Injection only ever targets the concrete fragment subclass.
            FaqFeedbackFragment fragment = (FaqFeedbackFragment) this;
            ((FaqFeedbackBusinessEnquiryFragmentComponent) generatedComponent()).injectFaqFeedbackBusinessEnquiryFragment();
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

        // The volatile field is read first, and the lock is taken only on the null path. The inner
        // check stops a second thread from building another manager.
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
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper resolves to. The first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                hasCorrectActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Injection only ever targets the concrete fragment subclass.
            FaqFeedbackFragment fragment = (FaqFeedbackFragment) this;
            ((FaqFeedbackBusinessEnquiryFragmentComponent) generatedComponent()).injectFaqFeedbackBusinessEnquiryFragment();
        }
    }

}
