/*
 * Binds DBCRegistrationFragment to a Hilt component and calls DataLoadedListener.onDataLoaded
 * once, on the first attach. generatedComponent builds the FragmentComponentManager lazily, and
 * both onAttach overloads wrap the host context before using it. That wrapper is then returned by
 * getContext and given to inflated views. View models come from a Hilt factory layered over the
 * default one.
 */
package com.mitetix.suvidha;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

public abstract class HiltDbcRegistrationFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the callback runs, so later attaches of this instance skip it.
     */
    public boolean injected = false;

    public HiltDbcRegistrationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltDbcRegistrationFragmentBase() {}

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids locking once the manager exists. The locked test stops two
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, which
        // refuses an instance carried over to a new host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DataLoadedListener component = (DataLoadedListener) generatedComponent();
            // Throws ClassCastException unless this is a DBCRegistrationFragment.
            DBCRegistrationFragment fragment = (DBCRegistrationFragment) this;
            component.onDataLoaded();
        }
    }

    /**
     * Both overloads can fire for one attach, and the injected flag lets only the first run
     * onDataLoaded. Only the Activity overload checks the host.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DataLoadedListener component = (DataLoadedListener) generatedComponent();
            DBCRegistrationFragment fragment = (DBCRegistrationFragment) this;
            component.onDataLoaded();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped around this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public android.content.ContextWrapper componentContext;
    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextInitialized is false.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // If the flag reports the fix disabled, contextInitialized becomes true and getContext
            // keeps returning the wrapper after detach.
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
