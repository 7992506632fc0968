/*
 * Gives the complaint screen's fragment Hilt field injection and a context wrapped by Hilt, with
 * fragment_upi_complaint_new as its layout. On the first onAttach, either overload builds the
 * component through generatedComponent, casts it to ComplaintInjector and calls inject(); the
 * injected flag stops a second run. getContext, onGetLayoutInflater and the default view model
 * factory all go through Hilt, so inflated views and view models can reach the fragment's
 * component. initializeComponentContext creates the context wrapper lazily and reuses it. The
 * instance must be a ComplaintFragment, or the cast in onAttach throws.
 */
package com.mitetix.tpap.upicomplaint;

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

public abstract class UpiComplaintBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final Context getContext() {
        // Returns null before the fragment has a host context, unless a prior
        // initializeComponentContext set disableGetContextFix; otherwise it returns the single
        // cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    public final Object generatedComponent() {
        // The volatile field, re-checked inside componentLock, makes concurrent first calls share
        // one FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            ComplaintInjector injector = (ComplaintInjector) generatedComponent();
            ComplaintFragment fragment = (ComplaintFragment) this;
            injector.inject();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach to a different activity fails here once a wrapper exists, since that
        // wrapper and its component belong to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ComplaintInjector injector = (ComplaintInjector) generatedComponent();
            ComplaintFragment fragment = (ComplaintFragment) this;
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
        if (componentContext == null) {
            // This runs only while componentContext is null, so the first attach fixes both the
            // wrapper and the flag.
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public UpiComplaintBaseFragment() {
        // Passes the fragment_upi_complaint_new layout id to BaseFragment's constructor.
        super(R.layout.fragment_upi_complaint_new);
    }
}
