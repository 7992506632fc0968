/*
 * Sets FaqFragment's layout and wires the fragment into Hilt. On attach it builds a context
 * wrapper, lazily creates the fragment component manager and injects the fragment through the
 * generated component. getContext, the layout inflater and the default view model factory then all
 * go through that wrapper or component. initContextWrapper must run after super.onAttach, since it
 * reads the base context.
 */
package com.mitetix.lubes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltFaqFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public android.content.ContextWrapper fragmentContextWrapper;

  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltFaqFragment() {
    super(R.layout.fragment_faqs_constraint);
  }

  @Override
  public final Context getContext() {
    // disableGetContextFix is false until the wrapper exists, so a detached fragment reports null.
    // The wrapper is only returned once a base context has been seen or the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets other threads see a fully built manager
      // without taking the lock on every call.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Shared by both onAttach overloads, so injectLubesFaqFragment runs at most once per instance.
    if (!injected) {
      injected = true;
      ((FaqFragment_GeneratedInjector) generatedComponent())
          .injectLubesFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to an activity other than the one the wrapper was built from fails this check,
    // because the wrapper and component belong to the first activity.
    dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FaqFragment_GeneratedInjector) generatedComponent())
          .injectLubesFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt-aware context so views inflated for this fragment can reach
    // its component.
    return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
