/*
 * Sets up the complaint status fragment, using layout fragment_upi_complaint_status, with Hilt
 * field injection and a context wrapped by Hilt. Either onAttach overload prepares the context
 * wrapper and, on the first call only, casts the component from generatedComponent to
 * ComplaintStatusInjector and calls inject(). getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route through Hilt so views and view models resolve against
 * this fragment's component. The wrapper and disableGetContextFix are set together, once, in
 * initializeComponentContext. The instance must be an UpiComplaintStatusFragment, or the cast in
 * onAttach throws.
 */
package com.mitetix.tpap.upicomplaintstatus;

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
import dagger.hilt.internal.Preconditions;

public abstract class UpiComplaintStatusBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final Context getContext() {
        // Gives null while no host context is attached, unless disableGetContextFix was already
        // set by initializeComponentContext; otherwise it gives the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public final Object generatedComponent() {
        // The second null check inside componentLock, together with the volatile field, keeps
        // concurrent first callers from creating two FragmentComponentManager instances.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ComplaintStatusInjector injector = (ComplaintStatusInjector) this.generatedComponent();
            UpiComplaintStatusFragment fragment = (UpiComplaintStatusFragment) this;
            injector.inject();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // After the wrapper exists, attaching to another activity fails this check, because the
        // wrapper and component are bound to the first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ComplaintStatusInjector injector = (ComplaintStatusInjector) this.generatedComponent();
            UpiComplaintStatusFragment fragment = (UpiComplaintStatusFragment) this;
            injector.inject();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is created on the first call only; later calls reuse it, so it stays
            // bound to the first attached context.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public UpiComplaintStatusBaseFragment() {
        // Hands the fragment_upi_complaint_status layout id to BaseFragment's constructor.
        super(R.layout.fragment_upi_complaint_status);
    }
}
