/*
 * Base fragment that plugs the fragment_near_hp_tap_pay screen into Hilt. On attach it first
 * builds a component-aware context wrapper. It then lazily creates the FragmentComponentManager
 * and asks its component, cast to NearHpTapPayInjector, to inject; the injected flag keeps this to
 * a single run. getContext and onGetLayoutInflater both hand out that wrapper, so views and
 * callers see the component context. The concrete subclass must be NearMeTapPayFragment, since
 * onAttach casts to it.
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

public abstract class NearHpTapPayFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
   * returning the wrapper even once the base context is null.
   */
  public boolean injectionFlag;

  /**
   * volatile so that a manager published inside the lock in generatedComponent is seen fully built
   * by other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public NearHpTapPayFragmentBase() {
    super(R.layout.fragment_near_hp_tap_pay);
  }

  @Override
  public final Context getContext() {
    // Without a base context, as before attach or after detach, this returns null unless
    // injectionFlag is set.
    if (super.getContext() == null && !injectionFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Only the first call with a null wrapper creates it, so later attaches reuse the same
    // wrapper.
    if (componentContext == null) {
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
    return componentManager.generatedComponent();
  }

  // Injection runs only once, on the first attach.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    if (!injected) {
      injected = true;
      NearHpTapPayInjector injector = (NearHpTapPayInjector) generatedComponent();
      NearMeTapPayFragment fragment = (NearMeTapPayFragment) this;
      injector.injectNearHpTapPay();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException if this fragment is re-attached to a different activity than
    // the one its wrapper was made for.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      NearHpTapPayInjector injector = (NearHpTapPayInjector) generatedComponent();
      NearMeTapPayFragment fragment = (NearMeTapPayFragment) this;
      injector.injectNearHpTapPay();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
