/*
 * Hilt base for the fragment_near_pumps_distributors_constraint screen. Its concrete class must be
 * NearPumpsFragment, since both onAttach overloads cast to it. On first attach it makes the
 * context wrapper, creates the FragmentComponentManager if absent, and calls
 * injectNearPumpsDistributors on the component cast to NearPumpsDistributorsInjector. The injected
 * flag keeps later attaches from injecting again. getContext and onGetLayoutInflater expose the
 * wrapper, so everything inflated or resolved here goes through the component.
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

public abstract class NearPumpsDistributorsFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * When true, as set from FragmentGetContextFix, getContext keeps handing out the wrapper after
   * the base context is cleared.
   */
  public boolean injectionFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public NearPumpsDistributorsFragmentBase() {
    super(R.layout.fragment_near_pumps_distributors_constraint);
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, so callers get null here unless injectionFlag is
    // true.
    if (super.getContext() == null && !injectionFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once; the null check means a later attach reuses this wrapper, and
      // onAttach(Activity) then verifies that it belongs to the same activity.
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
    // Delegates to the single manager, which the double-checked lock above creates at most once.
    return componentManager.generatedComponent();
  }

  // Injection runs only once, on the first attach.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    if (!injected) {
      injected = true;
      NearPumpsDistributorsInjector injector = (NearPumpsDistributorsInjector) generatedComponent();
      NearPumpsFragment fragment = (NearPumpsFragment) this;
      injector.injectNearPumpsDistributors();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone bound to the wrapper, leaving the original inflater
    // unchanged.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      NearPumpsDistributorsInjector injector = (NearPumpsDistributorsInjector) generatedComponent();
      NearPumpsFragment fragment = (NearPumpsFragment) this;
      injector.injectNearPumpsDistributors();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view model factories, falling back to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
