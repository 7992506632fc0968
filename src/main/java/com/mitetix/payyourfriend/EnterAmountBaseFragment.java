/*
 * Hilt base for the enter-amount screen, tied to the fragment_enter_amount layout. On attach it
 * builds a context wrapper from the host context and injects the EnterAmountFragment subclass
 * through a lazily made component. The injected flag makes the injection happen once, although
 * both onAttach overloads run it. getContext returns the wrapper, not the raw host. The inflater
 * and the default ViewModel factory are routed through Hilt so views and view models see the same
 * component.
 */
package com.mitetix.payyourfriend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class EnterAmountBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set on the first initComponentContext call and reused after that.
     */
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager made under the
     * lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Both onAttach overloads can run for one attach; this stops a second injection.
     */
    public boolean injected = false;

    /**
     * Hilt's flag, read when the wrapper is built; when true, getContext skips the null check on
     * the host context.
     */
    public boolean disableGetContextFix;

    public EnterAmountBaseFragment() {
        super(R.layout.fragment_enter_amount);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            // When not attached, the host context is null and so is the result.
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    public final void initComponentContext() {
        // The guard makes the wrapper and the flag be set exactly once.
        if (componentManager == null) {
          componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lock taken only while the manager is null; the inner check prevents two managers being
        // built.
        if (generatedComponentManager == null) {
          synchronized (componentLock) {
            if (generatedComponentManager == null) {
              generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
          }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();
        // Marked first, so re-entry skips injection even if this call is still running.
        if (!injected) {
          injected = true;
          EnterAmountComponent component = (EnterAmountComponent) generatedComponent();
          // The cast fails unless this instance is an EnterAmountFragment.
          EnterAmountFragment fragment = (EnterAmountFragment) this;
          component.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning gives inflated views the Hilt wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedActivity = this.componentManager;
        // Throws through checkState only when an earlier wrapper exists and belongs to a different
        // activity than the one now attaching.
        boolean isNotNullAndDifferent = wrappedActivity != null
            && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) != activity;
        dagger.hilt.internal.Preconditions.checkState(!isNotNullAndDifferent,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
          injected = true;
          EnterAmountComponent component = (EnterAmountComponent) generatedComponent();
          EnterAmountFragment fragment = (EnterAmountFragment) this;
          component.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
