/*
 * Hilt base for the login fragment: it builds a FragmentComponentManager on demand, wraps the host
 * context so lookups through this fragment reach the fragment component, and injects once on
 * attach. Both onAttach overloads share the injected flag, so whichever runs first injects and the
 * other skips. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all route
 * through Hilt helpers.
 */
package com.mitetix.login;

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

public abstract class HiltLoginFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapped host context handed out by getContext; created by the first ensureComponentManager
   * call and reused afterwards.
   */
  public ContextWrapper componentManager;

  /**
   * Volatile so the double-checked creation in generatedComponent never exposes a half-built
   * manager to another thread.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach call, through either overload, skips injection.
   */
  public boolean injected = false;

  /**
   * When true, getContext keeps returning the wrapper even after the base context is gone, instead
   * of returning null.
   */
  public boolean contextInjected = false;

  public HiltLoginFragmentBase() {
    super(R.layout.fragment_login_constraint_new_updated);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // Rechecked under the lock so two racing threads cannot each create a manager.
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
    ensureComponentManager();
    if (!injected) {
      injected = true;
      LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
      LoginFragment loginFragment = (LoginFragment) this;
      injector.injectLoginFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context links views inflated here to the fragment
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when this instance is attached again to a different activity than the one its wrapper
    // was built from.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureComponentManager();
    if (!injected) {
      injected = true;
      LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
      LoginFragment loginFragment = (LoginFragment) this;
      injector.injectLoginFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
