/*
 * Dependency-injection base for a bottom sheet: it wraps the fragment's context in a Hilt
 * component context, creates one FragmentComponentManager on first request and injects once on
 * attach. Each onAttach overload ensures the wrapper, then casts the generated component to
 * SheetInitializer and calls initialize, guarded by injectionDone. The instance must be a
 * SelectBankAccountBottomSheet, because onAttach casts this to that type. getContext, the default
 * ViewModel factory and the layout inflater are routed through the Hilt helpers so views and
 * ViewModels use the component context.
 */
package com.mitetix.bottomsheetdialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseBottomSheet;

public abstract class HiltSheetBase extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean contextFlag;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    /**
     * Creates the wrapper only when none exists yet; contextFlag is read in the same step and not
     * refreshed afterwards.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextFlag becomes true only after a wrapper is built, so without a host context this
        // yields null unless the flag is set, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock with a volatile field guarantees a single manager even if
        // two threads ask at once, and avoids locking after creation.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Setting injectionDone before initialize means a second attach of this instance never
        // runs injection again.
        if (!this.injectionDone) {
            this.injectionDone = true;
            SheetInitializer initializer = (SheetInitializer) generatedComponent();
            SelectBankAccountBottomSheet sheet = (SelectBankAccountBottomSheet) this;
            initializer.initialize();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // When a wrapper exists, its activity must match the one being attached; otherwise
        // checkState throws with the message given.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SheetInitializer initializer = (SheetInitializer) generatedComponent();
            SelectBankAccountBottomSheet sheet = (SelectBankAccountBottomSheet) this;
            initializer.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component context wrapper so inflated views see the Hilt
        // component context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
