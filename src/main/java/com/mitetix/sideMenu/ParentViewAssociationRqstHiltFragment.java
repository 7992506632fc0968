/*
 * Abstract Hilt base for ViewAssociationRequestFragment that gives it a Hilt context wrapper, a
 * lazily built component and Hilt's view model factory. On the first attach it builds the wrapper
 * and then the component. It casts the component to MenuActionListener and calls
 * onMenuActionConfirmed with no argument. injectionDone makes that happen only once per instance,
 * whichever onAttach overload runs first.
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
public abstract class ParentViewAssociationRqstHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Cached context wrapper, created by ensureComponentManager and returned by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean injected;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the listener call, so a second onAttach in the same attach, or a later one, skips
   * it.
   */
  public boolean injectionDone = false;

  public ParentViewAssociationRqstHiltFragment() {
    super(R.layout.fragment_parent_view_association_rqst);
  }

  /**
   * With no host context this returns null unless the fix flag is set, in which case the cached
   * wrapper is still returned.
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

  /**
   * Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
   * second read inside the lock stops two threads from each creating one.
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
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      MenuActionListener injector = (MenuActionListener) generatedComponent();
      // Throws ClassCastException unless this is a ViewAssociationRequestFragment.
      ViewAssociationRequestFragment fragment = (ViewAssociationRequestFragment) this;
      injector.onMenuActionConfirmed();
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
    // A wrapper made for one activity must not be reused with another, so a mismatch throws
    // IllegalStateException before the wrapper is touched.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      MenuActionListener injector = (MenuActionListener) generatedComponent();
      ViewAssociationRequestFragment fragment = (ViewAssociationRequestFragment) this;
      injector.onMenuActionConfirmed();
    }
  }

  /**
   * Wraps the default factory, so view models requested from this fragment go through Hilt first.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
