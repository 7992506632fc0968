/*
 * Hilt base for a fragment that uses fragment_loyalty_type. It builds a component-aware context
 * wrapper on attach and lazily creates the fragment component manager. On the first attach it
 * casts the generated component to ActionCallback and calls onAction. getContext, the layout
 * inflater and the default view model factory are routed through the wrapper and component.
 */
package com.mitetix.lubes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltLoyaltyTypeFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public android.content.ContextWrapper fragmentContextWrapper;

  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltLoyaltyTypeFragment() {
    super(R.layout.fragment_loyalty_type);
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the Hilt get-context fix is disabled. That flag is only
    // read when the wrapper is first created, so it is false until then.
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
      // Locking happens only while the manager is still null. The volatile field publishes the
      // finished object to other threads.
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
    // Both onAttach overloads share the injected flag, so onAction runs at most once per instance
    // even if both are called.
    if (!injected) {
      injected = true;
      ((ActionCallback) generatedComponent())
          .onAction();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity than the wrapper's, since the
    // component was built for the first one.
    dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ActionCallback) generatedComponent())
          .onAction();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
