/*
 * Hilt-backed base for a fragment whose layout resource goes to BaseFragment. Attaching builds a
 * context wrapper once, obtains the fragment component through double-checked lazy creation, casts
 * it to PetrolPumpsInjector and runs inject once per instance. getContext returns that wrapper and
 * onGetLayoutInflater clones the inflater around one, so both expose this fragment's component
 * rather than the bare host context.
 */
package com.mitetix.contact.feedback.hppetrolpumps;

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

public abstract class Hilt_PetrolPumpsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until ensureComponentManager; after that it is reused and is not reset on detach by
   * any code here.
   */
  public ContextWrapper componentManager;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PetrolPumpsFragment() {
    super(R.layout.fragment_feedback_h_p_petrol_pumps);
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag disables that check; an attached fragment gets
    // the wrapper.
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
      // Only the first thread through the lock creates the manager; volatile publishes it to
      // threads taking the unlocked path.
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
      // The flag goes up before inject, so neither a second attach nor a retry after a failing
      // inject repeats it.
      injected = true;
      PetrolPumpsInjector injector = (PetrolPumpsInjector) generatedComponent();
      PetrolPumpsFragment fragment = (PetrolPumpsFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the freshly obtained inflater rather than reusing componentManager.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called when this Fragment is first attached to its activity; injects it once.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // A first attach sees null and passes; reattaching to a different activity than the wrapper's
    // throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      // When onAttach(Context) has already injected for this host, this branch is skipped.
      injected = true;
      PetrolPumpsInjector injector = (PetrolPumpsInjector) generatedComponent();
      PetrolPumpsFragment fragment = (PetrolPumpsFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
