/*
 * Adds Hilt injection to a BaseFragment whose layout is fixed in the constructor.
 * ensureComponentManager builds a context wrapper once, and generatedComponent lazily builds a
 * FragmentComponentManager. Either onAttach overload then casts the component to FragmentInjector
 * and calls inject() once. getContext and onGetLayoutInflater hand out contexts wrapped for this
 * fragment.
 */
package com.mitetix.editprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Only MyProfileFragment may extend this class. Both onAttach methods cast this to it, so any
 * other subclass fails at attach.
 */
public abstract class EditProfileConstraintBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Context wrapper handed out by getContext(); created lazily by ensureComponentManager().
  public android.content.ContextWrapper componentManager;

  // True once the injector has been run for this fragment.
  public boolean injected = false;

  public EditProfileConstraintBaseFragment() {
    super(R.layout.fragment_edit_profile_constraint);
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag set in ensureComponentManager
    // is false. With that flag true, the wrapper built earlier is still returned after the base
    // context is gone.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public boolean hasBaseContext;
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so concurrent callers build one manager and each
    // sees it fully built.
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
    // The flag is set before injecting, so even when both onAttach overloads run, inject() runs at
    // most once.
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      MyProfileFragment fragment = (MyProfileFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated here get a context wrapped for this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is read before ensureComponentManager runs, so it holds the wrapper from an earlier
    // attach, or null on the first attach.
    android.content.ContextWrapper wrappedActivity = componentManager;
    // Passes on the first attach, or when the earlier wrapper belongs to this same activity;
    // otherwise attach fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      MyProfileFragment fragment = (MyProfileFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
