/*
 * Gives PaycodeNotAvailableFragment its layout and its Hilt setup: on the first attach it wraps
 * the host context, builds the fragment component through a lazily created
 * FragmentComponentManager, and calls into that component. Both onAttach overloads call
 * ensureComponentContext before generatedComponent and share the injected flag, so whichever runs
 * first makes the component call and the other skips it. After that, getContext and
 * onGetLayoutInflater hand out the wrapper rather than the raw host context.
 */
package com.mitetix.fragments.payBypayCode;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for PaycodeNotAvailableFragment. It sets the screen's layout, builds the Hilt component
 * lazily, and calls onRetry on that component once, on first attach.
 */
public abstract class NotAvailablePaycodeHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /** The component manager instance. */
    public volatile FragmentComponentManager generatedComponentManager;

    /** A lock to ensure that the component manager is created only once. */
    public final Object componentLock = new Object();

    /**
     * Created by ensureComponentContext and, within this class, only assigned while null, so the
     * first wrapper is kept across later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Holds what isFragmentGetContextFixDisabled returned; while it is false, getContext reports
     * null for a detached fragment.
     */
    public boolean contextFixEnabled;

    /** A boolean marking whether dependencies have been injected. */
    public boolean injected = false;

    public NotAvailablePaycodeHiltFragment() {
        super(R.layout.fragment_not_available_paycode_constraint);
    }

    // Creates the fragment context wrapper and reads the getContext flag on first use.
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false: return null as a plain fragment would; otherwise fall
        // through and return the wrapper, building it if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory, whose
        // result serves ViewModels this fragment requests without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the wrapper's activity is the one being
        // attached; a second attach to another activity fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // The flag is set before the component call, so if that call throws, later attaches do not
        // run it again.
        if (!injected) {
            injected = true;
            PaycodeRetryCallback callback = (PaycodeRetryCallback) generatedComponent();
            PaycodeNotAvailableFragment fragment = (PaycodeNotAvailableFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids the lock once a manager exists, and
        // the recheck under componentLock keeps two racing threads from building two managers.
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
    public final void onAttach(Context context) {
        // This overload has no same-activity check; it only builds the wrapper and makes the
        // single PaycodeRetryCallback call.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            PaycodeRetryCallback callback = (PaycodeRetryCallback) generatedComponent();
            PaycodeNotAvailableFragment fragment = (PaycodeNotAvailableFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of its own context, so views inflated for this
        // fragment get the Hilt fragment wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
