/*
 * Base for the notification fragment that wires in Hilt. It hands out a component-aware
 * ContextWrapper in place of the plain context and builds its FragmentComponentManager lazily
 * under a lock. Both onAttach overloads set up the wrapper and then inject, and the injected flag
 * keeps injection to one run per instance.
 */
package com.mitetix.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

import android.content.ContextWrapper;

@SuppressWarnings( "deprecation")
public abstract class Hilt_NotificationFragment extends BaseFragment
  implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until initComponentManager runs; it is only set while null, so one wrapper is reused
     * for the fragment's lifetime.
     */
    public ContextWrapper componentManager;

    /**
     * True when Hilt's getContext fix is disabled, which makes getContext keep returning the
     * wrapper after the fragment's own context is gone.
     */
    public boolean componentContextInjected;

    /**
     * volatile so a thread that sees this non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;

    public final @NonNull Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_NotificationFragment() {
        super(com.mitetix.R.layout.fragment_notification_constraint);
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so with the flag false this returns
        // null, and with it true the wrapper is returned.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }

        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {

        Context context = super.getContext();

         componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

         componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created once, with double-checked locking
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both overloads can run during one attach, so this flag limits injection to the first.
        if (!injected) {
            injected = true;
            NotificationFragmentComponent component = (NotificationFragmentComponent) generatedComponent();
            NotificationFragment fragment = (NotificationFragment) this;
            component.inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a Hilt wrapper gives views inflated for this fragment the component-aware
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity, such
        // as when this instance is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper must exist before generatedComponent() is used for injection.
        initComponentManager();
        if (!injected) {
            injected = true;
            NotificationFragmentComponent component = (NotificationFragmentComponent) generatedComponent();
            NotificationFragment fragment = (NotificationFragment) this;
            component.inject();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory so Hilt can create this fragment's
        // ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
