/*
 * Adds dependency injection to a BaseFragment that uses the fragment_tone_tag layout. Both attach
 * callbacks build the context wrapper first. They then get the fragment component through the
 * lock-guarded generatedComponent and pass this fragment to RalnoRiaInjector.inject once per
 * instance. getContext, the layout inflater and the default view-model factory all go through that
 * component or its wrapper.
 */
package com.mitetix.ralnoria;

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

public abstract class Hilt_RalnoRiaFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // ContextWrapper or null if not retrieved
  public ViewComponentManager.FragmentContextWrapper componentManager;
  /**
   * False until initializeComponentContext reads the platform flag. While false, getContext
   * returns null for a detached fragment.
   */
  public boolean disableGetContextFix;

  // Lazy-constructed and cached when non-null.
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection: both onAttach overloads may run, and only the first one that sees false
   * injects.
   */
  public boolean injected = false;

  public Hilt_RalnoRiaFragment() {
    super(R.layout.fragment_tone_tag);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Created only on the first call; later attaches reuse this wrapper and the flag read beside
    // it.
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
      // Set ahead of inject so the other overload cannot inject again. The cast to
      // RalnoRiaFragment requires the concrete instance to be that subclass, else a
      // ClassCastException is thrown.
      injected = true;
      ((RalnoRiaInjector) generatedComponent()).inject((RalnoRiaFragment) this);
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
    // Fails with the message below when an existing wrapper resolves to a different activity from
    // the one now attaching. A fresh fragment, whose wrapper is null, always passes.
    dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null ||
            FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((RalnoRiaInjector) generatedComponent()).inject((RalnoRiaFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
