/*
 * Wires a fragment into Hilt. It wraps the host context in a component context, creates the
 * fragment component lazily, injects once on attach, and routes layout inflation and view model
 * creation through Hilt. ensureComponentManager must run before getContext returns the wrapper.
 * Both onAttach overloads share the injected flag, so injection happens only once.
 */
package com.mitetix.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class BaseHiltDialogFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once from the host context by ensureComponentManager and returned by getContext.
   */
  public android.content.ContextWrapper componentManager;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  // Guards the lazy creation of generatedComponentManager.
  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  public BaseHiltDialogFragment() {
    // The only constructor, so this fragment always inflates the OTP verification dialog layout.
    super(R.layout.dialog_otp_verification);
  }

  /**
   * Returns the Hilt context wrapper; null while no context is attached, unless the get-context fix is
   * disabled.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // This point is reached only when a host context exists or the fix is disabled.
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Read from the same host context, and only when the wrapper is first created.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that two threads cannot both create a manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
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
      // The cast requires this instance to be an OtpDialogFragment; any other subclass throws
      // ClassCastException here.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((OtpDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context that wraps this inflater and is
    // tied to this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already attached fragment must be attached to the same activity again.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((OtpDialogFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be created for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
