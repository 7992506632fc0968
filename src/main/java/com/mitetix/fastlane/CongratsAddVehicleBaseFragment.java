/*
 * Abstract BaseFragment on the fragment_congrats_add_vehicle_constraint layout that routes its
 * context, inflater and default ViewModel factory through Hilt's FragmentComponentManager. On its
 * first attach it makes one context wrapper, confirms the host activity has not changed, and calls
 * onAttached once on the component cast to AttachListener.
 */
package com.mitetix.fastlane;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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

public abstract class CongratsAddVehicleBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set lazily by generatedComponent inside componentLock; volatile so a non-null read always
   * observes a fully built holder.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public ContextWrapper componentManager;

  public boolean disableContextCheck;

  public boolean injectionDone = false;

  public CongratsAddVehicleBaseFragment() {
    super(R.layout.fragment_congrats_add_vehicle_constraint);
  }

  @Override
  public final Context getContext() {
    // disableContextCheck is false before ensureComponentManager first runs, so a detached,
    // never-attached fragment returns null.
    if (super.getContext() == null && !disableContextCheck) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Runs its body only once; afterwards the same wrapper and flag are kept even if the host
    // changes.
    if (componentManager == null) {
      componentManager =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lock-free check for the common case, then a re-check under the lock so only one holder is
    // ever created.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Both onAttach overloads may fire for one attach; the flag makes onAttached run once per
    // instance.
    if (!injectionDone) {
      injectionDone = true;
      ((AttachListener) generatedComponent()).onAttached();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message when the cached wrapper's activity differs from this one, blocking
    // reuse across activities.
    Preconditions.checkState(componentManager == null
        || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      ((AttachListener) generatedComponent()).onAttached();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
