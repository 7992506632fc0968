/*
 * Abstract Hilt base for ChangeMpinFragment. On attach it builds a context wrapper once, then the
 * fragment component, then injects by casting the component to ChangeMpinFragmentListener and
 * passing this fragment. The wrapper is cached in componentManager and is served both by
 * getContext and by the cloned layout inflater. The injectionDone flag keeps injection to a single
 * run, even though both onAttach overloads attempt it.
 */
package com.mitetix.sideMenu;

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

@SuppressWarnings("all")
public abstract class ChangeMpinConstraintHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
   * cached wrapper after the host context is gone.
   */
  public boolean injected;

  /**
   * volatile so a thread that skips the lock in generatedComponent still sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public ChangeMpinConstraintHiltFragment() {
    super(R.layout.fragment_change_mpin_constraint);
  }

  /**
   * Returns null only when there is no host context and the fix flag is false; otherwise the
   * wrapper is built if needed and returned.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // Both overloads can run for one attach, so the flag lets only the first one inject. The cast
    // throws ClassCastException unless this is a ChangeMpinFragment.
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      ((ChangeMpinFragmentListener) generatedComponent()).onChangeMpinFragmentReady((ChangeMpinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // A cached wrapper must belong to the same activity, and reattaching to another one throws
    // IllegalStateException.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      ((ChangeMpinFragmentListener) generatedComponent()).onChangeMpinFragmentReady((ChangeMpinFragment) this);
    }
  }

  /**
   * Hilt's factory wraps the default one, so ViewModelProvider(this) can build Hilt view models in
   * this fragment.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
