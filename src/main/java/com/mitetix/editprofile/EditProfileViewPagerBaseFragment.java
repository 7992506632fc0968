/*
 * Gives a BaseFragment with a fixed layout Hilt injection and wrapped contexts. On the first
 * onAttach of either overload, the context wrapper and a lazily built FragmentComponentManager are
 * set up. The component is then cast to EditActionListener and injectEditProfilePagerFragment() is
 * called. The cast of this to EditProfilePagerFragment makes any other subclass fail at attach.
 * getContext and onGetLayoutInflater return contexts wrapped for this fragment.
 */
package com.mitetix.editprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class EditProfileViewPagerBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Context wrapper handed out by getContext(); created lazily by ensureComponentManager().
  public android.content.ContextWrapper componentManager;

  // True once the injector has been run for this fragment.
  public boolean injected = false;

  public EditProfileViewPagerBaseFragment() {
    super(R.layout.fragment_edit_profile_viewpager);
  }

  @Override
  public final Context getContext() {
    // Null comes back only when there is no base context and hasBaseContext is false. Otherwise
    // the single stored wrapper is returned, even after detach.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public boolean hasBaseContext;
  public final void ensureComponentManager() {
    // Built once; hasBaseContext is read from the same base context at that moment.
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock; volatile makes the built manager visible to every
    // thread.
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
    // Because injected is set first, calls to both overloads still inject only once.
    if (!injected) {
      injected = true;
      EditActionListener injector = (EditActionListener) generatedComponent();
      EditProfilePagerFragment fragment = (EditProfilePagerFragment) this;
      injector.injectEditProfilePagerFragment();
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
    // This is read before ensureComponentManager, so it is null on a first attach and the previous
    // wrapper on a repeat attach.
    android.content.ContextWrapper wrappedActivity = componentManager;
    // A repeat attach with a different activity fails here with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      EditActionListener injector = (EditActionListener) generatedComponent();
      EditProfilePagerFragment fragment = (EditProfilePagerFragment) this;
      injector.injectEditProfilePagerFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
