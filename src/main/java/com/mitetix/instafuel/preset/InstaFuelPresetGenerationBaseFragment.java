/*
 * Abstract Hilt base for a fragment that uses the fragment_insta_fuel_preset_generation layout. On
 * attach it builds a context wrapper once and then triggers the generated injector a single time,
 * using a lazily created FragmentComponentManager. The overridden getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory all rely on that shared wrapper or component, so the
 * order is: attach, then ensureComponentContext, then component access.
 */
package com.mitetix.instafuel.preset;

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
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InstaFuelPresetGenerationBaseFragment extends BaseFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Set on first use and kept for the fragment's lifetime; it is the value that getContext
   * returns.
   */
  public ContextWrapper componentContext;
  /**
   * Read from FragmentGetContextFix together with the wrapper; while false, getContext mirrors the
   * base fragment's null when detached.
   */
  public boolean disableGetContextFix;
  /**
   * Must be volatile for the double-checked locking in generatedComponent to publish safely.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InstaFuelPresetGenerationBaseFragment() {
    super(R.layout.fragment_insta_fuel_preset_generation);
  }

  /**
   * @param context The context.
   * @see #getContext()
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Guard for the case where both attach overloads fire; the injector method runs at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((InstaFuelPresetGenerationBaseFragment_GeneratedInjector) generatedComponent()).injectInstaFuelPresetGenerationBaseFragment();
    }
  }

  /**
   * @param onGetLayoutInflater The saved instance state.
   * @return Returns a LayoutInflater for the fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle onGetLayoutInflater) {
    LayoutInflater localInflater = super.onGetLayoutInflater(onGetLayoutInflater);
    // The clone's context is the component wrapper, so inflated views can resolve this fragment's
    // Hilt bindings.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * @param activity the fragment's containing activity.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // Rejects attaching a kept instance to a new activity: an existing wrapper must resolve to the
    // same activity, or the check fails with the given message.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((InstaFuelPresetGenerationBaseFragment_GeneratedInjector) generatedComponent()).injectInstaFuelPresetGenerationBaseFragment();
    }
  }

  @Override
  public final Context getContext() {
    // For example, detached with the flag false gives null; detached with the flag true still
    // returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the fallback for view models that Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once from the unwrapped context, alongside the wrapper, and not recomputed later.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second null check inside the lock stops two threads from each creating a manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
