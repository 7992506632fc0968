/*
 * Sets up Hilt injection for FeedbackFragment, whose layout it passes to BaseFragment. getContext
 * returns a wrapper built once from the host context, and the layout inflater is cloned into a
 * similar wrapper, so the fragment and its views resolve through the fragment's component. Fields
 * are injected once, on whichever onAttach overload runs first, by casting the lazily created
 * component to FeedbackFragmentInjector. The default view model factory goes through Hilt so that
 * injected view models such as FeedbackViewModel get their constructor arguments.
 */
package com.mitetix.paybyqr.feedback;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link FeedbackFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltFeedbackFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone; otherwise
     * it returns null then.
     */
    public boolean contextFlag;
    /**
     * volatile so that the double-checked locking in generatedComponent never hands out a partly
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object __componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call does not inject again.
     */
    public boolean __injected = false;

    public HiltFeedbackFragment() {
        super(R.layout.fragment_transaction_feedback);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        __initializeComponentContext();
        return componentManager;
    }

    public final void __initializeComponentContext() {
        // Built only once; later calls keep the first wrapper even if the host context changes.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component used for field injection on Hilt Fragments */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (__componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        __initializeComponentContext();
        if (!__injected) {
            __injected = true;
            ((FeedbackFragmentInjector) this.generatedComponent()).inject((FeedbackFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean isComponentManagerEqual =
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
        String errorMessage =
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";

        Preconditions.checkState(
                isComponentManagerEqual,
                errorMessage);

        __initializeComponentContext();
        if (!__injected) {
            __injected = true;
            ((FeedbackFragmentInjector) this.generatedComponent()).inject((FeedbackFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
