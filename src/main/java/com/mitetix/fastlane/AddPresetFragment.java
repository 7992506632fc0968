/*
 * Abstract BaseFragment on the fragment_add_preset layout that routes its context, layout inflater
 * and default ViewModel factory through Hilt's FragmentComponentManager. On first attach it builds
 * one context wrapper, checks that the host activity has not changed, and calls onActionRequested
 * once on the component cast to FastlaneActionListener.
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

public abstract class AddPresetFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built lazily by generatedComponent under componentLock; volatile so a thread that reads it as
   * non-null also sees it fully constructed.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public ContextWrapper componentManager;

  public boolean disableContextCheck;

  public boolean injectionDone = false;

  public AddPresetFragment() {
    super(R.layout.fragment_add_preset);
  }

  @Override
  public final Context getContext() {
    // disableContextCheck stays false until ensureComponentManager first runs, so before attach
    // this returns null.
    if (super.getContext() == null && !disableContextCheck) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Built only once; later calls reuse this wrapper and the flag read beside it, even after the
    // host changes.
    if (componentManager == null) {
      componentManager =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked read skips the lock once the holder exists; the locked re-check stops two
    // threads from each creating one.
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
    // Both onAttach overloads may run in one attach; this flag limits the callback to one call per
    // instance.
    if (!injectionDone) {
      injectionDone = true;
      ((FastlaneActionListener) generatedComponent()).onActionRequested();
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
    // Fails with this message when an earlier wrapper belongs to another activity, which rejects
    // reusing the instance across activities.
    Preconditions.checkState(componentManager == null
        || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      ((FastlaneActionListener) generatedComponent()).onActionRequested();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
