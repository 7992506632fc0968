/*
 * Hilt integration base for the fragment_near_lpg_distributor_constraint screen. It is to be
 * extended by NearLpgDistributorFragment, which both onAttach overloads cast to. Attaching builds
 * a context wrapper once, then creates the FragmentComponentManager on demand. The component,
 * viewed as NearLpgDistributorInjector, injects exactly once per instance thanks to the injected
 * flag. getContext returns the wrapper, and onGetLayoutInflater clones its inflater into it, so
 * inflation uses the component context.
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

public abstract class NearLpgDistributorFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set with the wrapper from FragmentGetContextFix; if true, getContext still returns the wrapper
   * after the base context becomes null.
   */
  public boolean injectionFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public NearLpgDistributorFragmentBase() {
    super(R.layout.fragment_near_lpg_distributor_constraint);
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
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test skips the lock once a manager exists, and the
    // locked re-test stops two threads from creating two managers.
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
    // Both onAttach overloads may run during one attach, and the shared flag lets only the first
    // one inject.
    if (!injected) {
      injected = true;
      NearLpgDistributorInjector injector = (NearLpgDistributorInjector) generatedComponent();
      NearLpgDistributorFragment fragment = (NearLpgDistributorFragment) this;
      injector.injectNearLpgDistributor();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects with IllegalStateException a re-attach to an activity other than the one the
    // existing wrapper belongs to.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      NearLpgDistributorInjector injector = (NearLpgDistributorInjector) generatedComponent();
      NearLpgDistributorFragment fragment = (NearLpgDistributorFragment) this;
      injector.injectNearLpgDistributor();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory so Hilt view models can be created
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
