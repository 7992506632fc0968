/*
 * On attach the context wrapper is built first and the component second, through a lock. Then
 * DialogCallback.onDialogDismissed is called on the component, guarded by injectionDone.
 * componentManager is built once and then shared by getContext, the layout inflater and both
 * attach paths. generatedComponentManager may be read from any thread, which is why it is volatile
 * and created under componentManagerLock.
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

/**
 * Hilt base for ChildAssociationRequestFragment. It wraps the context, runs injection once and
 * supplies Hilt's view model factory. Both attach paths cast this, so any other concrete class
 * throws ClassCastException.
 */
@SuppressWarnings("all")
public abstract class ViewAssociationRqstConstraintHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first ensureComponentManager call; from then on it is returned as this
   * fragment's context.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * True when Hilt's getContext fix is disabled; getContext then returns the wrapper even after
   * the host context is gone.
   */
  public boolean injected;

  /**
   * volatile so the unlocked null check in generatedComponent sees a completely built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public ViewAssociationRqstConstraintHiltFragment() {
    super(R.layout.fragment_view_associationrqst_constraint);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Creates the wrapper only when none exists, so later attaches keep the first wrapper and the
   * precondition can compare its activity.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Two threads that both see null both reach the lock, but only the first creates the manager;
   * the second finds it set.
   */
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
    // Both attach overloads can run for one attach, so only the first to get here calls
    // onDialogDismissed.
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      DialogCallback injector = (DialogCallback) generatedComponent();
      ChildAssociationRequestFragment fragment = (ChildAssociationRequestFragment) this;
      injector.onDialogDismissed();
    }
  }

  /**
   * Views inflated through this inflater get the Hilt wrapper as their context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      DialogCallback injector = (DialogCallback) generatedComponent();
      ChildAssociationRequestFragment fragment = (ChildAssociationRequestFragment) this;
      injector.onDialogDismissed();
    }
  }

  /**
   * The Hilt factory falls back to the default factory passed in here.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
