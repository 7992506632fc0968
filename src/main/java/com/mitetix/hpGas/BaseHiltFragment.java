/*
 * Gives a fragment that inflates fragment_select_state access to a Hilt fragment component. On
 * attach it wraps the host context once in a component-aware ContextWrapper and runs a one-time
 * injection step. After that, getContext and the layout inflater hand out wrapped contexts, and
 * the default ViewModel factory goes through Hilt's fragment factory. The component manager is
 * built lazily under componentLock.
 */
package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment() {
        super(R.layout.fragment_select_state);
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while the base context exists, or whenever disableGetContextFix is
        // set; before attach or after detach, with the flag off, it returns null.
        if (super.getContext() != null || this.disableGetContextFix) {
            initContextWrapper();
            return this.componentManager;
        }
        return null;
    }

    public final void initContextWrapper() {
        // Built once and kept: later calls reuse the same wrapper and the flag that was read from
        // the base context at that moment.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is created when threads race.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapped context lets views inflated by this fragment reach
        // its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // If a wrapper already exists, the activity behind it must be the one attaching now;
        // re-attaching to a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void inject() {
        // Set before injecting, so whichever onAttach overload runs second skips the block.
        if (!this.injected) {
            this.injected = true;
            RefreshRequestListener injector = (RefreshRequestListener) generatedComponent();
            // the component only injects the concrete fragment
            SelectStateFragment target = (SelectStateFragment) this;
            injector.onRefreshRequested();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
