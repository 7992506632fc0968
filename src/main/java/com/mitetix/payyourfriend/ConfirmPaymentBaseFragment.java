/*
 * Hilt base for the confirm-payment screen: it uses the fragment_confirm_payment layout, wraps the
 * host context so lookups reach the fragment's component, and injects the ConfirmPaymentFragment
 * subclass once. The component manager is built lazily under a lock, the context wrapper on first
 * need. Both onAttach overloads run the same one-time injection; the Activity one first checks
 * that a reattach uses the same activity. getContext, the layout inflater and the default
 * ViewModel factory all go through the wrapper or Hilt's factories.
 */
package com.mitetix.payyourfriend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class ConfirmPaymentBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initComponentContext from the base context and never cleared afterwards.
     */
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Both onAttach overloads can run for one attach; this flag keeps injection to a single pass.
     */
    public boolean injected = false;

    /**
     * Taken from Hilt's flag when the wrapper is built; when true, getContext skips its null check
     * on the base context.
     */
    public boolean disableGetContextFix;

    public ConfirmPaymentBaseFragment() {
        super(R.layout.fragment_confirm_payment);
    }

    @Override
    public final Context getContext() {
        // While detached, the base context is null, so null is returned instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so the flag is also read only once.
        if (componentManager == null) {
          componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check stops two threads from each building a manager.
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
        // The flag is set before injecting, so a second onAttach call does not inject again.
        if (!injected) {
          injected = true;
          ConfirmPaymentComponent component = (ConfirmPaymentComponent) generatedComponent();
          // The cast fails unless this instance is a ConfirmPaymentFragment.
          ConfirmPaymentFragment fragment = (ConfirmPaymentFragment) this;
          component.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views against the Hilt wrapper instead of the plain inflater context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedActivity = this.componentManager;
        // True only when a wrapper exists from an earlier attach and its activity differs from the
        // new one; checkState then throws with the message below.
        boolean isNotNullAndDifferent = wrappedActivity != null
            && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) != activity;
        dagger.hilt.internal.Preconditions.checkState(!isNotNullAndDifferent,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
          injected = true;
          ConfirmPaymentComponent component = (ConfirmPaymentComponent) generatedComponent();
          ConfirmPaymentFragment fragment = (ConfirmPaymentFragment) this;
          component.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
