/*
 * Attaches dependency injection to a BaseFragment using the fragment_tpap layout.
 * initializeComponentContext wraps the host context on first attach, generatedComponent lazily
 * creates the fragment component, and TpapInjector.inject runs once per instance. The same wrapper
 * backs getContext and inflated views. The view-model factory comes from
 * DefaultViewModelFactories.
 */
package com.mitetix.tpap;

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

public abstract class Hilt_TpapFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // ContextWrapper or null if not retrieved
  public ViewComponentManager.FragmentContextWrapper componentManager;
  /**
   * Captured together with the wrapper. While false, getContext returns null once the base context
   * is gone.
   */
  public boolean disableGetContextFix;

  // Lazy-constructed and cached when non-null.
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Prevents double injection when both onAttach(Context) and onAttach(Activity) run for one
   * attachment.
   */
  public boolean injected = false;

  public Hilt_TpapFragment() {
    super(R.layout.fragment_tpap);
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true, the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronized check is the fast path once the volatile field is set. The repeat check
    // inside the lock covers a race between two first callers.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TpapInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
        baseLayoutInflater, this);
    return baseLayoutInflater.cloneInContext(componentContextWrapper);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // A non-null wrapper means an earlier attach happened. Its activity must match this one or the
    // check fails, which rejects a retained instance reattaching elsewhere.
    dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null ||
            FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TpapInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
