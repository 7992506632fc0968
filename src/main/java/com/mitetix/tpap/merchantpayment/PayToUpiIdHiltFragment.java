/*
 * Provides the Hilt setup for the pay-to-UPI-ID fragment: a component manager built on demand, a
 * Hilt-wrapped context and inflater, and a one-time injection through PayToUpiIdInjector. Both
 * attach overloads may run, and each calls ensureContextWrapper, but injectionDone lets only the
 * first one inject. getContext and onGetLayoutInflater both hand out the wrapped context.
 */
package com.mitetix.tpap.merchantpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for PayToUpiIdFragment; the cast in onAttach fails for any other subclass. It inflates
 * fragment_pay_to_upi_id.
 */
public abstract class PayToUpiIdHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * The fast path reads this without the lock, so it is volatile; it is written only inside the
   * synchronized block.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  /**
   * Both onAttach overloads share this flag, so inject() runs at most once per instance.
   */
  public boolean injectionDone = false;

  public PayToUpiIdHiltFragment() {
    super(R.layout.fragment_pay_to_upi_id);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      // Before attach, and with the fix flag unset, there is no context to wrap, so null is
      // returned.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once and reused afterwards, even if super.getContext() changes; this is why
      // onAttach(Activity) checks the activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Created under componentLock after a second null check, so callers that race here share
          // one manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      PayToUpiIdInjector injector = (PayToUpiIdInjector) generatedComponent();
      PayToUpiIdFragment fragment = (PayToUpiIdFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's factories and swaps in the Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment attached again to a different activity fails here, because the existing wrapper
    // still points at the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      PayToUpiIdInjector injector = (PayToUpiIdInjector) generatedComponent();
      PayToUpiIdFragment fragment = (PayToUpiIdFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory to Hilt as the delegate for this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
