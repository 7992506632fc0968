/*
 * Adds Hilt injection to the gas complaint screen, which must be a GasComplaintFragment. On attach
 * it wraps the host context, lazily builds a FragmentComponentManager and asks the resulting
 * ComplaintFragmentComponent to inject once. getContext and the layout inflater both hand out the
 * wrapped context, so lookups and inflated views see the fragment's component. The null check on
 * componentContext and the injected flag make repeated attach steps idempotent.
 */
package com.mitetix.contact.feedback;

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

public abstract class ComplaintBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context, created on first attach and reused afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context on first wrap; when true, getContext keeps returning the wrapper
   * even after the fragment's own context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ComplaintBaseFragment() {
    super(R.layout.fragment_feedback_hp_gas_complaint);
  }

  @Override
  public final Context getContext() {
    // Before the first wrap the flag is still false, so a detached fragment gets null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking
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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if an earlier wrapper belongs to a different activity, because the component is tied
    // to one host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both attach overloads can run for one attach, so this flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ComplaintFragmentComponent component = (ComplaintFragmentComponent) generatedComponent();
      // The cast throws ClassCastException unless this instance is a GasComplaintFragment.
      GasComplaintFragment fragment = (GasComplaintFragment) this;
      component.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ComplaintFragmentComponent component = (ComplaintFragmentComponent) generatedComponent();
      GasComplaintFragment fragment = (GasComplaintFragment) this;
      component.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
