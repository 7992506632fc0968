/*
 * Makes a BaseFragment with a fixed layout injectable by Hilt. The first onAttach of either
 * overload builds the context wrapper and lazily builds a FragmentComponentManager. It then casts
 * the component to EditRefreshListener and calls injectLpgCustomerEditFragment(). Because this is
 * cast to LpgCustomerEditFragment there, any other subclass fails at attach. getContext and
 * onGetLayoutInflater return contexts wrapped for this fragment.
 */
package com.mitetix.editprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class EditProfileLpgBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Context wrapper handed out by getContext(); created lazily by ensureComponentManager().
  public android.content.ContextWrapper componentManager;

  // True once the injector has been run for this fragment.
  public boolean injected = false;

  public EditProfileLpgBaseFragment() {
    super(R.layout.fragment_edit_profile_lpg_customer_constraint);
  }

  @Override
  public final Context getContext() {
    // Returns null only without a base context while hasBaseContext is false; if the flag is true,
    // the stored wrapper keeps being returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public boolean hasBaseContext;
  public final void ensureComponentManager() {
    // The wrapper and hasBaseContext are set together, once; later calls keep the first wrapper.
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the lock means one manager is built, even under concurrent calls.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  // Lazy component manager creation
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Setting the flag first keeps injection to a single run across both attach overloads.
    if (!injected) {
      injected = true;
      EditRefreshListener injector = (EditRefreshListener) generatedComponent();
      LpgCustomerEditFragment fragment = (LpgCustomerEditFragment) this;
      injector.injectLpgCustomerEditFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentManager, so this is null on the first attach and the earlier
    // wrapper after that.
    android.content.ContextWrapper wrappedActivity = componentManager;
    // A repeat attach must come from the activity that the existing wrapper belongs to, or this
    // check fails.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      EditRefreshListener injector = (EditRefreshListener) generatedComponent();
      LpgCustomerEditFragment fragment = (LpgCustomerEditFragment) this;
      injector.injectLpgCustomerEditFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
