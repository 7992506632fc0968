/*
 * Hilt-style fragment base used by SurrenderConnectionFragment. On the first attach it sets up a
 * fragment-bound context wrapper and lazily builds a FragmentComponentManager. Instead of
 * injecting, it casts the component to InspectionCallback and calls onInspectionReady once.
 * Afterwards, getContext and onGetLayoutInflater expose the wrapped context, and view models come
 * from Hilt's fragment factory layered over the default one. Subclasses pick a layout through the
 * int constructor, or pass none through the empty one.
 */
package com.mitetix.suvidha;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

/**
 * Base that injects on first attach. Both casts in onAttach need the instance to be a
 * SurrenderConnectionFragment and generatedComponent() to return an InspectionCallback.
 */
public abstract class HiltSurrenderFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created lazily by initializeComponentContext and reused for the rest of the fragment's life.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Together with componentManagerLock this gives double-checked creation, so concurrent callers
     * share one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so onInspectionReady runs only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSurrenderFragmentBase(int i) {
        // Hands the layout id straight to BaseFragment.
        super(i);
    }

    public HiltSurrenderFragmentBase() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            InspectionCallback inspectionCallback = (InspectionCallback) generatedComponent();
            SurrenderConnectionFragment surrenderFragment = (SurrenderConnectionFragment) this;
            inspectionCallback.onInspectionReady();
        }
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, alongside the wrapper; getContext uses it to decide whether a detached
            // fragment reports null.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment returns null rather than its wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater, which ties them to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            InspectionCallback inspectionCallback = (InspectionCallback) generatedComponent();
            SurrenderConnectionFragment surrenderFragment = (SurrenderConnectionFragment) this;
            inspectionCallback.onInspectionReady();
        }
    }
}
