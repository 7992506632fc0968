/*
 * Abstract fragment base that passes the confirm-order layout to BaseFragment and connects the
 * fragment to a Hilt component. ensureComponentManager creates, once per instance, the wrapper
 * context that getContext returns and that the layout inflater is cloned with. generatedComponent
 * builds its FragmentComponentManager on first use. Both onAttach overloads make sure the wrapper
 * exists and then, on the first attach only, cast the component to
 * ConfirmOrderFragment_GeneratedInjector and call resetData(). ViewModel creation goes through
 * Hilt's fragment factory around the default one.
 */
package com.mitetix.lubes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class ConfirmOrderBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean disableGetContextFix;
    /**
     * Null until first needed by getContext or onAttach, then kept for the life of the instance.
     */
    public android.content.ContextWrapper componentManager = null;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager = null;
    /**
     * Turned true before the component call, so neither onAttach overload makes that call a second
     * time.
     */
    public boolean injected = false;

    public ConfirmOrderBaseFragment() {
        super(R.layout.fragment_confirm_order);
    }

    @Override
    public final Context getContext() {
        // The flag defaults to false, so before any wrapper exists a fragment with no base context
        // gets null here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context at the moment the wrapper is made and is not
            // refreshed later.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // inject only once per instance
        if (!this.injected) {
            this.injected = true;
            ((ConfirmOrderFragment_GeneratedInjector) generatedComponent()).resetData();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentManager;
        // A reattach to a different activity than the one behind the stored wrapper fails this
        // check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ConfirmOrderFragment_GeneratedInjector) generatedComponent()).resetData();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
