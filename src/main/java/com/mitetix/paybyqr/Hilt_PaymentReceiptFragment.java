/*
 * Hilt base for the payment receipt fragment. It replaces the fragment context with a
 * component-aware ContextWrapper and creates the FragmentComponentManager lazily under
 * componentLock. Each onAttach overload builds the wrapper and then injects, and the injected flag
 * keeps injection to one run.
 */
package com.mitetix.paybyqr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mitetix.base.BaseFragment;

@SuppressWarnings( "deprecation")
public abstract class Hilt_PaymentReceiptFragment extends BaseFragment
  implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public Hilt_PaymentReceiptFragment() {
    super(com.mitetix.R.layout.fragment_payment_receipt_constraint);
  }

  /**
   * Stays null until initComponentManager first runs; it is never replaced afterwards.
   */
  public android.content.ContextWrapper componentManager;

  /**
   * True when Hilt's getContext fix is disabled; getContext then still returns the wrapper once
   * super.getContext() is null.
   */
  public boolean componentContextInjected;

  /**
   * volatile lets the double-checked creation in generatedComponent() hand a fully built component to other
   * threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;

  public final @NonNull Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: after detach super.getContext() is null, so with the flag false this returns null
    // instead of the wrapper.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  public final void initComponentManager() {
    if (componentManager == null) {

    Context context = super.getContext();

     componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

     componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Created once, with double-checked locking
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // The lock only guards creation of the manager; each call asks that single manager for the
    // component.
    return generatedComponent.generatedComponent();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentManager();
    // Both overloads can run in one attach, so this flag keeps injection to the first.
    if (!injected) {
      injected = true;
      PaymentReceiptInjector injector = (PaymentReceiptInjector) generatedComponent();
      PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives views inflated by this fragment the Hilt wrapper as their context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContextWrapper = componentManager;
    // Throws IllegalStateException if a wrapper already exists for another activity, as when this
    // instance is attached again elsewhere.
    dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper must exist before generatedComponent() is used for injection.
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentReceiptInjector injector = (PaymentReceiptInjector) generatedComponent();
      PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's fragment factory create this fragment's ViewModels, given the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
