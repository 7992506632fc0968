/*
 * Abstract Hilt base for ViewFamilyStatementFragment. It wraps the host context once and builds
 * the fragment component lazily under a lock. The first attach calls
 * StatementActionListener.onStatementActionRequested on that component. The wrapper is returned by
 * getContext and used by the cloned layout inflater, and Hilt's view model factory is layered over
 * the default one.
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
public abstract class ViewFamilyStatementHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Recorded when the wrapper is built; if true, getContext returns the wrapper even after the
   * host context is null.
   */
  public boolean injected;

  /**
   * volatile so readers outside the lock never see a half-built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public ViewFamilyStatementHiltFragment() {
    super(R.layout.fragment_view_family_statement);
  }

  /**
   * Before attach, or after detach with the fix flag false, this returns null.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Idempotent: once the wrapper exists, later calls, including the one in each onAttach, change
   * nothing.
   */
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
    // Both onAttach overloads may run for one attach, so only the first passes this check.
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      StatementActionListener injector = (StatementActionListener) generatedComponent();
      // Throws ClassCastException unless this is a ViewFamilyStatementFragment.
      ViewFamilyStatementFragment fragment = (ViewFamilyStatementFragment) this;
      injector.onStatementActionRequested();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The clone keeps the original inflater but uses the Hilt wrapper as its context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // On the first attach there is no wrapper and this passes; a wrapper tied to another activity
    // throws IllegalStateException.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      StatementActionListener injector = (StatementActionListener) generatedComponent();
      ViewFamilyStatementFragment fragment = (ViewFamilyStatementFragment) this;
      injector.onStatementActionRequested();
    }
  }

  /**
   * Hilt's factory is tried first and falls back to the default factory given here.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
