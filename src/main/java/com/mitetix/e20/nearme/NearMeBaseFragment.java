/*
 * Gives NearMeFragment a Hilt-aware context and inflater and injects it on its first attach.
 * getContext returns a wrapper that is made lazily and cached in componentManager, and each
 * inflater is cloned into a fresh wrapper. generatedComponent builds a single
 * FragmentComponentManager under componentLock. The first onAttach casts that component to
 * NearMeCallback and injects, and the injected flag stops later attaches from injecting again.
 */
package com.mitetix.e20.nearme;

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

/**
 * Hilt base of NearMeFragment (E20 outlets near you): wraps context and inflater for the fragment
 * and injects once on attach through NearMeCallback.
 */
public abstract class NearMeBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // ContextWrapper or null if not retrieved
  public ViewComponentManager.FragmentContextWrapper componentManager;
  /**
   * Set together with the wrapper. When it is true, getContext keeps returning the cached wrapper
   * after detach instead of null.
   */
  public boolean disableGetContextFix;

  // Lazy-constructed and cached when non-null.
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads so that injection runs once per instance, whichever overload
   * comes first.
   */
  public boolean injected = false;

  public NearMeBaseFragment() {
    // Passes this screen's layout resource up to BaseFragment.
    super(R.layout.fragment_e_20_near_me);
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, as Fragment.getContext does, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      // Made only once and reused, so every getContext call returns the same wrapper object.
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes a manager built under componentLock visible
    // to other threads, and the second null check stops two threads from each building one.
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
    // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity,
    // so injection usually happens there and this check then skips it.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // The flag is set before the inject call, so an injection that throws is not tried again on
      // a later attach.
      injected = true;
      ((NearMeCallback) generatedComponent()).injectNearMeFragment((NearMeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on each call, so views inflated through the returned inflater resolve
    // Hilt bindings through this fragment.
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this);
    return baseLayoutInflater.cloneInContext(componentContextWrapper);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity, which
    // happens when the fragment instance is kept across activities.
    dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null ||
            FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((NearMeCallback) generatedComponent()).injectNearMeFragment((NearMeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is used for Hilt view models and falls back to the fragment's usual default
    // factory for other view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
