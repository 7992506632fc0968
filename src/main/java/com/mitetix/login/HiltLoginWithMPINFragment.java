/*
 * Hilt base for LoginWithMpinFragment: it lazily creates a FragmentComponentManager, hands out a
 * context wrapper tied to the fragment component, and passes the fragment to
 * LoginWithMPINFragmentInjector on the first attach. The injected flag is shared by both onAttach
 * overloads, so exactly one of them injects.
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

public abstract class HiltLoginWithMPINFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once by ensureComponentManager from whichever host context is current at that first
   * call.
   */
  public ContextWrapper componentManager;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection across both onAttach overloads and any later reattach.
   */
  public boolean injected = false;

  /**
   * Holds whether the get-context fix is disabled; if so, getContext never returns null once a
   * wrapper exists.
   */
  public boolean contextInjected = false;

  public HiltLoginWithMPINFragment() {
    super(R.layout.fragment_loginwith_mpin_new);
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
      // Built on the first call only; later calls keep the wrapper even if the host context
      // changes, which the onAttach(Activity) check catches.
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // Synchronized second check: only one FragmentComponentManager is ever created per fragment.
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
      ((LoginWithMPINFragmentInjector) generatedComponent()).injectLoginWithMPINFragment((LoginWithMpinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation from this fragment uses a wrapper around the inflater, so inflated views resolve
    // through the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((LoginWithMPINFragmentInjector) generatedComponent()).injectLoginWithMPINFragment((LoginWithMpinFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can have Hilt-injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
