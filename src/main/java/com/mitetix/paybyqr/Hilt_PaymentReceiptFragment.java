package com.mitetix.paybyqr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.v0;

import com.mitetix.base.BaseFragment;

/**
 * Base for PaymentReceiptFragment. It wires Hilt injection and inflates
 * fragment_payment_receipt_constraint.
 */
@SuppressWarnings( "deprecation")
public abstract class Hilt_PaymentReceiptFragment extends BaseFragment
  implements dagger.hilt.internal.b_2 {
  public Hilt_PaymentReceiptFragment() {
    super(com.mitetix.R.layout.fragment_payment_receipt_constraint);
  }

  public dagger.hilt.android.internal.managers.g componentManager;

  public boolean componentContextInjected;

  /**
   * volatile lets the double-checked creation in n() hand a fully built component to other
   * threads.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 generatedComponent;

  public final @NonNull Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach there is no host context, so this returns null unless the component context
    // was already set up.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  public final void initComponentManager() {
    // Built only once, so the wrapper stays tied to the first host context.
    if (componentManager == null) {

    Context context = super.getContext();

     componentManager = new dagger.hilt.android.internal.managers.g(context, this);

     componentContextInjected = dagger.hilt.android.flags.a_2.a( super.getContext());
    }
  }

  @Override
  public final Object n() {
    // Created once, with double-checked locking
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return generatedComponent.n();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentManager();
    // The flag keeps injection to one run, even when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      PaymentReceiptInjector injector = (PaymentReceiptInjector) n();
      PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.g componentContextWrapper = componentManager;
    // A first attach passes because componentManager is still null. A later attach to a different
    // activity fails here.
    dagger.hilt.internal.c_2.a(componentContextWrapper == null
            || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper must exist before n() is used for injection.
    initComponentManager();
    if (!injected) {
      injected = true;
      PaymentReceiptInjector injector = (PaymentReceiptInjector) n();
      PaymentReceiptFragment fragment = (PaymentReceiptFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final v0.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
