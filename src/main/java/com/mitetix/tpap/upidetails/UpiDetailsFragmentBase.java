/*
 * Hilt base for the UPI details fragment, built on BaseFragment with the fragment_upi_details
 * layout. It wraps the host context in a FragmentContextWrapper, builds the fragment component
 * lazily, and injects the fragment once on attach. Both onAttach overloads create the wrapper
 * before injecting. getContext and onGetLayoutInflater then hand out the wrapped context, so
 * inflated views and view models resolve against the fragment component.
 */
package com.mitetix.tpap.upidetails;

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

public abstract class UpiDetailsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until ensureComponentManager runs while the fragment has a host context.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Read once, together with creating the wrapper, and used by getContext when the fragment is
   * detached.
   */
  public boolean disableGetContextFix;

  /**
   * Set before injecting, so the fragment is not injected twice when both onAttach overloads are
   * called.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();

  // Generated Component holder.
  public volatile FragmentComponentManager fragmentComponentManager;

  public UpiDetailsFragmentBase() {
    super(R.layout.fragment_upi_details);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models requested by this fragment can be created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While detached the host context is null, so this returns null instead of building a wrapper,
    // unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((UpiDetailsInjectable) generatedComponent()).injectUpiDetailsFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = componentManager;
    // If a wrapper already exists, the new activity must be the one it wraps. Otherwise checkState
    // throws IllegalStateException with this message.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((UpiDetailsInjectable) generatedComponent()).injectUpiDetailsFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper, so views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
