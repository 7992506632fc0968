/*
 * Hilt base for the fragment_near_pumps_constarint_layout screen; the concrete fragment must be
 * NearbyPumpsFragment. Attaching creates a component context wrapper once and builds the
 * FragmentComponentManager lazily. Only on the first attach does it pass this fragment to the
 * component's injectNearbyPumpsFragment. The same wrapper backs getContext and the cloned layout
 * inflater, so views inflated here resolve through the component.
 */
package com.mitetix.nearme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class NearPumpsConstraintFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix alongside the wrapper; when true, getContext returns the
   * wrapper instead of null after the base context is gone.
   */
  public boolean injectionFlag;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager so that concurrent first calls to generatedComponent make
   * only one.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public NearPumpsConstraintFragmentBase() {
    super(R.layout.fragment_near_pumps_constarint_layout);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injectionFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is built from the base context present at this first call.
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Injection runs only once, on the first attach.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    if (!injected) {
      injected = true;
      NearPumpsConstraintInjector injector = (NearPumpsConstraintInjector) generatedComponent();
      // The cast fails with ClassCastException unless this is a NearbyPumpsFragment; the fragment
      // itself is the injection target.
      injector.injectNearbyPumpsFragment((NearbyPumpsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper means layouts inflated through this inflater receive the component
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails with IllegalStateException when the fragment comes back attached to a different
    // activity than its wrapper's.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      NearPumpsConstraintInjector injector = (NearPumpsConstraintInjector) generatedComponent();
      injector.injectNearbyPumpsFragment((NearbyPumpsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
