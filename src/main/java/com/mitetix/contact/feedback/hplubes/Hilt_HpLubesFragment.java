/*
 * Abstract fragment base that passes its layout resource to BaseFragment and lets Hilt supply its
 * dependencies. The first attach creates one context wrapper and, through a lock-guarded lazy
 * component, calls HpLubesInjector.inject once; later attaches skip injection. That wrapper backs
 * both getContext and the inflater returned by onGetLayoutInflater.
 */
package com.mitetix.contact.feedback.hplubes;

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

public abstract class Hilt_HpLubesFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once from the base context by ensureComponentManager and reused by getContext after
   * that.
   */
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HpLubesFragment() {
    super(R.layout.fragment_feedback_hp_lubes);
  }

  @Override
  public final Context getContext() {
    // Before the first attach the flag is still false, so a fragment without a base context
    // returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // Rechecked under the lock so two racing callers cannot each create a
      // FragmentComponentManager.
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Called when this Fragment is first attached to its context; injects it once.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      // Marked first, so repeated attaches skip injection even when an earlier inject threw.
      injected = true;
      // A component lacking HpLubesInjector fails here with ClassCastException.
      HpLubesInjector injector = (HpLubesInjector) generatedComponent();
      HpLubesFragment fragment = (HpLubesFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around this inflater, so views inflated for this fragment get a
    // context tied to it.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called when this Fragment is first attached to its activity; injects it once.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // The wrapper read here predates ensureComponentManager; a non-null one bound to another
    // activity makes checkState throw IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      HpLubesInjector injector = (HpLubesInjector) generatedComponent();
      HpLubesFragment fragment = (HpLubesFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory in Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
